/*
 * Ties results to an OptionPicker: each result moves the picker to its next option and redraws the
 * value text from the newly selected item, while dispatch is handed to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener11 implements ResultListener5 {
    public final OptionPicker target;

    public DelegatingListener11(OptionPicker target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object any, int i) {
        EventDispatch.dispatch(this, any, i);
    }

    @Override
    public final void onResult(Object obj) {
        // selectNext must run before formatItem, because the text is built from the selected field
        // as it stands after this call.
        this.target.selectNext();
        this.target.setValueText(this.target.formatItem(this.target.selected));
    }
}
