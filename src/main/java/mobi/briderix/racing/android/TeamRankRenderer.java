/*
 * Supplies tier-based visuals for a GridLookup: a rounded badge label for the current rank, an
 * uppercase localized name for each tier, and a common-atlas image for each tier. Tier IDs pass
 * through Tier.fromIdOrNone before use.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TeamRankRenderer implements GridLookup {
    @Override
    public boolean canSwap(int col1, int col2) {
        // Only a column paired with itself passes; any two different columns return false.
        return col1 == col2;
    }

    @Override
    public Actor getActor() {
        // A new style and label are built on each call, so every caller gets a separate actor.
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.fontColor = Colors.colorFFFFFF;
        style.fontSize = 18;
        style.font = GameApp.getInstance().getUbuntuMediumFont();
        style.background = RoundedColorDrawable.createUniform(Colors.colorE26139, 3);
        // These four lines add to the rounded drawable's own padding: 15 on the left and right and
        // 5 on the top and bottom, making the badge 30 wider and 10 taller.
        style.background.setLeftWidth(style.background.getLeftWidth() + 15);
        style.background.setTopHeight(style.background.getTopHeight() + 5);
        style.background.setBottomHeight(style.background.getBottomHeight() + 5);
        style.background.setRightWidth(style.background.getRightWidth() + 15);
        return AdaptiveLabel.createWithStyle(GameApp.getInstance().getString(
                "L_TEAM_COMPETITIONS_TOP_CURRENT_RANK"), style);
    }

    @Override
    public String getName(int tier) {
        Tier tierEnum = Tier.fromIdOrNone(tier);
        switch (tierEnum) {
        case BLACK:
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_BLACK_NAME");
        case RED:
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_RED_NAME");
        case ORANGE:
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_ORANGE_NAME");
        case YELLOW:
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_YELLOW_NAME");
        case VIOLET:
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_VIOLET_NAME");
        case BLUE:
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_BLUE_NAME");
        case GREEN:
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_GREEN_NAME");
        default:
            // Any tier value not listed above falls back to the white name.
            return StringUtils.getUpperCaseString(GameApp.getInstance(), "L_TEAM_COMPETITIONS_TOP_WHITE_NAME");
        }
    }

    @Override
    public ImageWidget getItem(int tier) {
        Tier tierEnum = Tier.fromIdOrNone(tier);

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        // The region is looked up by the tier's own name, and TextureAtlas.findRegion returns null
        // when no region has that name.
        ImageWidget image = new ImageWidget(atlas.findRegion(tierEnum.getName()));

        return image;
    }
}
