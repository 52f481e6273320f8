package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the garage menu's arrows switch the car: direction 1 is the next
 * car, 0 the previous one.
 */
public class GarageCarSwitchEvent {
    public final GarageMenu menu;
    public final int direction;

    public GarageCarSwitchEvent(GarageMenu menu, int direction) {
        this.menu = menu;
        this.direction = direction;
    }
}
