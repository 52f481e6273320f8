/*
 * Adapter that passes each event, together with its owning panel, to
 * CheckboxSettingsPanel.enableToggle. dispatch hands this handler and both arguments to
 * EventDispatcher3.dispatchEvent.
 */
package mobi.briderix.racing.android;

public final class ForwardingHandler implements ClanPanelListener {
    public final CheckboxSettingsPanel owner;

    public ForwardingHandler(CheckboxSettingsPanel panel) {
        super();
        owner = panel;
    }

    @Override
    public final void onEvent(Object event) {
        CheckboxSettingsPanel.enableToggle(this.owner, event);
    }

    @Override
    public void dispatch(Object first, int second) {
        EventDispatcher3.dispatchEvent(this, first, second);
    }
}
