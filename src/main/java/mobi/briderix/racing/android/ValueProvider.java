package mobi.briderix.racing.android;

/**
 * Adds a readable and writable SpeedMultiplier to RaceTypeOptions.
 */
public interface ValueProvider extends RaceTypeSetting {
    void setValue(SpeedMultiplier e);
    SpeedMultiplier getValue();
}
