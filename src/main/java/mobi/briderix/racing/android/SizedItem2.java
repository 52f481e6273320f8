package mobi.briderix.racing.android;

public class SizedItem2 extends DebugItem implements Sized3 {

    public final int count;

    public SizedItem2(int index, int count) {
        super(index);
        this.count = count;
    }

    /**
     * Always returns 10. The count given to the constructor is exposed through getLineNumber.
     */
    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public int getLineNumber() {
        return count;
    }

    /**
     * Returns the same instance when possible. Otherwise copies the index and getLineNumber.
     */
    public static SizedItem2 of(Sized3 source) {
        if (source instanceof SizedItem2) {
            return (SizedItem2) source;
        }

        return new SizedItem2(source.getIndex(), source.getLineNumber());
    }
}
