/*
 * Result listener for a LetterPickerTable: onResult passes the object to
 * LetterPickerTable.onButtonReset, and dispatch hands the object and code to EventDispatch
 * together with this listener.
 */
package mobi.briderix.racing.android;

public final class ResultConsumerD implements ResultListener5 {
    public final LetterPickerTable target;

    public ResultConsumerD(LetterPickerTable target) {
        this.target = target;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int code) {
        EventDispatch.dispatch(this, obj, code);
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public final void onResult(Object obj) {
        LetterPickerTable.onButtonReset(this.target, obj);
    }
}
