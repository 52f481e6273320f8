package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a disk has been fitted to the car in the parts view.
 */
public class DiskChangedEvent {
}
