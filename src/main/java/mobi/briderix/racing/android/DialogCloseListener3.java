/*
 * Accept listener that hides the login window it was built with when the dialog is accepted.
 */
package mobi.briderix.racing.android;

public final class DialogCloseListener3 implements BaseDialog3.AcceptListener {
    public final LoginScreen2.DeprecatedLoginWindow dialog;

    public DialogCloseListener3(LoginScreen2.DeprecatedLoginWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAccept() {
        dialog.hide();
    }
}
