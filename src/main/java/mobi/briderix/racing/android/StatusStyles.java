/*
 * Builds three item info styles from a skin once, at construction, and serves them by status code:
 * 1 is the checked look, 2 the dimmed look and 3 the header look. The create methods each return
 * fresh style objects. fillStyles stores them in the IntMap, and getStyle only reads it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

public class StatusStyles {
    /**
     * Keyed by status code and filled once by the constructor.
     */
    public final IntMap<ItemInfoWidget.ItemInfoStyle> styles = new IntMap<>();

    public StatusStyles(SkinAccess skin) {
        fillStyles(styles, skin);
    }

    /**
     * Fully opaque, with the checked-frame background, a light title, a mid-tone subtitle and a
     * dark value colour.
     */
    public ItemInfoWidget.ItemInfoStyle createCheckedStyle(SkinAccess skin) {
        ItemInfoWidget.ItemInfoStyle checkedStyle = new ItemInfoWidget.ItemInfoStyle();
        checkedStyle.alpha = 1.0f;
        checkedStyle.background = skin.getTintedDrawable("atlas/News.pack", "checked_frame");
        checkedStyle.overlay = skin.getDrawable("atlas/Common.pack", "attention");
        checkedStyle.titleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), skin.getColor("D7EFFC"), 28f);
        checkedStyle.subtitleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("5CABD7"), 24f);
        checkedStyle.valueStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("436393"), 21f);
        return checkedStyle;
    }

    /**
     * Drawn at 70% alpha on the header background, with all three labels in the same colour.
     */
    public ItemInfoWidget.ItemInfoStyle createDimmedStyle(SkinAccess skin) {
        ItemInfoWidget.ItemInfoStyle dimmedStyle = new ItemInfoWidget.ItemInfoStyle();
        dimmedStyle.alpha = 0.7f;
        dimmedStyle.background = skin.getTintedDrawable("atlas/News.pack", "news_header_bg");
        dimmedStyle.overlay = skin.getDrawable("atlas/Common.pack", "attention");
        dimmedStyle.titleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), skin.getColor("436393"), 28f);
        dimmedStyle.subtitleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("436393"), 24f);
        dimmedStyle.valueStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("436393"), 21f);
        return dimmedStyle;
    }

    /**
     * Same background as the dimmed style but fully opaque, with the checked style's three label
     * colours.
     */
    public ItemInfoWidget.ItemInfoStyle createHeaderStyle(SkinAccess skin) {
        ItemInfoWidget.ItemInfoStyle headerStyle = new ItemInfoWidget.ItemInfoStyle();
        headerStyle.alpha = 1.0f;
        headerStyle.background = skin.getTintedDrawable("atlas/News.pack", "news_header_bg");
        headerStyle.overlay = skin.getDrawable("atlas/Common.pack", "attention");
        headerStyle.titleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), skin.getColor("D7EFFC"), 28f);
        headerStyle.subtitleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("5CABD7"), 24f);
        headerStyle.valueStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("436393"), 21f);
        return headerStyle;
    }

    /**
     * put replaces any existing entry for a key, so calling this again rebuilds all three styles
     * from the given skin.
     */
    public void fillStyles(final IntMap<ItemInfoWidget.ItemInfoStyle> styles, SkinAccess skin) {
        styles.put(1, createCheckedStyle(skin));
        styles.put(2, createDimmedStyle(skin));
        styles.put(3, createHeaderStyle(skin));
    }

    /**
     * Codes other than 1, 2 and 3, such as 0, throw IllegalArgumentException instead of returning
     * null.
     */
    public ItemInfoWidget.ItemInfoStyle getStyle(int status) {
        ItemInfoWidget.ItemInfoStyle style = styles.get(status);

        if (style == null) {
            throw new IllegalArgumentException("Undefined status style: " + status);
        }

        return style;
    }
}
