/*
 * Wraps one GameLabel, built from the content by whichever of three GameLabel factories the chosen
 * constructor calls, between two placed labels. The sizes come from those labels' positions:
 * getSize is the start index, and getCapacity is the distance from start to end.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RangeSpan
        extends AbstractKey<GameLabel> {

    public final PlacedLabel start;
    public final PlacedLabel end;
    public final GameLabel range;

    public RangeSpan(PlacedLabel start, PlacedLabel end, String type, PlacedLabel content) {
        this.start = start;
        this.end = end;

        range = GameLabel.create(type, content);
    }

    public RangeSpan(PlacedLabel start, PlacedLabel end, TypedCharSequence2 type, PlacedLabel content) {
        this.start = start;
        this.end = end;

        range = GameLabel.createForType(type, content);
    }

    public RangeSpan(PlacedLabel start, PlacedLabel end, PlacedLabel content) {
        this.start = start;
        this.end = end;

        range = GameLabel.createDefault(content);
    }

    @Override
    public int getSize() {
        // Returns the start position, not the number of items, which is always one.
        return start.getIndex();
    }

    @Override
    public List<? extends GameLabel> getItems() {
        // A one-element read-only list, so set or add on it throws UnsupportedOperationException.
        return Collections.unmodifiableList(Arrays.asList(range));
    }

    @Override
    public int getCapacity() {
        // With start at index 4 and end at index 10 this gives 6; the result is negative when end
        // comes before start.
        return end.getIndex() - start.getIndex();
    }
}
