package mobi.briderix.racing.android;

/**
 * Click on the wallet's take button: the wallet dialog's callback is told.
 */
public final class TakeButtonListener implements ResultListener5 {
    public final WalletDialog dialog;

    public TakeButtonListener(WalletDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        WalletDialog.notifyCallback(dialog, result);
    }
}
