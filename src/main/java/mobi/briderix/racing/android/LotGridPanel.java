/*
 * Grid of MarketItemView widgets for a collection of market slots. refresh first matches the
 * number of views to the number of slots, then gives slot i to view i, positions the views, starts
 * a once-a-second refresh when needed, and finally packs. itemViews and the group's children are
 * kept parallel, with one view per slot. dispose cancels the timer and disposes every view.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;

import java.util.Iterator;

public class LotGridPanel extends AutoSizeGroup implements Disposable {
    public final Array<MarketItemView> itemViews = new Array<>();
    public final ResultCallback5<TradeAction> modeSource;
    public final TimeLotStyleProvider resources;

    /**
     * Each tick calls refreshState on every current view.
     */
    public final Timer.Task refreshTask = new Timer.Task() {
        @Override
        public void run() {
            for (int i = 0; i < LotGridPanel.getItemViews(LotGridPanel.this).size; i++) {
                ((MarketItemView) LotGridPanel.getItemViews(LotGridPanel.this).get(i)).refreshState();
            }
        }
    };

    @Override
    public void dispose() {
        this.refreshTask.cancel();
        for (int i = 0; i < this.itemViews.size; i++) {
            this.itemViews.get(i).dispose();
        }
        this.itemViews.clear();
    }

    public LotGridPanel(ResultCallback5<TradeAction> modeSource, TimeLotStyleProvider resources) {
        super(new AutoSizeGroup.CellPadding().setPadLeft(50.0f).setPadTop(50.0f).setExpandTop(false));
        this.resources = resources;
        this.modeSource = modeSource;
    }

    public static Array getItemViews(LotGridPanel lotGridPanel) {
        return lotGridPanel.itemViews;
    }

    public void refresh(MarketSlotCollection lots) {
        syncItemCount(lots);
        bindItems(lots);
        layoutItems();
        scheduleRefresh(lots);
        packChildren();
    }

    public final void scheduleRefresh(MarketSlotCollection lots) {
        // Cancelling first stops repeated refresh calls from stacking schedules, and it leaves the
        // task stopped when the mode is LOTS or no slot is timed.
        this.refreshTask.cancel();
        if (this.modeSource.getError() != TradeAction.LOTS) {
            Iterator<GameSettings2> it = lots.getSlots().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().isTimed()) {
                    // First run after 1 second, then every second until cancelled; the search
                    // stops at the first timed slot.
                    Timer.instance().scheduleTask(this.refreshTask, 1.0f, 1.0f);
                    break;
                }
            }
        }
    }

    public final void bindItems(MarketSlotCollection lots) {
        int i = 0;
        // Relies on syncItemCount having made the child count equal to the slot count, so child i
        // receives slot i.
        for (GameSettings2 slot : lots.getSlots()) {
            ((MarketItemView) getChildren().get(i)).setItem(slot);
            i++;
        }
    }

    public final void syncItemCount(MarketSlotCollection lots) {
        int i = getChildren().size;
        int size = lots.getSlots().size();
        if (i != size) {
            if (i >= size) {
                // Shrinking, for example from 5 children to 3 slots: views 3 and 4 are disposed,
                // then removed from both lists.
                for (int index = size; index < i; index++) {
                    this.itemViews.get(index).dispose();
                }
                // removeRange takes an inclusive end index
                getChildren().removeRange(size, i - 1);
                this.itemViews.removeRange(size, i - 1);
                return;
            }
            // Growing appends new views to itemViews and to the children together, which keeps
            // their indices aligned.
            while (i < size) {
                i++;
                MarketItemView blueprintView = new MarketItemView(this.modeSource, this.resources);
                this.itemViews.add(blueprintView);
                addActor(blueprintView);
            }
        }
    }

    public final void layoutItems() {
        int size = getChildren().size;
        // A single item is placed at (0, 380) instead of the grid origin.
        if (size == 1) {
            getChildren().get(0).setPosition(0.0f, 380.0f);
            return;
        }
        for (int i = 0; i < getChildren().size; i++) {
            // Fills columns two items deep: item 3 is in column 1 and row 1, so it goes to (690,
            // -380), and item 0 stays at (0, 0).
            int column = i / 2;
            int row = i % 2;
            getChildren().get(i).setPosition(column * 690.0f, row * -380.0f);
        }
    }
}
