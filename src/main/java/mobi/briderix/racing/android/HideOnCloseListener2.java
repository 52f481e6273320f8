/*
 * Accepting the dialog hides it, while onClose only passes the listener to InputEvents and leaves
 * the dialog untouched.
 */
package mobi.briderix.racing.android;

public final class HideOnCloseListener2 implements BaseDialog3.AcceptListener {
    public final EngineDialog dialog;

    public HideOnCloseListener2(EngineDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public final void onAccept() {
        this.dialog.hide();
    }

}
