package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the parts screen has sold a part.
 */
public class PartSoldEvent {

    public final CarPartsScreen source;

    public PartSoldEvent(CarPartsScreen source) {
        this.source = source;
    }
}
