/*
 * Static helpers for protobuf-style messages: null checks, hash codes for longs, booleans and byte
 * ranges, message merging, shared charsets and empty-buffer constants, and list and enum
 * interfaces. Both hashBytes overloads are built on updateHash.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int hashLong(long n) {
        // Folds the high 32 bits into the low ones with XOR, the same way Long.hashCode does.
        return (int) (n ^ (n >>> 32));
    }

    public static int hashBoolean(boolean b) {
        // Gives the same values as Boolean.hashCode.
        return b ? 1231 : 1237;
    }

    public static int hashBytes(byte[] b) {
        int h = b.length;
        h = updateHash(h, b, 0, b.length);
        // The hash starts from the length, and a result of 0 becomes 1. For example, {1, 2} starts
        // at 2, becomes 2*31+1 = 63, then 63*31+2 = 1955; an empty array gives 0 and so returns 1.
        return h == 0 ? 1 : h;
    }

    public static int hashBytes(byte[] b, int i, int size) {
        int h = size;
        h = updateHash(h, b, i, size);
        return h == 0 ? 1 : h;
    }

    public static int updateHash(int h, byte[] b, int i, int size) {
        for (int offset = i; offset < i + size; offset++) {
            // Bytes are signed, so values above 127 count as negative, and the int result may
            // overflow and wrap.
            h = h * 31 + b[offset];
        }
        return h;
    }

    public static Object mergeMessages(Object firstMessage, Object secondMessage) {
        // Both arguments must be ProtoMessage3 instances, or the cast throws ClassCastException.
        // The first is turned into a builder, the second is merged into it, and a new message is
        // built.
        return ((ProtoMessage3) firstMessage).toBuilder().mergeFrom((ProtoMessage3) secondMessage).build();
    }

    public interface ProtoList<E> extends List<E>, RandomAccess {
        void makeImmutable();

        boolean isModifiable();

        ProtoList<E> mutableCopyWithCapacity(int capacity);
    }

    public interface IntList extends ProtoList<Integer> {
    }

    public interface BooleanList extends ProtoList<Boolean> {
    }

    public interface LongList extends ProtoList<Long> {
    }

    public interface DoubleList extends ProtoList<Double> {
    }

    public interface FloatList extends ProtoList<Float> {
    }

    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    public static final com.google.protobuf.ByteString EMPTY_BYTE_STRING = com.google.protobuf.ByteString.copyFrom(EMPTY_BYTES);

    public interface EnumNumber {
        int getNumber();
    }

    public interface EnumLookup<T extends EnumNumber> {
        T forNumber(int number);
    }

    public interface IntChecker {
        boolean isValid(int value);
    }
}
