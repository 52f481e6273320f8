/*
 * A season value that reads and writes "month/year" text, while toString prints "year.month";
 * isEmpty reports the 0/0 state.
 */
package mobi.briderix.racing.android;

public class Fraction extends ChampSeason {

    public Fraction(String str) {
        super(str);
    }

    public Fraction(int year, int month) {
        super(year, month);
    }

    public Fraction(ChampSeason season) {
        super(season.getYear(), season.getMonth());
    }

    public void parseFraction(String str) {
        // Clearing comes first, so a parse failure leaves year at 0 and month at either 0 or the
        // value already parsed.
        reset();
        // Example: "5/12" gives month 5 and year 12. Text without a slash throws
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String[] split = str.split("/");
        this.month = Integer.parseInt(split[0]);
        this.year = Integer.parseInt(split[1]);
    }

    public String formatFraction() {
        return this.month + "/" + this.year;
    }

    @Override
    public void reset() {
        this.year = 0;
        this.month = 0;
    }

    /**
     * True in the state reset() leaves: year 0 and month 0.
     */
    public boolean isEmpty() {
        return this.year == 0 && this.month == 0;
    }

    @Override
    public String toString() {
        return this.year + "." + this.month;
    }
}
