package mobi.briderix.racing.android;

/**
 * Posted on the game bus when a race ends (SoundManager plays its sound on it). Passes the source
 * and args to VarargsBase2 unchanged.
 */
public class RaceEndEvent extends VarargsBase2 {

    public RaceEndEvent(Object source, Object... args) {
        super(source, args);
    }
}
