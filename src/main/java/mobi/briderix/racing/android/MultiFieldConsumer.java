package mobi.briderix.racing.android;

/**
 * Forwards each result event to AvatarPickerDialog.hideIfComplete, together with the dialog, its
 * close callback and both lists given at construction.
 */
public final class MultiFieldConsumer implements ResultListener5 {
    public final AvatarPickerDialog dialog;
    public final Callbacks onClose;
    public final PagedList pager;
    public final ArrayLoader loader;

    public MultiFieldConsumer(AvatarPickerDialog dialog, Callbacks onClose, PagedList pager, ArrayLoader loader) {
        this.dialog = dialog;
        this.onClose = onClose;
        this.pager = pager;
        this.loader = loader;
    }

    @Override
    public void dispatch(Object sender, int value) {
        EventDispatch.dispatch(this, sender, value);
    }

    @Override
    public final void onResult(Object event) {
        AvatarPickerDialog.hideIfComplete(dialog, onClose, pager, loader, event);
    }
}
