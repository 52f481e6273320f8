/*
 * Growable list of primitive longs: elements occupy data slots 0 to count − 1, and slots beyond
 * count are spare capacity whose contents are ignored. Boxed Long arguments are unboxed on add and
 * set and re-boxed on get and remove; every mutator calls the base class's ensureMutable before
 * changing anything. EMPTY is built with the third constructor argument false, and
 * mutableCopyWithCapacity yields a copy built with it true.
 */
package mobi.briderix.racing.android;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, ProtoList, Marker17 {
    /**
     * Shared instance with a zero-length array.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);
    public int count;
    public long[] data;

    public LongArrayList() {
        // Starts with room for ten elements.
        this(new long[10], 0, true);
    }

    public LongArrayList(long[] array, int i, boolean z) {
        super(z);
        this.data = array;
        this.count = i;
    }

    private final String indexMessage(int i) {
        return "Index:" + i + ", Size:" + this.count;
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(indexMessage(i));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing comes first, so a non-Long argument throws ClassCastException before any other
        // check.
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        // index may equal count, which appends.
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(indexMessage(i));
        }
        int i2 = i + 1;
        if (this.count < this.data.length) {
            // With spare room the tail shifts right by one in place, opening slot i.
            System.arraycopy(this.data, i, this.data, i2, this.count - i);
        } else {
            // Growth is count × 3 / 2 + 1, e.g. 10 becomes 16; head and tail are copied around the
            // gap at i.
            long[] grown = new long[(((this.count * 3) / 2) + 1)];
            System.arraycopy(this.data, 0, grown, 0, i);
            System.arraycopy(this.data, i, grown, i2, this.count - i);
            this.data = grown;
        }
        this.data[i] = longValue;
        this.count++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil2.US_ASCII;
        collection.getClass();
        // Other collections fall back to the base class's element-by-element add.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.count;
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Guards int overflow of the new size, e.g. count Integer.MAX_VALUE − 5 plus 10 more
        // elements.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        if (i3 > this.data.length) {
            // Grows to exactly the needed size, leaving no spare capacity.
            this.data = Arrays.copyOf(this.data, i3);
        }
        System.arraycopy(longArrayList.data, 0, this.data, this.count, longArrayList.count);
        this.count = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.data[i];
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    public final void addLong(long j) {
        ensureMutable();
        if (this.count == this.data.length) {
            long[] grown = new long[(((this.count * 3) / 2) + 1)];
            System.arraycopy(this.data, 0, grown, 0, this.count);
            this.data = grown;
        }
        this.data[this.count++] = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            // Against any other list the base class comparison decides.
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.count != longArrayList.count) {
            return false;
        }
        long[] array = longArrayList.data;
        for (int i = 0; i < this.count; i++) {
            if (this.data[i] != array[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.data[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            long j = this.data[i2];
            Charset charset = ProtoUtil2.US_ASCII;
            // Each element is folded like Long.hashCode into the usual 31-based list hash; e.g.
            // the list [1] gives 31 × 1 + 1 = 32.
            i = i * 31 + (int) (j ^ (j >>> 32));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A non-Long never matches, so an Integer 5 is not found even when 5L is stored.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            if (this.data[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] array = this.data;
        long j = array[i];
        // Removing the last element needs no shift.
        if (i < this.count - 1) {
            System.arraycopy(array, i + 1, array, i, ((this.count - i) - 1));
        }
        this.count--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Only the order of the bounds is checked; out-of-range indexes surface as exceptions from
        // System.arraycopy. E.g. count 5 and removeRange(1, 3) moves elements 3 and 4 down to 1
        // and 2 and leaves count 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] array = this.data;
        System.arraycopy(array, i2, array, i, this.count - i2);
        this.count -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        checkIndex(i);
        long[] array = this.data;
        long j = array[i];
        array[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The capacity may not drop below the current size; extra slots in the copy are zero.
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.data, i), this.count, true);
    }
}
