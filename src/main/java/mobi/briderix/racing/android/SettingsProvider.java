package mobi.briderix.racing.android;

/**
 * Implementers of this interface returns a particular RaceClass.
 */
public interface SettingsProvider extends EmptyContract {
    /**
     * Returns the RaceClass.
     *
     * @return the object.
     */
    RaceClass getTuningClass();
}
