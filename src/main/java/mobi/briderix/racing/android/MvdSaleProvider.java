/*
 * Item source with a single index, 77. getIndices returns that one id and isUnlocked accepts only
 * 77. getLabel ignores its type and always returns the first name, and getEntry builds an RU_MVD
 * plate format for the requested type with that label.
 */
package mobi.briderix.racing.android;

public class MvdSaleProvider implements IndexedItemSource {
    public final static int[] SUPPORTED_IDS = new int[] {77};
    public static String[] SUPPORTED_NAMES = new String[] {"77"};

    @Override
    public IndexedSource getEntry(int type) {
        return new PlateNumberFormat2(CountryPlateRegistry.Country.RU_MVD, type, getLabel(type));
    }

    @Override
    public int[] getIndices() {
        return SUPPORTED_IDS;
    }

    @Override
    public String getLabel(int type) {
        return SUPPORTED_NAMES[0];
    }

    @Override
    public boolean isUnlocked(int type) {
        return type == 77;
    }

}
