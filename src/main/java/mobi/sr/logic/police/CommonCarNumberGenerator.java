/*
 * Base class for region generators: generateNumber takes three string parts and their assembled
 * text from subclass hooks, then sets the plate flags by checking those parts against subclass
 * lists. encodeBase and padNumber are helpers for subclasses that turn a serial into fixed-width
 * text.
 */
package mobi.sr.logic.police;

import mobi.briderix.common.exception.GameException;

import java.util.List;

public abstract class CommonCarNumberGenerator implements RegionCarNumberGenerator {
    private int regionCode;
    private String name;
    public static char[] LETTERS = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W',
            'X', 'Y', 'Z' };
    private Police.Countries country;

    public CommonCarNumberGenerator(Police.Countries country, int regionCode, String name) {
        this.name = name;
        this.country = country;
        this.regionCode = regionCode;
    }

    /**
     * True only when both lists match; generateNumber stores it as the reserved flag.
     */
    protected boolean isFullyValid(CarNumber number) {
        return getLetters().contains(number.getOwnerName())
                && getRegions().contains(number.getSuffix());
    }

    /**
     * True when either list matches; stored as the blocked flag, so every reserved number is also
     * blocked.
     */
    protected boolean matchesEitherList(CarNumber number) {
        return getRegions().contains(number.getSuffix())
                || getLetters().contains(number.getOwnerName());
    }

    protected abstract List<String> getLetters();

    protected abstract List<String> getRegions();

    @Override
    public CarNumber generateNumber(int serial) throws GameException {
        // The hook results are stored under the names shown: the generatePrefix result becomes the
        // suffix and the generateSuffix result becomes the owner name.
        String suffix = generatePrefix(serial);
        String ownerName = generateSuffix(serial);
        String series = generateSerial(serial);

        String number = assemble(suffix, ownerName, series);

        // Starts with id -1; callers such as Police.createCarNumber set the id afterwards.
        CarNumber carNumber = new CarNumber(country);
        carNumber.setSerial(serial);
        carNumber.setRegion(regionCode);
        carNumber.setSuffix(suffix);
        carNumber.setOwnerName(ownerName);
        carNumber.setSeries(series);
        carNumber.setNumber(number);
        carNumber.setBlocked(matchesEitherList(carNumber));
        carNumber.setForeign(matchesPrimaryList(carNumber));
        carNumber.setReserved(isFullyValid(carNumber));

        return carNumber;
    }

    /**
     * Writes serial in base base.length as exactly outputLength symbols, building from the least
     * significant digit leftward; higher digits beyond that width are dropped and short values are
     * padded with base[0]. Example: LETTERS, 2, 28 gives 28 % 26 = 2 ('C'), then 1 ('B'), so "BC".
     * A negative serial gives a negative index and the array access throws.
     */
    @SuppressWarnings("boxing")
    protected String encodeBase(char[] base, int outputLength, int serial) {
        int modulus = base.length;
        String result = "";
        int remainder = serial;

        for (int i = 0; i < outputLength; i++) {
            int index = remainder % modulus;
            remainder /= modulus;
            result = base[index] + result;
        }

        return result;
    }

    protected abstract String assemble(String suffix, String ownerName, String series);

    protected abstract String generatePrefix(int serial);

    protected abstract String generateSuffix(int serial);

    /**
     * Zero-pads to at least places digits; padNumber(42, 5) is "00042", and a value with more
     * digits than places is not cut.
     */
    @SuppressWarnings("boxing")
    protected String padNumber(int value, int places) {

        return String.format("%0" + places + "d", value);
    }

    protected abstract String generateSerial(int serial) throws GameException;

    protected abstract List<String> getPrimaryTokens();

    protected boolean matchesPrimaryList(CarNumber number) {
        return getPrimaryTokens().contains(number.getOwnerName());
    }

    protected String getName() {
        return name;
    }

    public Police.Countries getCountry() {
        return country;
    }
}
