/*
 * Result listener bound to one ToggleSettingRow: each result goes with that row to
 * PartSlotPanel.refreshCheckBox, and dispatch hands this listener to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener28 implements ResultListener5 {
    public final ToggleSettingRow target;

    public ForwardingListener28(ToggleSettingRow target) {
        this.target = target;
    }

    @Override
    public final void onResult(final Object obj) {
        final ToggleSettingRow target = this.target;
        PartSlotPanel.refreshCheckBox(target, obj);
    }

    @Override
    public void dispatch(Object o, int i) {
        EventDispatch.dispatch(this, o, i);
    }
}
