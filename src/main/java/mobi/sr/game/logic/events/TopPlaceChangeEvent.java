/*
 * Carries a place number as a final int fixed at construction.
 */
package mobi.sr.game.logic.events;

public class TopPlaceChangeEvent {

    private final int place;

    public TopPlaceChangeEvent(int place) {
        this.place = place;
    }

    public int getPlace() {
        return place;
    }
}
