/*
 * Read-only window onto another ArrayBackedList: size elements starting offset positions into
 * base, backed by base's array. Each index is checked against this view's size and then moved
 * forward by offset before the call goes to base.
 */
package mobi.briderix.racing.android;

public final class OffsetSubList2 extends ArrayBackedList {

    public final ArrayBackedList base;

    public final transient int offset;

    public final transient int size;

    @Override
    public final Object[] getArray() {
        return base.getArray();
    }

    @Override
    public final ArrayBackedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size);
        int offset = this.offset;
        // A sublist of this view is taken straight from base, so views never nest: with offset 3,
        // subList(1, 4) becomes base.subList(4, 7).
        return base.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int getStart() {
        return base.getStart() + offset;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, size, "index");
        return base.get(index + offset);
    }

    @Override
    public final int getEnd() {
        // With a base start of 2, offset 3 and size 4, the start is 5 and the end is 9.
        return base.getStart() + offset + size;
    }

    @Override
    public final int size() {
        return size;
    }

    public OffsetSubList2(ArrayBackedList list, int offset, int size) {
        this.base = list;
        this.offset = offset;
        this.size = size;
    }
}
