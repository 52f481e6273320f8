package mobi.briderix.racing.android;

public final class IndexedRank {

    public final oS rank;
    public final int index;

    /**
     * Both fields are fixed once constructed.
     */
    public IndexedRank(oS rank, int index) {
        Nj1.l(rank);
        this.rank = rank;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final oS getRank() {
        return this.rank;
    }

}
