package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The price shown in a ListItemRow: the coin amounts of one Money.
 */
public class PriceWidget extends Table {
    public final CarStatsPanel2 priceView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle
            .createSizedFont(35, 28));

    public PriceWidget() {
        priceView.setGridSize(5, 1, true);
        add(priceView).expand().right();
    }

    public void setPrice(Money price) {
        priceView.replaceCar(price);
        priceView.pack();
    }
}
