/*
 * Pairs two item results with competition result info. Only meta can be replaced after
 * construction, and the count getters call countResults on each result, so they need first and
 * second to be non-null.
 */
package mobi.briderix.racing.android;

public class DualSlot {

    public final ItemResult first;
    public final ItemResult second;
    public CompetitionResultInfo meta;

    public DualSlot(ItemResult first, ItemResult second, CompetitionResultInfo meta) {
        this.first = first;
        this.second = second;
        this.meta = meta;
    }

    public ItemResult getFirst() {
        return this.first;
    }

    public CompetitionResultInfo getMeta() {
        return meta;
    }

    public int getFirstCount() {
        return first.countResults();
    }

    public ItemResult getSecond() {
        return this.second;
    }

    public int getSecondCount() {
        return this.second.countResults();
    }
}
