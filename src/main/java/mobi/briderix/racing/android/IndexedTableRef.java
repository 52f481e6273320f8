/*
 * Gives access to one indexed table of plate offsets for a country. Items are built through
 * CountryPlateRegistry from the source, the index and the chosen offset.
 */
package mobi.briderix.racing.android;

public class IndexedTableRef {

    public int index;
    public int[] offsets;
    public CountryPlateRegistry.Country source;


    public IndexedTableRef(CountryPlateRegistry.Country country, int index, int[] offsets) {
        this.index = index;
        this.offsets = offsets;
        this.source = country;
    }

    /**
     * An itemId outside the bounds of offsets throws ArrayIndexOutOfBoundsException.
     */
    public CarNumber getItem(int itemId) throws mobi.briderix.common.exception.GameException {
        return CountryPlateRegistry.createNumber(source, index, offsets[itemId]);
    }

    /**
     * Returns the stored array itself, so callers share it.
     */
    public int[] getOffsets() {
        return offsets;
    }

    public int getIndex() {
        return index;
    }

}
