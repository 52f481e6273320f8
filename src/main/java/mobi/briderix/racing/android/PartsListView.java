package mobi.briderix.racing.android;

/**
 * Price buttons of the car collection's side panel: one per price type of the shown car (the
 * shop's purchase controls). A click passes the price type to the part click listener.
 */
public class PartsListView extends ShopControlsPanel {
    public final CollectionSkinBase skin;

    public PartsListView(CollectionSkinBase skin) {
        super(GameApp.getInstance().getActiveUser());
        this.skin = skin;
    }

    public void setParts(CarModel car) {
        setCar(car);
    }

    public void setPartClickListener(Callbacks.ValueCallback<PriceType> listener) {
        setSelectCallback(listener);
    }
}
