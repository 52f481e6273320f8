/*
 * Options interface that adds getting and setting a SpeedMultiplier value.
 */
package mobi.briderix.racing.android;

public interface ValueProvider extends RaceTypeOptions {
    void setValue(SpeedMultiplier e);
    SpeedMultiplier getValue();
}
