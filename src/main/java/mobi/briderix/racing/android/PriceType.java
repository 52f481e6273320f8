/*
 * Two price kinds, each with a fixed integer code. allValues returns a new array of both in
 * declaration order, so callers may change it without affecting others.
 */
package mobi.briderix.racing.android;

public enum PriceType {
    REGULAR_PRICE(1),
    ALT_PRICE(2);
    
    public final int code;

    private PriceType(int code) {
        this.code = code;
    }

    public static PriceType[] allValues() {
        PriceType[] priceType = new PriceType[2];
        priceType[0] = REGULAR_PRICE;
        priceType[1] = ALT_PRICE;
        return priceType;
    }

    public int getCode() {
        return this.code;
    }

    public boolean isAltPrice() {
        return this == ALT_PRICE;
    }
}
