/*
 * A garage list row with a background and three cells: an expanding left cell for an outside
 * actor, a price cell and a content cell. The constructor binds the row to the view model: each
 * pending-ids update rebuilds the content with one widget per id from the item factory, and each
 * price update shows or removes a single reused price widget.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ListItemRow extends Table {
    public final Table content = new Table();
    public final Cell<?> leftCell;
    public final Cell<?> contentCell;
    public final Cell<?> priceCell;
    public final PriceWidget priceItem;

    public ListItemRow(
            GarageViewModel garageViewModel,
            ItemWidgetFactory itemFactory,
            SkinAccess skinAccess
    ) {
        addBackground(skinAccess);
        priceItem = createPriceItem();

        // The expanding left cell pushes the price and content cells to the right edge, inside 30
        // units of side padding.
        this.pad(0, 30, 0, 30);
        leftCell = this.add().align(Align.left).expand();
        priceCell = this.add();
        contentCell = this.add(content);

        bindItems(garageViewModel, itemFactory);
        bindPrice(garageViewModel, itemFactory, skinAccess);
    }

    public void addBackground(SkinAccess skinAccess) {
        Image bg = new Image(skinAccess.getTextStyle("2A3057"));
        bg.setFillParent(true);
        addActor(bg);
    }

    public PriceWidget createPriceItem() {
        return new PriceWidget();
    }

    public void bindItems(GarageViewModel garageViewModel, ItemWidgetFactory itemFactory) {
        garageViewModel.getPendingIds().replaceListener(ids -> {
            // reset also clears the table's defaults, so the spacing is set again after it; null
            // ids leave the content empty.
            content.reset();

            if (ids != null) {
                content.defaults().space(15);

                for (int i = 0; i < ids.size; i++) {
                    content.add(itemFactory.create(ids.get(i))).pad(15, 0, 15, 0).width(360).growY();
                }
            }
        });
    }

    public void setLeftActor(Actor actor) {
        leftCell.setActor(actor);
    }

    public void bindPrice(GarageViewModel garageViewModel, ItemWidgetFactory itemFactory, SkinAccess skinAccess) {
        garageViewModel.getPrices().replaceListener(price -> {
            // With no price the cell is emptied and its right spacing set to 0 so no gap is left;
            // otherwise only the regular price is shown.
            if (price == null) {
                priceCell.clearActor();
                priceCell.spaceRight(0);
            } else {
                priceItem.setPrice(price.getPrice(PriceType.REGULAR_PRICE));
                priceCell.setActor(priceItem).spaceRight(30);
            }
        });
    }
}
