/*
 * A list base for protocol message fields that guards every mutator with a mutability flag and
 * gives equals and hashCode the List rules. Subclasses hold the elements. The overrides here check
 * the flag and then defer to AbstractList, so a subclass must override the single-element add, set
 * and remove(int) for changes to work, because AbstractList's own versions throw
 * UnsupportedOperationException.
 */
package mobi.briderix.racing.android;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Base of the repeated-field lists of protocol messages. A list starts mutable or not; once
 * makeImmutable has run, every mutator throws UnsupportedOperationException.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> {

    /**
     * Public, so code outside can change it directly; makeImmutable only ever sets it to false.
     */
    public boolean isMutable;

    public AbstractProtoList() {
        this(true);
    }

    public AbstractProtoList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    /**
     * Compares element by element when the other list is RandomAccess, else as AbstractList does.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Lists without RandomAccess are compared through AbstractList, which walks both lists
        // with iterators.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List<?> other = (List<?>) o;
        final int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int size = size();
        int hashCode = 1;
        // Same formula as List.hashCode, so it matches other lists with equal elements in the same
        // order: elements with hashes 1 and 2 give (31+1)*31+2 = 994.
        for (int i = 0; i < size; i++) {
            hashCode = (31 * hashCode) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    /** A mutable copy with room for at least the given number of elements. */
    public abstract ProtoList mutableCopyWithCapacity(int capacity);

    public boolean isMutable() {
        return isMutable;
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    /**
     * The check comes before the search, so an immutable list throws even when the object is
     * absent; the removal itself goes through remove(int).
     */
    @Override
    public boolean remove(Object o) {
        ensureMutable();
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return super.set(index, element);
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Another name for ensureMutable, as is checkMutable below.
     */
    public void ensureIsMutable() {
        ensureMutable();
    }

    public void checkMutable() {
        ensureMutable();
    }
}
