/*
 * Result listener that steps its OptionPicker back one item and shows the newly selected item's
 * text. It ignores the payload and hands dispatch calls to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver10 implements ResultListener5 {
    public final OptionPicker picker;

    public ForwardingObserver10(OptionPicker picker) {this.picker = picker;}

    @Override public void dispatch(Object payload, int data) {
        EventDispatch.dispatch(this, payload, data);
    }

    @Override public final void onResult(Object payload){
        picker.selectPrevious();
        picker.setValueText(picker.formatItem(picker.selected));
    }
}
