/*
 * Toggle that switches the user's type between USER and the type the profile had at construction,
 * backed by a ToggleStore. The constructor applies the stored setting at once. setChecked ignores
 * a value that matches the current one; otherwise it saves the new state, applies it to the
 * profile and calls registerSelf on its ContextView.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.enums.UserType;

public class StatusManager implements Checkable3 {
    public static StatusManager instance;

    public final ContextView notifier;
    public final UserType defaultStatus;
    public final ToggleStore settings;
    public final User profile;

    public StatusManager(User user, ToggleStore settings, EventBus bus) {
        this.settings = settings;
        this.notifier = new ContextView(this, bus);
        this.profile = user;
        // Captured before applyStatus runs, so turning the toggle off restores the type seen at
        // startup.
        this.defaultStatus = profile.getUserInfo().getType();

        applyStatus(settings.isOn());
    }

    @Override
    public boolean isChecked() {
        return settings.isOn();
    }

    @Override
    public void setChecked(boolean checked) {
        if (isChecked() == checked) {
            return;
        }

        settings.setOn(checked);

        applyStatus(checked);

        notifier.registerSelf();
    }

    public final void applyStatus(boolean checked) {
        UserType status = checked ? UserType.USER : defaultStatus;
        profile.getUserInfo().setType(status);
    }

    public User getProfile() {
        return profile;
    }
}
