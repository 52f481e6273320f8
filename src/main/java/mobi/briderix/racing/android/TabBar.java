/*
 * Row of mutually exclusive tab buttons, rebuilt from a list of ids published on an event bus.
 * bindTabs asks the factory for one tab per id, records the tab-to-id mapping both ways and lays
 * the tabs out. A click reports the tab's id back to the bus, and a selected-id update from the
 * bus checks the matching tab. bind must be called to connect the bus to these methods.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

public abstract class TabBar<Tab extends SoundButtonContainer> extends Table {
  public final ButtonGroup<Tab> buttonGroup = new ButtonGroup<>();
  public final IntMap<Tab> tabsById = new IntMap<>();
  public final ObjectIntMap<Tab> idByTab = new ObjectIntMap<>();
  public final EventBus4 eventBus;
  public Callbacks.ValueCallback<Cell<?>> cellLayout;

  public static final Callbacks.ValueCallback<Cell<?>> cellDefaults =
      (cell) -> cell.uniform().grow();

  public final TabProvider<Tab> tabFactory;

  public TabBar(EventBus4 eventBus,
                TabProvider<Tab> tabFactory) {
    this(eventBus, tabFactory, cellDefaults);
  }

  public TabBar(EventBus4 eventBus,
                TabProvider<Tab> tabFactory,
                Callbacks.ValueCallback<Cell<?>> cellLayout) {
    this.cellLayout = cellLayout;
    this.tabFactory = tabFactory;
    this.eventBus = eventBus;
    // At most one tab stays checked, and the only checked tab cannot be unchecked by clicking it
    // again.
    buttonGroup.setMinCheckCount(1);
    buttonGroup.setMaxCheckCount(1);

    defaults().space(8);
  }

  public void addTab(Tab tab){
    Cell<?> cell = add(tab);
    cellLayout.invoke(cell);
  }

  public void addTabs(Array<Tab> tabs) {
    for (int i = 0; i < tabs.size; i++) {
      Tab tab = tabs.get(i);
      addTab(tab);
    }
  }

  public void clearTabs(){
    // reset clears the table's cells and defaults, so the 8-unit spacing has to be set again.
    reset();
    defaults().space(8);
    buttonGroup.clear();
    tabsById.clear();
    idByTab.clear();
  }

  public final void bindTabs(final IntArray tabIds) {
    clearTabs();
    // A null id list leaves the bar empty.
    if(tabIds == null) return;
    EventForwarder13 forwarder = new EventForwarder13(this);
    for (int i = 0; i < tabIds.size; i++) {
      int level = tabIds.get(i);
      // A repeated id asks the factory for a second tab, but tabsById keeps only the later one.
      Tab tab = tabFactory.getTab(level);
      tab.setClickListener(forwarder);
      idByTab.put(tab, level);
      tabsById.put(level, tab);
      buttonGroup.add(tab);
    }
    // Tabs are laid out in the group's order, which follows the id order.
    addTabs(buttonGroup.getButtons());
  }

  public Tab getTab(int id) {
    return tabsById.get(id);
  }

  public static void notifySelected(TabBar tabBar, Object payload) {
    SoundButtonContainer tab = (SoundButtonContainer) payload;
    // A tab missing from the map reports -1.
    int tabId = tabBar.idByTab.get(tab, -1);
    tabBar.eventBus.selectTab(tabId);
  }

  public final void selectTab(int arg) {
    Tab tab = tabsById.get(arg);
    // An id with no tab is ignored.
    if(tab == null) return;
    tab.setChecked(true);
  }

  public void bind() {
    eventBus.getTabIds().replaceListener((ids) -> bindTabs(ids));
    eventBus.getSelectedTabState().replaceListener((id) -> selectTab((int) id));
  }
}
