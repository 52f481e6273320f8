/*
 * Carries a rating value as an int, set once in the constructor.
 */
package mobi.sr.game.logic.events;

public class OnRatingChangedEvent {
    private int rating;

    public OnRatingChangedEvent(int rating) {
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }
}
