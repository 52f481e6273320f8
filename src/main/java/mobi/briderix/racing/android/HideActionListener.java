/*
 * Hides the given InfoDialog2 when its dialog is accepted; closing keeps the default behavior of
 * AcceptListener.
 */
package mobi.briderix.racing.android;

public final class HideActionListener implements BaseDialog3.AcceptListener {
    public final InfoDialog2 target;

    public HideActionListener(InfoDialog2 target) {
        this.target = target;
    }

    @Override
    public void onClose() {
        BaseDialog3.AcceptListener.super.onClose();
    }

    @Override
    public final void onAccept() {
        target.hide();
    }
}
