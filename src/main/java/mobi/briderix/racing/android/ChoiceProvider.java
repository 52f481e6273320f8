package mobi.briderix.racing.android;

/**
 * Countable that also supplies a slot and a second count through getCount3.
 */
public interface ChoiceProvider extends Countable {
    public MarkerInterface4 getSlot();

    public int getCount3();
}
