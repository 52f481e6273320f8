/*
 * Shows bank exchange offers as widgets in a grid two rows high that grows to the right.
 * setEntries copies the offers and rebuilds the widgets, and the column count it records drives
 * getWidth. update refreshes the subtitle with the remaining exchange count and clears each
 * widget's pending state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class BankExchangePanel extends ItemListWidget2 {
    public Array<ExchangeItemWidget> itemWidgets;
    public Array<ExchangeItem> entries;
    public int columns;

    public BankExchangePanel(ScreenEventHandler handler, String title) {
        super(handler, title);

        this.itemWidgets = new Array<ExchangeItemWidget>();
        this.entries = new Array<ExchangeItem>();
    }

    @Override
    public void onItemsChanged() {
        // Old widgets are removed from the group first, so a rebuild never leaves stale actors on
        // screen.
        for (ExchangeItemWidget widget : itemWidgets) {
            this.removeActor(widget);
        }

        itemWidgets.clear();
        columns = 0;

        // Items fill columns of two rows, top row first.
        int x = 0;
        int y = 1;
        int cols = 0;
        for (ExchangeItem item : entries) {
            cols += 1;
            ExchangeItemWidget widget = new ExchangeItemWidget(owner, item);
            itemWidgets.add(widget);
            this.addActor(widget);

            // Each cell is 570 wide plus a 30 gap, with a 52 left margin; rows are 350 apart. The
            // first item goes to (52, 350), the second to (52, 0), and the third to (652, 350).
            widget.setPosition(x * 570 + 52 + x * 30, y * 320 + y * 30);

            if (--y < 0) {
                x += 1;
                y = 1;
            }
        }

        // Two items per column, rounded up, so 3 items give 2 columns; with no items, columns
        // keeps the 0 set above.
        this.columns = cols > 0 ? ((cols + 1) / 2) : columns;

        updateDescription();
    }

    public void setEntries(Array<ExchangeItem> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        onItemsChanged();
    }

    public void updateDescription() {
        User user = GameApp.getInstance().getActiveUser();
        int exchangeCount = user.getTimersAndCounters().getRemainingCount(TimerCounters.TimerType.EXCHANGE);
        String desc = GameApp.getInstance().formatString("BANK_EXCHANGE_DESC", exchangeCount,
                GameConfig.getExchangeBonus(user.getDispatcher()));

        this.getTitleLabel().setSubtitle(desc);
    }

    @Override
    public float getWidth() {
        if (columns == 0) return 0f;
        // Adds 52 of margin on each side plus the gaps, so 2 columns give 1140 + 104 + 30 = 1274.
        return columns * 570 + 104 + (columns > 1 ? (columns - 1) * 30 : 0);
    }

    @Override
    public void update() {
        updateDescription();

        for (ExchangeItemWidget item : itemWidgets) {
            item.resetPending();
        }
    }
}
