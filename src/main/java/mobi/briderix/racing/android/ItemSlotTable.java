/*
 * Table that shows what a mail message carries: a car stats panel for the message's dropbox value
 * and a badge with the item count. The panel and badge are built once, and their cells are rebuilt
 * on each updateContent call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemSlotTable extends Table {

    public CarStatsPanel2 carStats;
    public BadgeImage badge;

    public ItemSlotTable() {
        carStats = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSizedFont(40.0f, 35.0f));
        carStats.setGridSize(2, 3, false);
        badge = new BadgeImage();
    }

    public ItemSlotTable updateContent(MailMessage message) {
        // Removes the cells from the previous call so they do not accumulate; the panel and badge
        // objects themselves are reused.
        clearChildren();

        boolean hasCar = false;

        Money car = message.getDropbox();

        // A null or all-zero value leaves the stats panel out.
        if (car != null && !car.isAllZero()) {
            hasCar = true;

            carStats.replaceCar(car);
            add(carStats).expandY().top();
        }

        int itemCount = message.getItemCount();
        if (itemCount > 0) {
            badge.setCount(itemCount);
            // The 20-unit gap only separates the badge from a stats panel before it; on its own
            // the badge sits flush left.
            float padLeft = hasCar ? 20.0f : 0;
            add(badge).padLeft(padLeft).expandY().top();
        }

        // Sizes the table to the cells just added, so the returned table already has its fitted
        // size.
        pack();

        return this;
    }

}
