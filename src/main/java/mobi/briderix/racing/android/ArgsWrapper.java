package mobi.briderix.racing.android;

/**
 * Posted when an engine part is upgraded (SoundManager plays the upgrade sound on it). Adds no
 * state; base and args go straight to ArgumentedBase.
 */
public class ArgsWrapper extends ArgumentedBase {

    public ArgsWrapper(Object base, Object... args) {
        super(base, args);
    }
}
