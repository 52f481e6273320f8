package mobi.briderix.racing.android;

/**
 * Posted on the game bus when the music volume changes: enabled is false once the volume is 0.
 */
public class MusicToggledEvent {

    public final GameApp source;
    public final boolean enabled;

    public MusicToggledEvent(GameApp source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }
}
