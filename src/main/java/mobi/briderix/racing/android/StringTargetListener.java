/*
 * Result listener holding one string, passing it with each result to BankWarningDialog's
 * link-click handler; dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class StringTargetListener implements ResultListener5 {
    public final String value;

    public StringTargetListener(String str) {
        this.value = str;
    }

    @Override
    public void dispatch(Object obj, int msgId) {
        EventDispatch.dispatch(this, obj, msgId);
    }

    @Override
    public final void onResult(Object obj) {
        BankWarningDialog.onLinkClicked(this.value, obj);
    }
}
