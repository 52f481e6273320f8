/*
 * Holds the display style of a team-competition rank tier: a start and end color, an atlas icon
 * name, a border color, a glow color and a localized title. ofRank builds one style per Tier. It
 * starts from the constructor's two colors and fills the other fields through setters that each
 * return the same instance, so a whole style is built in one chained expression.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class RankStyle {
    /**
     * endColor and startColor are set only by the constructor; there are no setters for them.
     */
    public Color endColor;
    /**
     * Name of the background region for the tier, such as "green_rang_bg". It is null until
     * setIconName is called.
     */
    public String iconName;
    /**
     * Localized display name, looked up through GameApp.getString each time ofRank runs.
     */
    public String name;
    public Color startColor;

    /**
     * glowColor and borderColor stay null on an instance built directly with the constructor until
     * their setters are called.
     */
    public Color glowColor;
    public Color borderColor;

    /**
     * Only the two colors are required; the other four fields are optional and set through the
     * chaining setters.
     */
    public RankStyle(Color startColor, Color endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Each call returns a new RankStyle, but its start and end colors are the shared Colors
     * constants, while border and glow come from new Color.valueOf parses. For example,
     * ofRank(Tier.BLUE) gives Colors.colorFFF8BA, Colors.colorFFBD59, "blue_rang_bg", border
     * 35447756, glow 25336556 and the text for L_TEAM_COMPETITIONS_TOP_BLUE_NAME.
     */
    public static RankStyle ofRank(Tier tier) {
        // Switching on a null tier throws NullPointerException before any case runs.
        switch (tier) {
            // Every tier uses the same start and end colors and differs only in icon name, border,
            // glow and name key. Color.valueOf reads the hex string as RRGGBBAA, so the last two
            // digits are the alpha.
            case GREEN:
                return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                        "green_rang_bg")
                                                                                        .setBorderColor(
                                                                                                Color.valueOf(
                                                                                                        "36743C66"))
                                                                                        .setGlowColor(
                                                                                                Color.valueOf(
                                                                                                        "1E5F3066"))
                                                                                        .setName(
                                                                                                GameApp
                                                                                                        .getInstance()
                                                                                                        .getString(
                                                                                                                "L_TEAM_COMPETITIONS_TOP_GREEN_NAME"));
            // BLUE and the four tiers after it use alpha 56 for both border and glow, while GREEN
            // and BLACK use 66.
            case BLUE:
                return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                        "blue_rang_bg")
                                                                                        .setBorderColor(
                                                                                                Color.valueOf(
                                                                                                        "35447756"))
                                                                                        .setGlowColor(
                                                                                                Color.valueOf(
                                                                                                        "25336556"))
                                                                                        .setName(
                                                                                                GameApp
                                                                                                        .getInstance()
                                                                                                        .getString(
                                                                                                                "L_TEAM_COMPETITIONS_TOP_BLUE_NAME"));
            // Every case follows one pattern. A new tier needs a case with its own icon region,
            // border, glow and L_TEAM_COMPETITIONS_TOP_*_NAME key, or it falls through to the
            // GREEN default below.
            case VIOLET:
                return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                        "violet_rang_bg")
                                                                                        .setBorderColor(
                                                                                                Color.valueOf(
                                                                                                        "563F8156"))
                                                                                        .setGlowColor(
                                                                                                Color.valueOf(
                                                                                                        "462F7256"))
                                                                                        .setName(
                                                                                                GameApp
                                                                                                        .getInstance()
                                                                                                        .getString(
                                                                                                                "L_TEAM_COMPETITIONS_TOP_VIOLET_NAME"));
            // In each case the glow hex is a darker shade of the border hex, with the same alpha.
            case YELLOW:
                return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                        "yellow_rang_bg")
                                                                                        .setBorderColor(
                                                                                                Color.valueOf(
                                                                                                        "98640056"))
                                                                                        .setGlowColor(
                                                                                                Color.valueOf(
                                                                                                        "86500056"))
                                                                                        .setName(
                                                                                                GameApp
                                                                                                        .getInstance()
                                                                                                        .getString(
                                                                                                                "L_TEAM_COMPETITIONS_TOP_YELLOW_NAME"));
            case ORANGE:
                return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                        "orange_rang_bg")
                                                                                        .setBorderColor(
                                                                                                Color.valueOf(
                                                                                                        "A74F0E56"))
                                                                                        .setGlowColor(
                                                                                                Color.valueOf(
                                                                                                        "97400056"))
                                                                                        .setName(
                                                                                                GameApp
                                                                                                        .getInstance()
                                                                                                        .getString(
                                                                                                                "L_TEAM_COMPETITIONS_TOP_ORANGE_NAME"));
            case RED:
                return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                        "red_rang_bg")
                                                                                        .setBorderColor(
                                                                                                Color.valueOf(
                                                                                                        "973B5C56"))
                                                                                        .setGlowColor(
                                                                                                Color.valueOf(
                                                                                                        "8E2A4E56"))
                                                                                        .setName(
                                                                                                GameApp
                                                                                                        .getInstance()
                                                                                                        .getString(
                                                                                                                "L_TEAM_COMPETITIONS_TOP_RED_NAME"));
            // BLACK shares GREEN's alpha of 66 but has its own border, glow, icon and name key.
            case BLACK:
                return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                        "black_rang_bg")
                                                                                        .setBorderColor(
                                                                                                Color.valueOf(
                                                                                                        "30416B66"))
                                                                                        .setGlowColor(
                                                                                                Color.valueOf(
                                                                                                        "1A2F5866"))
                                                                                        .setName(
                                                                                                GameApp
                                                                                                        .getInstance()
                                                                                                        .getString(
                                                                                                                "L_TEAM_COMPETITIONS_TOP_BLACK_NAME"));
        }
        // Reached only for a Tier constant that has no case above, since every case returns. It
        // falls back to the GREEN region, colors and name key.
        return new RankStyle(Colors.colorFFF8BA, Colors.colorFFBD59).setIconName(
                "green_rang_bg")
                                                                                .setBorderColor(
                                                                                        Color.valueOf(
                                                                                                "36743C66"))
                                                                                .setGlowColor(
                                                                                        Color.valueOf("1E5F3066"))
                                                                                .setName(
                                                                                        GameApp
                                                                                                .getInstance()
                                                                                                .getString(
                                                                                                        "L_TEAM_COMPETITIONS_TOP_GREEN_NAME"));
    }

    /**
     * The getters return the fields as stored, so a field whose setter was never called comes back
     * null.
     */
    public Color getBorderColor() {
        return borderColor;
    }

    public Color getGlowColor() {
        return glowColor;
    }

    public Color getEndColor() {
        return endColor;
    }

    public Color getStartColor() {
        return startColor;
    }

    public String getIconName() {
        return iconName;
    }

    public String getName() {
        return name;
    }

    /**
     * Each setter stores its argument and returns this, which lets ofRank build a style in one
     * expression.
     */
    public RankStyle setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public RankStyle setGlowColor(Color glowColor) {
        this.glowColor = glowColor;
        return this;
    }

    public RankStyle setIconName(String iconName) {
        this.iconName = iconName;
        return this;
    }

    /**
     * Stores the text as given; ofRank passes a string already resolved by GameApp.getString.
     */
    public RankStyle setName(String name) {
        this.name = name;
        return this;
    }
}
