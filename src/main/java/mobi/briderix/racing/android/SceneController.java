package mobi.briderix.racing.android;

/**
 * Header of the turbo/nitro tuning screen: the boost tabs (turbo, nitro) with the save and reset
 * buttons. Save and reset are enabled only while the screen has an unsaved change; lock disables
 * the whole header while an action runs, pause keeps it off while the screen is busy.
 */
public class SceneController {

    public final ContractHeaderPanel header;
    public final FunctionHolder<Boolean> pendingChange;
    public boolean paused;
    public boolean locked;
    public boolean tabAvailable = true;

    public SceneController(ContractHeaderPanel header, FunctionHolder<Boolean> pendingChange) {
        this.header = header;
        this.pendingChange = pendingChange;
    }

    /** The header's boost tabs, which the screen's scene switcher follows. */
    public BoostSelector getTransition() {
        return header.findItemAs(ButtonId.TURBO_MENU_TABS);
    }

    /** Shows the screen's header items and enables them as the current state allows. */
    public void resume() {
        paused = false;
        locked = false;
        header.resetAll();
        header.showPanel(ButtonId.BACK);
        header.showPanel(ButtonId.TURBO_MENU_TABS);
        header.showPanel(ButtonId.SAVE_BUTTON);
        header.showPanel(ButtonId.RESET_BUTTON);
        refresh();
    }

    /** The screen is busy: every header item is off until setTabAvailable or resume. */
    public void pause() {
        paused = true;
        refresh();
    }

    /** An action runs: the tabs and the buttons are off until setTabAvailable or resume. */
    public void lock() {
        locked = true;
        refresh();
    }

    /** The current tab is (not) usable: save and reset follow it and the pending change. */
    public void setTabAvailable(boolean available) {
        tabAvailable = available;
        paused = false;
        locked = false;
        refresh();
    }

    /** Re-reads the pending change (after a save, a reset or a repaint). */
    public void reset() {
        refresh();
    }

    public final void refresh() {
        boolean off = paused || locked;
        boolean pending = Boolean.TRUE.equals(pendingChange.invoke());
        setDisabled(ButtonId.TURBO_MENU_TABS, off);
        setDisabled(ButtonId.SAVE_BUTTON, off || !tabAvailable || !pending);
        setDisabled(ButtonId.RESET_BUTTON, off || !tabAvailable || !pending);
    }

    public final void setDisabled(ButtonId id, boolean disabled) {
        AttentionHeaderRow item = header.findItem(id);
        if (item != null) {
            item.setDisabled(disabled);
        }
    }
}
