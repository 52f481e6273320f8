/*
 * Id and amount pair whose factory builds an EventRecord.
 */
package mobi.briderix.racing.android;

public abstract class IdAmountPair {
    public abstract int getId();
    public abstract long getAmount();

    public static IdAmountPair of(int id, long amount) {
        return new EventRecord(id, amount);
    }
}
