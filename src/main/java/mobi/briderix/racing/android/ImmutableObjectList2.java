/*
 * Read-only list view that picks every other element from a shared array, starting at a fixed
 * offset and stopping after a fixed length.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public final class ImmutableObjectList2 extends ListSource {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ImmutableObjectList2(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    // Elements are stored in pairs; this view reads every second slot
    @Override // java.util.List
    public Object get(int i) {
        IndexChecks.checkIndex(i, this.length, "index");
        // With offset 1, index 2 reads slot 1 + 2 + 2 = 5, so slot offset + 2 * (length - 1) must
        // lie within the array; a null slot throws from requireNonNull instead of being returned.
        Object obj = this.elements[i + i + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // mobi.briderix.racing.android.ListSource
    public boolean isView() {
        return true;
    }

    @Override // java.util.Collection, java.util.List
    public int size() {
        return this.length;
    }
}
