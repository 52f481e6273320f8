/*
 * A protobuf-style list of strings whose entries may be stored as String, ByteArrayByteString or
 * raw byte[]. get converts an entry to a String on first read and stores the result back only when
 * the source is valid UTF-8. Mutators call ensureIsMutable first, and add, addAll, clear and
 * remove bump modCount. copyList wraps the list in an UnmodifiableListView only while it is
 * mutable.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtoList
        implements RandomAccess, ExtendedList2, ProtoList {
    public static final LazyStringArrayList EMPTY;
    @Deprecated
    public static final ExtendedList2 EMPTY_UNMODIFIABLE;

    /**
     * asString and get treat any entry that is neither a String nor a ByteArrayByteString as
     * byte[].
     */
    public final List list;

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(false);
        EMPTY = lazyStringArrayList;
        // Both constants refer to the same single empty instance.
        EMPTY_UNMODIFIABLE = lazyStringArrayList;
    }

    public LazyStringArrayList() {
        this(10);
    }

    /**
     * The given ArrayList becomes the backing storage without a copy, so changes made through the
     * caller's reference show up in this list.
     */
    public LazyStringArrayList(ArrayList arrayList) {
        super(true);
        list = arrayList;
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    /**
     * z is never read; the list is always backed by Collections.EMPTY_LIST and passes false to the
     * superclass.
     */
    public LazyStringArrayList(boolean z) {
        super(false);
        list = Collections.EMPTY_LIST;
    }

    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj instanceof ByteArrayByteString ? ((ByteArrayByteString) obj).toStringWith(ProtoUtil2.UTF_8) : ProtoUtil2.toStringUtf8((byte[]) obj);
    }

    @Override
    public final Object getElement(int i) {
        return list.get(i);
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // A capacity below the current size is rejected. Entries are copied as stored, so raw byte
        // entries remain unconverted in the copy.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final void add(int i, Object obj) {
        // Only String elements are accepted; any other type fails the cast before mutability is
        // checked.
        String str = (String) obj;
        ensureIsMutable();
        list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Another ExtendedList2 is read through toPlainList, so its entries are copied in their
        // stored form instead of being converted by its get.
        if (collection instanceof ExtendedList2) {
            collection = ((ExtendedList2) collection).toPlainList();
        }
        boolean addAll = list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final String get(int i) {
        String str;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        byte[] bytes;
        // The decoded string replaces the raw entry only when the source is valid UTF-8.
        if (obj instanceof ByteArrayByteString) {
            ByteArrayByteString byteString = (ByteArrayByteString) obj;
            str = byteString.toStringWith(ProtoUtil2.UTF_8);
            // When the bytes are not valid UTF-8, the raw entry is kept, so every later get
            // decodes it again.
            if (byteString.isValidUtf8()) {
                list.set(i, str);
            }
        } else {
            bytes = (byte[]) obj;
            str = ProtoUtil2.toStringUtf8(bytes);
            if (Utf8Helper.isValidUtf8(bytes)) {
                list.set(i, str);
            }
        }
        return str;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = list.remove(i);
        modCount++;
        // The removed entry is returned as a String, converted by asString whatever its stored
        // form.
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // modCount is left alone because size does not change. The previous entry comes back
        // converted by asString.
        return asString(list.set(i, str));
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final ExtendedList2 copyList() {
        // A mutable list is handed out behind a read-only view; an immutable one is returned as
        // itself.
        return isMutable() ? new UnmodifiableListView(this) : this;
    }

    @Override
    public final List toPlainList() {
        return Collections.unmodifiableList(list);
    }
}
