/*
 * Abstract base that keeps a sun.misc.Unsafe instance and declares typed reads and writes of
 * primitives at a raw offset within an object. Subclasses supply the access; the reads cover
 * boolean, float and double, and the writes also cover byte.
 */
package mobi.briderix.racing.android;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {

    public final Unsafe unsafe;

    public UnsafeAccessor(final Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(final Object arg, final long ofs);
    public abstract float getFloat(final Object arg, final long ofs);
    public abstract double getDouble(final Object arg, final long ofs);

    public abstract void putBoolean(final Object arg, final long ofs, final boolean val);
    public abstract void putByte(final Object arg, final long ofs, final byte val);
    public abstract void putFloat(final Object arg, final long ofs, final float val);
    public abstract void putDouble(final Object arg, final long ofs, final double val);
}
