package mobi.briderix.racing.android;

/**
 * Pending edits are reported by hasChanges and isValid, and are then applied or discarded.
 */
public interface ClanSettingsView {

    boolean hasChanges();

    boolean isValid();

    void applyChanges();

    void discardChanges();
}
