/*
 * Shows four toggle buttons in one row (All, New, Name and Grade) and reports the one that becomes
 * checked by calling the matching sortBy method on an InventorySorterListener. The buttons share a
 * ButtonGroup, so checking one unchecks the one checked before. Callers register the listener with
 * setListener and can test or force the All choice.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

import mobi.sr.game.SRGame;

public class InventorySorter extends SorterBase {

    public static interface InventorySorterListener {

        void sortByAll();
        void sortByNew();
        void sortByName();
        void sortByGrade();
    }

    private SortButton sortButtonAll;
    private SortButton sortButtonNew;
    private SortButton sortButtonName;
    private SortButton sortButtonGrade;
    /**
     * Public and also set through setListener; it stays null until set, so each callback checks it
     * first.
     */
    public InventorySorterListener listener;
    /**
     * No limits are set here, so the libGDX defaults apply: exactly one checked button.
     */
    private ButtonGroup<SortButton> sorters;

    public InventorySorter() {
        super();
        // Set before any add, so every cell gets 4 units of padding, shares extra width and fills
        // the row height.
        this.defaults().pad(4).expandX().growY();
        sorters = new ButtonGroup<SortButton>();
        sortButtonAll = SortButton.newInstance(SRGame.getInstance().getString(
                "L_UPGRADE_LIST_INVENTORY_SORT_BY_ALL"),
                new SortButton.SortButtonListener() {

                    @Override
                    public void checked(SortButton sb) {
                        if (listener != null) {
                            listener.sortByAll();
                        }
                    }
                });

        sortButtonNew = SortButton.newInstance(SRGame.getInstance().getString(
                "L_UPGRADE_LIST_INVENTORY_SORT_BY_NEW"),
                new SortButton.SortButtonListener() {

                    @Override
                    public void checked(SortButton sb) {
                        if (listener != null) {
                            listener.sortByNew();
                        }
                    }
                });

        sortButtonName = SortButton.newInstance(SRGame.getInstance().getString(
                "L_UPGRADE_LIST_INVENTORY_SORT_BY_NAME"),
                new SortButton.SortButtonListener() {

                    @Override
                    public void checked(SortButton sb) {
                        if (listener != null) {
                            listener.sortByName();
                        }
                    }
                });

        sortButtonGrade = SortButton.newInstance(SRGame.getInstance().getString(
                "L_UPGRADE_LIST_INVENTORY_SORT_BY_GRADE"),
                new SortButton.SortButtonListener() {

                    @Override
                    public void checked(SortButton sb) {
                        if (listener != null) {
                            listener.sortByGrade();
                        }
                    }
                });

        // Buttons join the group before they are placed in the table. The group checks the first
        // one, All, to meet its minimum, while the listener is still null, so no sortByAll is
        // sent.
        sorters.add(sortButtonAll);
        sorters.add(sortButtonNew);
        sorters.add(sortButtonName);
        sorters.add(sortButtonGrade);

        this.add(sortButtonAll);
        this.add(sortButtonNew);
        this.add(sortButtonName);
        this.add(sortButtonGrade);
    }

    public static InventorySorter newInstance() {
        return new InventorySorter();
    }

    public boolean isCheckedSortByAll() {
        return sortButtonAll.isChecked();
    }

    /**
     * If All is already checked, nothing changes and sortByAll is not called. Otherwise the
     * current choice is unchecked and sortByAll fires if a listener is set.
     */
    public void setCheckedSortByAll() {
        sortButtonAll.setChecked(true);
    }

    public void setListener(InventorySorterListener listener) {
        this.listener = listener;
    }

}
