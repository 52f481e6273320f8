package mobi.briderix.racing.android;

/**
 * Resource wrapper that builds the shop time-lot icon-label style on the first call and returns
 * that same instance afterwards. The style uses a background and icon from the Shop atlas and a
 * 24-point Ubuntu Medium label coloured D7EFFC.
 */
public class TimeLotStyleProvider extends DelegatingResources {
    public IconLabelRow.IconLabelParams timeLotStyle;

    public TimeLotStyleProvider(SkinAccess parent) {
        super(parent);
    }

    public IconLabelRow.IconLabelParams getTimeLotStyle() {
        if (timeLotStyle == null) {
            timeLotStyle = new IconLabelRow.IconLabelParams();
            timeLotStyle.background = getDrawable("atlas/Shop.pack", "time_lot_bg");
            timeLotStyle.iconDrawable = getDrawable("atlas/Shop.pack", "time_lot_icon");

            timeLotStyle.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(),
                    getColor("D7EFFC"), 24.0f);
        }

        return timeLotStyle;
    }
}
