package mobi.briderix.racing.android;

/**
 * Posted on the game bus when a notification closes (SoundManager plays the close sound on it).
 * Passes the source and args to VarargsBase2 unchanged.
 */
public class NotificationCloseEvent extends VarargsBase2 {

    public NotificationCloseEvent(Object source, Object... args) {
        super(source, args);
    }
}
