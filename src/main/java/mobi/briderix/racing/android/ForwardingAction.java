/*
 * Click handler for a NumberOptionsDialog. It calls the dialog listener's onExchangeNumber only
 * when isBackEventValid accepts that listener, and it ignores the click value.
 */
package mobi.briderix.racing.android;

public final class ForwardingAction implements ResultListener5 {
    public final NumberOptionsDialog dialog;

    public ForwardingAction(final NumberOptionsDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onResult(final Object value) {
        if (this.dialog.isBackEventValid(this.dialog.listener)) {
            this.dialog.listener.onExchangeNumber();
        }
    }
}
