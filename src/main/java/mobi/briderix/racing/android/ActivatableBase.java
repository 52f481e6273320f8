package mobi.briderix.racing.android;

public class ActivatableBase implements ClanSettingsView {

    public boolean active = true;

    @Override
    public void deactivate() {
        // The hook runs while the object is still active.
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
    public boolean isActive() {
        // When hasExtraCondition is true, the object stays active even after deactivate.
        return this.active || this.hasExtraCondition();
    }

    @Override
    public void activate() {
        this.active = true;
    }
}
