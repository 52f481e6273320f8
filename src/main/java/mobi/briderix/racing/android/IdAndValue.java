/*
 * Holds a long id paired with a ClanTournament2 value.
 */
package mobi.briderix.racing.android;

public class IdAndValue {
    public long id;
    public ClanTournament2 value;

    public IdAndValue(final long id, final ClanTournament2 value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public ClanTournament2 getValue() {
        return value;
    }
}
