/*
 * Immutable pair of a ConnectionResult and an int index; the constructor rejects a null rank
 * through Guava's checkNotNull.
 */
package mobi.briderix.racing.android;

public final class IndexedRank {

    public final ConnectionResult rank;
    public final int index;

    public IndexedRank(ConnectionResult rank, int index) {
        com.google.common.base.Preconditions.checkNotNull(rank);
        this.rank = rank;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final ConnectionResult getRank() {
        return this.rank;
    }

}
