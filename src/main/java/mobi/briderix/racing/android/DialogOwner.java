package mobi.briderix.racing.android;

/**
 * What a DialogCallback reports an accepted dialog to.
 */
public interface DialogOwner {

    void onDialogAccepted();

    static void handleAccept(DialogOwner owner) {
        owner.onDialogAccepted();
    }
}
