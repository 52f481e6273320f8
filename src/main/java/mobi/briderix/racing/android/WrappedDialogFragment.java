/*
 * Fragment wrapper that serves a given Dialog and forwards cancel events to an optional listener.
 * newInstance stores the dialog after removing its existing cancel and dismiss listeners. k
 * returns that dialog; when none is set, it calls o(false) and builds one empty AlertDialog, which
 * is cached in fallbackDialog for later calls.
 */
package mobi.briderix.racing.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class WrappedDialogFragment

        extends androidx.fragment.app.d {
    public DialogInterface.OnCancelListener cancelListener;

    public Dialog dialog;

    public Dialog fallbackDialog;

    public static WrappedDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener listener) {
        WrappedDialogFragment wrappedDialogFragment = new WrappedDialogFragment();
        Dialog checkedDialog = NullChecks.requireNonNull(dialog, "Cannot display null dialog");
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        wrappedDialogFragment.dialog = checkedDialog;
        // A null listener leaves cancelListener null, and onCancel then does nothing.
        if (listener != null) {
            wrappedDialogFragment.cancelListener = listener;
        }
        return wrappedDialogFragment;
    }

    @Override // androidx.fragment.app.d
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // androidx.fragment.app.d
    public Dialog k(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        o(false);
        if (this.fallbackDialog == null) {
            // Created once and reused, so repeated calls return the same fallback dialog.
            this.fallbackDialog = new AlertDialog.Builder(NullChecks.requireNonNull(getContext())).create();
        }
        return this.fallbackDialog;
    }

    @Override // androidx.fragment.app.d
    public void q(androidx.fragment.app.j manager, String tag) {
        super.q(manager, tag);
    }
}
