/*
 * Shows the currency bank items that are active now as a grid of widgets, sorted by gold with the
 * most first. onItemsChanged drops the old widgets and builds new ones, placing each item in a
 * column of two rows and recording the column count. getWidth derives its value from that count.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import org.joda.time.DateTimeUtils;
import mobi.sr.bank.BankItem;

public class CurrencyGridWidget extends ItemListWidget2 {
    public int columns;
    public final Array<BankItemWidget2> cells = new Array<BankItemWidget2>();

    public final Comparator<BankItem> valueOrder = new Comparator<BankItem>() {
        @Override
        public int compare(BankItem left, BankItem right) {
            // The higher gold amount sorts first.
            return right.getGold() - left.getGold();
        }
    };

    public CurrencyGridWidget(ScreenEventHandler owner, String name) {
        super(owner, name);
    }

    @Override
    public void onItemsChanged() {
        for (BankItemWidget2 widget: cells) {
            removeActor(widget);
        }
        cells.clear();
        columns = 0;
        items.sort(valueOrder);
        int idx = 0;
        // Items fill each column top row first, two rows per column.
        int row = 1, column = 0;
        boolean incrementColumn = false;
        for (BankItem item: items) {
            if (item.getKind() != ProductKind.CURRENCY ||
                    !item.isActive(DateTimeUtils.currentTimeMillis())) {
                continue;
            }
            ++idx;
            BankItemWidget2 widget = new BankItemWidget2(owner, item);
            cells.add(widget);
            addActor(widget);
            // With one column 600 wide, the first item lands at (52, 350), the second at (52, 0),
            // and the third at (652, 350).
            widget.setPosition(52 + column * (570 + 30),
                    row * (320 + 30));
            if (--row < 0) {
                incrementColumn = true;
                row = 1;
            }

            if (incrementColumn) {
                ++column;
                incrementColumn = false;
            }
        }
        // Each column holds two items, so 3 items give (3 + 1) / 2 = 2 columns.
        columns = (idx > 0) ? (idx + 1) / 2 : 0;
    }

    @Override
    public float getWidth() {
        if (columns == 0) {
            return 0;
        }
        // Two margins of 52, plus columns of 570, plus gaps of 30 between them: 2 columns give 104
        // + 1140 + 30 = 1274.
        return 2 * 52 +
                columns * 570 +
                ((columns > 1) ? (columns - 1) * 30 : 0);
    }
}
