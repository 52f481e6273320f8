package mobi.briderix.racing.android;

/**
 * The side column of the market price chart: the rotated "price" title, in the same column width
 * and style as the purchases and sales titles of the bars below it.
 */
public class SideInfoWidget extends VerticalLabelTable {

    public SideInfoWidget() {
        super(GameApp.getInstance().getString("L_PROPERTY_PRICE"));
    }
}
