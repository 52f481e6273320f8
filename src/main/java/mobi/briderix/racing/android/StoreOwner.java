package mobi.briderix.racing.android;

/**
 * Supplies the ViewModelStore belonging to this owner.
 */
public interface StoreOwner {
    ViewModelStore getViewModelStore();
}
