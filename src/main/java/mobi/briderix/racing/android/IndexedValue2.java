/*
 * Abstract base that holds a fixed int index; the second constructor ignores its EmptyHolderA2
 * argument and only stores the index.
 */
package mobi.briderix.racing.android;

public abstract class IndexedValue2<T>
{
    public final int index;

    public final int getIndex()
    {
        return index;
    }

    public IndexedValue2(int index)
    {
        this.index = index;
    }

    public IndexedValue2(int i, EmptyHolderA2 emptyHolderA2)
    {
        this(i);
    }
}
