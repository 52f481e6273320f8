/*
 * Item handler bound to one settings panel. Each item received goes to
 * CheckboxSettingsPanel.disableToggle together with that panel, while dispatch routes through
 * VisitorDispatch.visitIfType.
 */
package mobi.briderix.racing.android;

public final class ObjectObserverAdapter implements ItemHandler {
    public final CheckboxSettingsPanel panel;

    @Override
    public void dispatch(final Object arg, final int i) {
        VisitorDispatch.visitIfType(this, arg, i);
    }

    @Override
    public final void onItem(final Object item) {
        CheckboxSettingsPanel.disableToggle(this.panel, item);
    }

    public ObjectObserverAdapter(final CheckboxSettingsPanel panel) {
        this.panel = panel;
    }
}
