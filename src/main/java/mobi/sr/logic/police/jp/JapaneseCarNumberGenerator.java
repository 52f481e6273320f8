package mobi.sr.logic.police.jp;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

/**
 * Japanese plates: the name of the issuing transport office, shown before the class number.
 * Code k stands for regionNames at the same position as k in regionCodes, so both arrays keep the
 * same order and length.
 */
public class JapaneseCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23
    };

    private static String[] regionNames = new String[] {
        "品川", "練馬", "足立", "多摩", "八王子", "横浜", "川崎", "湘南", "相模", "大宮", "所沢", "千葉", "習志野", "札幌", "仙台",
        "名古屋", "京都", "大阪", "なにわ", "神戸", "広島", "福岡", "沖縄"
    };

    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public boolean isValidRegion(int regionCode) {
        return indexOf(regionCode) >= 0;
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        // An unknown code throws ArrayIndexOutOfBoundsException from formatNumber.
        return new JapaneseRegionCarNumberGenerator(Police.Countries.JP, region, formatNumber(region));
    }

    @Override
    public String formatNumber(int region) {
        return regionNames[indexOf(region)];
    }

    private static int indexOf(int regionCode) {
        for (int i = 0; i < regionCodes.length; i++) {
            if (regionCodes[i] == regionCode) {
                return i;
            }
        }
        return -1;
    }
}
