package mobi.briderix.racing.android;

/**
 * Unsaved changes are reported by needsSave, set by markChanged and cleared by markSynced.
 */
public interface ClanSettingsView {

    boolean needsSave();

    void markSynced();

    void markChanged();

    default boolean isReady() {
        return ReadyChecks.isReady(this);
    }
}
