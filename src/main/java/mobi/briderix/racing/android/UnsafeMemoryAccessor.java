/*
 * Reads and writes primitives at raw offsets inside an object through Unsafe. Doubles and floats
 * travel as their bit patterns in long and int slots, while booleans and bytes go to the
 * UnsafeHelper variant that matches the platform byte order.
 */
package mobi.briderix.racing.android;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Reinterprets the stored bits, so a long of 0x3FF0000000000000 reads as 1.0.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // The flag chooses between the big- and little-endian helper for every boolean write.
        if (UnsafeHelper.BIG_ENDIAN) {
            UnsafeHelper.putBooleanBigEndian(target, offset, value);
        } else {
            UnsafeHelper.putBooleanLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeHelper.BIG_ENDIAN) {
            UnsafeHelper.putByteBigEndian(target, offset, value);
        } else {
            UnsafeHelper.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Mirrors getDouble, so any non-NaN value written here reads back exactly.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        // Reads use the same byte-order choice as putBoolean, so a value written there reads back
        // the same.
        return UnsafeHelper.BIG_ENDIAN ? UnsafeHelper.getBooleanBigEndian(target, offset)
                : UnsafeHelper.getBooleanLittleEndian(target, offset);
    }
}
