package mobi.briderix.racing.android;

/**
 * Posted on the game bus when sound effects are switched on or off.
 */
public class EffectsToggledEvent {

    public final boolean enabled;

    public EffectsToggledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
