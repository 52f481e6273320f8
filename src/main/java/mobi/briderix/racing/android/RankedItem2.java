package mobi.briderix.racing.android;

/**
 * Item holding a position given at construction, reported as its line number, with a fixed count
 * of 10.
 */
public class RankedItem2 extends ItemBase2 implements Sized3 {
    public final int value;

    public RankedItem2(int pos) {
        this.value = pos;
    }

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public int getLineNumber() {
        return value;
    }
}
