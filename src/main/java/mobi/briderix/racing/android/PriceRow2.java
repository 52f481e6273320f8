/*
 * List row whose price cell is emptied and unspaced. bindPrice replaces the prices listener,
 * ignores null values, and shows the regular and alternate prices on buttons 3 and 4.
 */
package mobi.briderix.racing.android;

public class PriceRow2 extends ListItemRow {
    public PriceRow2(GarageViewModel model, PriceButtonList drawables, SkinAccess skin) {
        super(model, drawables, skin);

        priceCell.clearActor();
        priceCell.space(0);
    }

    @Override
    public void bindPrice(GarageViewModel viewModel, ItemWidgetFactory model, SkinAccess skin) {
        // The model must be a PriceButtonList, or this cast throws.
        PriceButtonList m = (PriceButtonList) model;
        viewModel.getPrices().replaceListener(v -> {
            if ( v == null ) {
                return;
            }
            m.getPriceButton(3).setValue(v.getPrice(PriceType.REGULAR_PRICE));
            m.getPriceButton(4).setValue(v.getPrice(PriceType.ALT_PRICE));
        });
    }
}
