package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a boost tab (turbo or nitro) is pressed; the tuning screen switches
 * to that tab.
 */
public class BoostEvent {
    public final BoostMode tab;

    public BoostEvent(BoostMode tab) {
        this.tab = tab;
    }
}
