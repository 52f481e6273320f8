/*
 * Immutable pairing of a numeric id with a ClanRank, both set once in the constructor.
 */
package mobi.briderix.racing.android;

public class IdValuePair {

    public final long id;
    public final ClanRank value;

    public IdValuePair(long id, ClanRank value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public ClanRank getValue() {
        return value;
    }
}
