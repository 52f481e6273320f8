/*
 * Builds a scene2d table of tuning-part panels stored in a map by item type, each panel reporting
 * its item to one receiver through a shared listener. The constructor fills the map, attaches
 * listeners to every panel in it, then lays them out, so each step works on panels the previous
 * step created. The dyno panel takes a taller top row; the other six fill three rows of two.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

public class PartsTable extends Table {

    public final ObjectMap<ItemData2, ItemPanel2> items = new ObjectMap<>();

    /**
     * Casts the given object to a panel and hands its item to the receiver; anything that is not
     * an ItemPanel2 throws ClassCastException.
     */
    public static void applyItemValue(Receiver itemTable, Object table) {
        final ItemPanel2 item = (ItemPanel2) table;
        itemTable.accept(item.getItem());
    }


    /**
     * One ListenerAttacher is shared by every panel; only panels in the map at call time get it,
     * so panels added later need another call.
     */
    public final void attachListeners(Receiver itemTable) {
        final ListenerAttacher table = new ListenerAttacher(itemTable);

        Iterator iterator = this.items.values().iterator();

        while (iterator.hasNext()) {
            ItemPanel2 item = (ItemPanel2) iterator.next();
            item.addListener(table);
        }

    }

    public final void putSpecialItem(ItemData2 type, TuningItemProvider iconProvider, CategoryBackground icon, Color tint) {
        FillParentWidget item = new FillParentWidget(tint, type, iconProvider, icon);
        items.put(type, item);
    }

    public PartsTable(TuningItemProvider iconProvider, Receiver itemTable) {
        populateItems(iconProvider);
        attachListeners(itemTable);
        layoutItems();
    }

    /**
     * Clearing first means repeat calls replace every panel, and the new panels carry no listeners
     * until attachListeners runs again.
     */
    public final void populateItems(TuningItemProvider iconProvider) {
        this.items.clear();
        // Dyno
        this.putSpecialItem(ItemData2.DYNO, iconProvider, iconProvider.getDynoBackground(), Colors.color0C1542);

        addItem(ItemData2.TRANSMISSION, iconProvider, iconProvider.getDefaultBackground());
        addItem(ItemData2.ECU_TUNING, iconProvider, iconProvider.getDefaultBackground());
        addItem(ItemData2.SUSPENSION, iconProvider, iconProvider.getDefaultBackground());
        addItem(ItemData2.PSI, iconProvider, iconProvider.getDefaultBackground());
        addItem(ItemData2.SPOILER, iconProvider, iconProvider.getDefaultBackground());
        addItem(ItemData2.TIRES_PSI, iconProvider, iconProvider.getDefaultBackground());

    }

    public final void addItem(ItemData2 type, TuningItemProvider iconProvider, CategoryBackground icon) {
        addItemWithColor(type, iconProvider, icon, Colors.colorD7EFFC);
    }

    public final void addItemWithColor(ItemData2 type, TuningItemProvider iconProvider, CategoryBackground icon, Color tint) {
        ItemPanel2 item = new ItemPanel2(tint, type, iconProvider, icon);
        items.put(type, item);
    }

    public final void layoutItems() {
        // Clearing cells first stops repeat layouts from adding a second copy; cells default to
        // height 179, equal width, growing across, 16 apart, and the dyno row overrides this to
        // height 250 over both columns.
        clearChildren();

        defaults().uniformX().height(179).growX().space(16);

        add(getItem(ItemData2.DYNO)).height(250).colspan(2).row();
        add(getItem(ItemData2.TRANSMISSION));
        add(getItem(ItemData2.ECU_TUNING)).row();
        add(getItem(ItemData2.SUSPENSION));
        add(getItem(ItemData2.PSI)).row();
        add(getItem(ItemData2.SPOILER));
        add(getItem(ItemData2.TIRES_PSI)).row();


    }

    public final ItemPanel2 getItem(ItemData2 type) {
        return items.get(type);
    }

    /**
     * Sets each panel's disabled state from the filter's answer for its item type.
     */
    public void updateDisabled(ModuleTypeFilter supportedFilters) {
        for (ItemPanel2 itemPanel : items.values()) {
            itemPanel.setDisabled(supportedFilters.isSupportedType(itemPanel.getItem()));
        }
    }
}
