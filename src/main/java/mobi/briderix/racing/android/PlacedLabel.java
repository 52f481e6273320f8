package mobi.briderix.racing.android;

public class PlacedLabel extends OwnedComponent {
    /**
     * The index is the x coordinate of the location, so it throws until the label is placed.
     */
    public int getIndex() {
        return getLocation().getX();
    }

    /**
     * Returns the location of the label.
     *
     * @throws IllegalStateException if the label hasn't been placed.
     */
    public MapCell getLocation() {
        // The owner serves as the label's location; it is null until the label is placed.
        MapCell location = owner;
        if (location == null) {
            throw new IllegalStateException(
                    "Cannot get the location of a label that hasn't been placed yet.");
        }
        return location;
    }
}
