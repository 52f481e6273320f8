package mobi.briderix.racing.android;

/**
 * Countable that also supplies a slot and its reference type through getReferenceType.
 */
public interface ChoiceProvider extends Countable {
    public MarkerInterface4 getSlot();

    public int getReferenceType();
}
