/*
 * Pairs a long id with a ClanBox value; both are set once in the constructor.
 */
package mobi.briderix.racing.android;

public class IdPayloadPair {

    public final long id;
    public final ClanBox value;

    public IdPayloadPair(long id, ClanBox value) {
        this.id = id;
        this.value = value;
    }
}
