/*
 * Pairs a TokenResult2 with an int flag set, and isTrue reports whether any flag bit is set. The
 * one-argument constructor goes through the default-argument constructor with mask 2, which always
 * gives flags of 0.
 */
package mobi.briderix.racing.android;

public final class WrappedFlag {
    public final TokenResult2 wrapped;
    public final int flags;

    public WrappedFlag(TokenResult2 tokenResult2) {
        this(tokenResult2, 0, 2, null);
    }

    public WrappedFlag(TokenResult2 tokenResult2, int flags) {
        this.wrapped = tokenResult2;
        this.flags = flags;
    }

    public final TokenResult2 getActualWrapped() {
        return this.wrapped;
    }

    public final boolean isTrue() {
        return this.flags != 0;
    }

    public WrappedFlag(TokenResult2 tokenResult2, int i, int i2, EmptyHolderA2 marker) {
        // When bit 2 of i2 is set, i is replaced by 0. Example: (t, 5, 2, null) gives flags 0, and
        // (t, 5, 0, null) gives flags 5.
        this(tokenResult2, (i2 & 2) != 0 ? 0 : i);
    }
}
