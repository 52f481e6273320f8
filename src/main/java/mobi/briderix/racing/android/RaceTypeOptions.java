package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * The reward multipliers a race type offers, which of them it accepts, and the one used by
 * default.
 */
public interface RaceTypeOptions {
    Array<SpeedMultiplier> getAll();

    boolean isValid(SpeedMultiplier value);

    SpeedMultiplier getDefault();
}
