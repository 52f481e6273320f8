package mobi.briderix.racing.android;

public abstract class NibbleUtils2 {

    /**
     * Sign-extends bits 4 to 7: 0xF0 gives -1 and 0x70 gives 7.
     */
    public static int getSignedNibble(int byteVal) {
        // do x>>28 instead of x>>>28 to keep the sign
        return byteVal << 24 >> 28;
    }

    public static int getHighNibble(int byteVal) {
        return (byteVal & 0xf0) >>> 4;
    }

    public static int getLowNibble(int byteVal) {
        return byteVal & 0x0f;
    }

}
