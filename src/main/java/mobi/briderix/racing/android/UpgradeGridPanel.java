package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Grid of the user's own parts for one car slot: the parts panel's upper grid, above the shop
 * grid (MemberList). Parts the filter rejects are left out; every owned part of the slot's type
 * is shown, whatever the shop's level page.
 */
public class UpgradeGridPanel extends Table {

    public interface Listener {
        void onUpgradeSelected(CarUpgrade2 upgrade);

        void onWidgetSelected(WidgetWrapper widget);

        void onWidgetReset(WidgetWrapper widget);
    }

    public final SelectableGrid list;
    public final Array<WidgetWrapper> items = new Array<>();
    public Listener listener;
    public ValueFilter filter;
    public CarUpgrade2 selected;
    public UserCar car;
    public CarSlot slot;
    public int index;

    public UpgradeGridPanel() {
        this.list = new SelectableGrid();
        this.list.setFrameBottomInset(1f)
                .setFrameLeftInset(5f)
                .setFrameTopInset(9f)
                .setFrameRightInset(5f);
        pad(24);
        add(list).grow();
        list.setListener(new SelectableGrid.SelectionListener() {
            @Override
            public void onSelected(WidgetWrapper item) {
                selected = null;
                if (item != null) {
                    Actor widget = item.getWidget();
                    if (widget instanceof UpgradeSlotWidget) {
                        selected = ((UpgradeSlotWidget) widget).getUpgradeItem();
                    }
                }
                if (listener != null) {
                    listener.onWidgetSelected(item);
                }
            }

            @Override
            public void onRejected(WidgetWrapper item) {
                if (listener != null) {
                    listener.onWidgetReset(item);
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setFilter(ValueFilter filter) {
        this.filter = filter;
    }

    public CarUpgrade2 getSelected() {
        return selected;
    }

    /**
     * Drops the selection and tells the listener that no part is selected.
     */
    public void clearSelection() {
        list.select(null);
        selected = null;
        if (listener != null) {
            listener.onUpgradeSelected(null);
        }
    }

    /**
     * Selects the row that holds the part; a part without a row only becomes the selection.
     */
    public void setUpgrade(CarUpgrade2 upgrade) {
        for (WidgetWrapper item : items) {
            Actor widget = item.getWidget();
            if (upgrade != null && widget instanceof UpgradeSlotWidget
                    && ((UpgradeSlotWidget) widget).getUpgradeItem() == upgrade) {
                list.select(item);
                return;
            }
        }
        selected = upgrade;
    }

    /**
     * Rebuilds the rows from the active user's inventory parts of the slot's part type.
     */
    /**
     * Rebuilds the rows for the car and slot of the last refresh.
     */
    public void refresh() {
        refresh(car, slot, index);
    }

    public void refresh(UserCar car, CarSlot slot, int index) {
        this.car = car;
        this.slot = slot;
        this.index = index;
        list.clearItems();
        items.clear();
        selected = null;
        if (car == null) {
            return;
        }
        Array<CarUpgrade2> parts = GameApp.getInstance().getActiveUser().getInventory()
                .getCarUpgradesFor(GameUtils.toPartType(slot));
        for (CarUpgrade2 part : parts) {
            if (part.getCarModel() == null) {
                continue;
            }
            if (filter != null && !filter.acceptsItem(part)) {
                continue;
            }
            UpgradeSlotWidget widget = new UpgradeSlotWidget(new UpgradeSlotWidget3(UpgradeStyle.createDefault()), part);
            items.add(list.addItem(widget));
        }
    }
}
