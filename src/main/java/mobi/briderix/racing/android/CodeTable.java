/*
 * Supplies a fixed list of plate codes addressed by 1-based index, together with a display order,
 * a lock rule and plate format entries built for the UA country.
 */
package mobi.briderix.racing.android;

public class CodeTable implements IndexedItemSource {

    public static String[] codes;
    /**
     * Display order of indices: index 1 is listed after 20, the rest ascend, and index 28 does not
     * appear.
     */
    public static final int[] codeOrder = {2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,1,21,22,23,24,25,26,27};

    static {
        CodeTable.codes = new String[]{ "AK", "AB", "AC", "AE", "AH", "AM", "AO", "AP", "AT", "AA", "AI", "BA", "BB", "BC", "BE", "BH", "BI", "BK", "BM", "BO", "AX", "BT", "BX", "CA", "CB", "CE", "CH", "II"};
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLabel(int index) {
        // Indices are 1-based, so index 1 reads codes[0] and index 0 is out of bounds.
        return codes[index - 1];
    }

    /**
     *  @see IndexedItemSource#isUnlocked(int)
     */
    @Override
    public boolean isUnlocked(final int index) {
        // Unlocked only for indices from 1 to codes.length that are not 1, 5, 8, 13, 22 or 27.
        return (index != 1 &&
                index != 5 &&
                index != 8 &&
                index != 13 &&
                index != 22 &&
                index != 27) &&
                index > 0 &&
                index <= codes.length;
    }


    @Override
    public int[] getIndices() {
        return codeOrder;
    }

    @Override
    public IndexedSource getEntry(int index) {
        return new PlateFormat(CountryPlateRegistry.Country.UA, index, codes[index - 1]);
    }
}
