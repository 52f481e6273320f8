package mobi.briderix.racing.android;

public class ViewModel extends AsyncErrorHolder {
    public final StateHolder3<Iterable<SelectableList.ListItem>> itemsProperty = new ObservableState<>(null);
    public final StateHolder3<SelectableList.ListHeader> stateProperty = new ObservableState<>(null);
    public SelectableList model;

    public ViewModel(SelectableList list) {
        setModel(list);
    }

    public StateHolder4<SelectableList.ListHeader> getState() {
        return stateProperty;
    }

    public StateHolder4<Iterable<SelectableList.ListItem>> getItems() {
        return itemsProperty;
    }

    public void select(int i) {
        model.select(i);
    }

    /**
     * Also called from the constructor, so both states hold values from the first list. A null
     * list throws.
     */
    public void setModel(SelectableList list) {
        this.model = list;
        itemsProperty.set(list.getItems());
        stateProperty.set(list.getHeader());
    }
}
