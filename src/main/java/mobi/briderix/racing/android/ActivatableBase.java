/*
 * Keeps a needs-save flag that starts true. markSynced runs the onDeactivate hook and then clears
 * the flag, and markChanged sets it again. needsSave reports the flag or the subclass's extra
 * condition, and readiness checks are handed to ReadyChecks.
 */
package mobi.briderix.racing.android;

public class ActivatableBase implements ClanSettingsView {

    public boolean active = true;

    @Override
    public void markSynced() {
        // The hook runs before the flag is cleared, so an override still sees active as true.
        this.onDeactivate();
        this.active = false;
    }

    public boolean hasExtraCondition() {
        return false;
    }

    public void onDeactivate() {
    }

    @Override
    public boolean isReady() {
        return ReadyChecks.isReady(this);
    }

    public void acquire() {
        ReadyChecks.refresh(this);
    }

    @Override
    public boolean needsSave() {
        // When hasExtraCondition is true, the object stays active even after markSynced.
        return this.active || this.hasExtraCondition();
    }

    @Override
    public void markChanged() {
        this.active = true;
    }
}
