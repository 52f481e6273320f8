package mobi.sr.game.logic;

import mobi.briderix.common.exception.GameException;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

/**
 * Numbers on sale in one region of a country, as the server lists them: the serials of the free
 * plates. Each plate is built by the region's number generator.
 */
public class NumbersShopList {
    private final Police.Countries country;
    private final int region;
    private final int[] numbers;

    public NumbersShopList(Police.Countries country, int region, int[] numbers) {
        this.country = country;
        this.region = region;
        this.numbers = numbers;
    }

    public Police.Countries getCountry() {
        return country;
    }

    public int getRegion() {
        return region;
    }

    public int[] getNumbers() {
        return numbers;
    }

    public int length() {
        return numbers.length;
    }

    /**
     * Номер i-го свободного номера региона
     */
    public CarNumber getCarNumber(int index) throws GameException {
        return Police.buildCarNumber(country, region, numbers[index]);
    }
}
