/*
 * Base for badge groups that can show a price tag. The nested PriceBox draws a tag background and
 * places either the formatted price or a "free" label in one right-aligned cell. setPrice passes
 * the money to the box, and setPriceVisible adds the box to the row or removes it.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class PriceRow extends BadgeGroup {

    public final PriceBox priceBox;

    public PriceRow(SkinAccess assetProvider) {
        priceBox = new PriceBox(assetProvider);
        // The width is copied once from the row's current width and does not follow later resizes.
        priceBox.setWidth(getWidth());
    }

    public void setPrice(Money awardInfo) {
        priceBox.updatePrice(awardInfo);
    }


    public void setPriceVisible(boolean value) {
        if (value) {
            // Adds the box again each time true is passed; false detaches it from the row.
            addActor(priceBox);
        } else {
            priceBox.remove();
        }
    }

    /**
     * Price tag showing the price, or a free label when nothing is charged.
     */
    public static class PriceBox extends Table {

        public final AdaptiveLabel freeLabel = AdaptiveLabel.createColored(GameApp.getInstance()
                .getString("FREE_PRICE"), GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 30);

        public final CarStatsPanel2 priceView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle
                .createSizedFont(35, 28));

        public ScaleContainer freeLabelWrapper;

        public final Cell<?> priceCell;

        public PriceBox(SkinAccess assetProvider) {
            priceView.setGridSize(5, 1, true);
            // The free label is wrapped in a ScaleContainer, and that wrapper, not the bare label,
            // goes into the price cell.
            freeLabelWrapper = new ScaleContainer(freeLabel);

            ImageWidget tagImage = new ImageWidget(assetProvider.getTintedDrawable("atlas/UIElements.pack",
                    "shop_item_price_bg"));
            // The background is added as a plain actor that fills the table, so it sits behind the
            // cells and takes no layout slot.
            tagImage.setFillParent(true);
            addActor(tagImage);
            pad(10);
            // The single cell expands and aligns right, so whatever fills it sits against the
            // right padding.
            priceCell = add().expand().right();
        }

        /**
         * Set the price and update the label.
         */
        public void updatePrice(Money awardInfo) {
            // The price view gets the money and is packed even when the free label will be shown.
            priceView.replaceCar(awardInfo);
            priceView.pack();
            // A null or all-zero amount counts as free; any other amount shows the price view in
            // the same cell.
            if (awardInfo == null || awardInfo.isAllZero()) {
                priceCell.setActor(freeLabelWrapper);
            } else {
                priceCell.setActor(priceView);
            }
        }

        @Override
        public float getHeight() {
            // The height is fixed at 50 whatever the content, and getPrefHeight returns the same
            // value so layouts reserve exactly 50.
            return 50f;
        }

        @Override
        public float getPrefHeight() {
            return this.getHeight();
        }
    }
}
