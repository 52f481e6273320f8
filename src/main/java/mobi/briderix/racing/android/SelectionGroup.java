/*
 * Keeps one checked item in a list of checkables. Selecting unchecks every item without animation
 * and then checks the chosen one.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for managing selectable list
 */
public class SelectionGroup<T extends Checkable> {

    public List<T> list = new ArrayList<T>();
    public T selected = null;
    public ResultCallback13<T> stateListener = new ResultCallback13<T>() {
        @Override
        public void onResult(T value) {
            // An item that reports itself unchecked is re-selected without animation, which also
            // unchecks every other item.
            if (!value.isChecked()) {

                setSelected(value, false);
            }
        }
    };

    public void add(T item) {

        list.add(item);

        item.addChangeListener(stateListener);

        // Every add re-selects the first item with animation, so adding an item resets any earlier
        // choice.
        selectFirst();
    }

    public final void selectFirst() {
        if (list.size() > 0) {

            setSelected(list.get(0), true);
        }
    }

    public void select(T item) {

        setSelected(item, true);
    }

    public void setSelected(T selected, boolean animated) {

        for (int i = 0; i < list.size(); i++) {

            list.get(i).setChecked(false, false);
        }

        // The item need not be in the list; it is still checked and stored. A null item throws
        // here, after all items have been cleared.
        selected.setChecked(true, animated);

        this.selected = selected;
    }

    public List<T> getItems() {
        return list;
    }

    public T getSelected() {
        return selected;
    }

}
