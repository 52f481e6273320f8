package mobi.briderix.racing.android;

/**
 * Which optional lights a car carries: flashers and a stroboscope.
 */
public class LightSettings {
    public final boolean flashers;
    public final boolean strobo;

    public LightSettings(boolean flashers, boolean strobo) {
        this.flashers = flashers;
        this.strobo = strobo;
    }
}
