/*
 * Chooses a race controller by race type. A trailer race first sets the caller's ground params to
 * a preferred camera height of 8.5, which changes that object, and then builds a LevelScreen with
 * the start params; every other type ignores the params.
 */
package mobi.briderix.racing.android;

public class RacerFactory {

    public static RaceController create(RaceType2 raceType, GroundParams groundParams, CipherOptions cipherOptions,
                                        RaceStartParams params) {

        switch (raceType) {
            case TRAILER_RACE: {
                groundParams.setPreferredCameraHeight(8.5f);

                return new LevelScreen(groundParams, cipherOptions, params);
            }

            default:
                return new RaceController(groundParams, cipherOptions);
        }

    }
}
