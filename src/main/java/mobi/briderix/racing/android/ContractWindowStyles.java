/*
 * Supplies the styles for a contract window. Each style is built the first time it is requested,
 * from the delegate's drawables and colors plus app fonts, and is then cached in a public field.
 * Later calls return the same object, and a field already set by a caller is returned without
 * being rebuilt.
 */
package mobi.briderix.racing.android;

public class ContractWindowStyles extends DelegatingResources {
    public CountdownLabel spinner;
    public PriceRowWidget.Style refreshButtonStyle;
    public LabeledRow.RowConfig contractClockStyle;

    public ContractWindowStyles(SkinAccess delegate) {
        super(delegate);
    }

    public CountdownLabel getSpinner() {
        if (spinner == null) {
            // The spinner is created in DYNAMIC mode and then reused.
            spinner = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);
        }
        return spinner;
    }

    public PriceRowWidget.Style getRefreshButtonStyle() {
        if (refreshButtonStyle == null) {
            refreshButtonStyle = new PriceRowWidget.Style();
            // The refresh icon is the button's background, and its label uses the regular font at
            // size 25.
            refreshButtonStyle.background = getDrawable("atlas/Contract.pack", "refresh_icon");
            refreshButtonStyle.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Colors.color151B31, 25f);
        }

        return refreshButtonStyle;
    }

    public LabeledRow.RowConfig getContractClockStyle() {
        if (contractClockStyle == null) {
            contractClockStyle = new LabeledRow.RowConfig();
            contractClockStyle.icon = getDrawable("atlas/Contract.pack", "contract_clock_icon");
            // The icon tint is looked up by hex string through the delegate, while the label and
            // value colors come from Colors constants. The value text uses a different color from
            // the label.
            contractClockStyle.iconColor = getColor("D7EFFC");
            contractClockStyle.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 28f);
            contractClockStyle.valueStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45, 28f);
        }

        return contractClockStyle;
    }
}
