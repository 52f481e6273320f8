package mobi.sr.logic.shop;

/**
 * A four-part sort key for shop lists. The shop compares the parts in order, first to fourth,
 * and the first difference decides.
 */
public class OrderKey {
    private final int firstKey;
    private final int secondKey;
    private final int thirdKey;
    private final int fourthKey;

    public OrderKey(int firstKey, int secondKey, int thirdKey, int fourthKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
    }

    public int getFirstKey() {
        return firstKey;
    }

    public int getSecondKey() {
        return secondKey;
    }

    public int getThirdKey() {
        return thirdKey;
    }

    public int getFourthKey() {
        return fourthKey;
    }
}
