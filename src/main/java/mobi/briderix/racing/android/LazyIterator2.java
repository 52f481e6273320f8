/*
 * Iterator that decodes values one at a time from a dex reader and reads each value only when
 * hasNext or next needs it. A subclass implements computeNext to read one value and calls endData
 * to signal the end. The state field ties hasNext, advance and next together so each value is
 * computed exactly once.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.dexbacked.DexBuffer;
import org.jf.dexlib2.dexbacked.DexReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LazyIterator2<T> implements Iterator<T> {

    public final DexReader<? extends DexBuffer> source;
    // 1 = next value ready, 2 = not computed yet, 3 = no more values, 4 = computing
    public int state = 2;
    public T nextValue;

    public LazyIterator2(DexBuffer reader, int count) {
        // The reader is created with readerAt using the constructor's int argument.
        source = reader.readerAt(count);
    }

    public abstract T computeNext(DexReader<? extends DexBuffer> section);

    public T fetchNext() {
        return computeNext(source);
    }

    public final T endData() {
        state = 3;
        return null;
    }

    public final boolean advance() {
        // State is set to 4 before computing so that an endData call inside computeNext can switch
        // it to 3. Any other outcome leaves a value ready.
        state = 4;
        nextValue = fetchNext();
        if (state != 3) {
            state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (state) {
            case 1:
                return true;
            case 3:
                return false;
            default:
        }
        // States 2 and 4 both lead to a fresh compute.
        return advance();
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Back to 2 so the next hasNext reads another value, and nextValue is cleared so the
        // returned object is not still held.
        state = 2;
        T result = nextValue;
        nextValue = null;
        return result;
    }

}
