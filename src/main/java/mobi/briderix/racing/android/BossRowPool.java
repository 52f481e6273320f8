/*
 * Pool of BossListWidget rows; onRowAction passes a row to its widget's boss-time prompt.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;

public class BossRowPool extends Pool<BossListWidget.BossRow> {
    public final BossListWidget listWidget;

    public BossRowPool(final BossListWidget widget) {
        this.listWidget = widget;
    }

    public static void onRowAction(BossRowPool pool, BossListWidget.BossRow row, Object event) {
        BossListWidget.setBossTimeFromRow(pool.listWidget, row);
    }

    @Override
    public BossListWidget.BossRow newObject() {
        BossListWidget.BossRow row = new BossListWidget.BossRow();
        // The handler is attached only when a row is first made, so reused rows are not rewired.
        row.setButton.addClickHandler(new SubscriberAdapter(this, row));
        return row;
    }
}
