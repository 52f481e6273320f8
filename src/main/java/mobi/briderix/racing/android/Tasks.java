package mobi.briderix.racing.android;

/**
 * A timed effect run by EffectManager: update advances it and returns true once it has finished.
 */
public interface Tasks {
    boolean update(float delta);
}
