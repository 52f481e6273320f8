package mobi.briderix.racing.android;

/** A resizable int list. Avoids boxing done by the {@link java.util.Collection} API. */
public class IntList {
    /**
     * Only read by the copy constructor; no method shown here changes behaviour on it.
     */
    public boolean ordered;
    /**
     * Number of valid values; items may be longer, and slots at or past size are not part of the
     * list.
     */
    public int size;
    public int[] items;

    /** Creates an int list with the specified initial capacity. */
    public IntList (boolean ordered, int capacity){
        this.ordered=ordered;
        this.items=new int[capacity];

    }
    public IntList (int capacity){
        this(true, capacity);
    }
    /** Creates an ordered int list with a capacity of 16. */
    public IntList (){
        this(true, 16);
    }
    /** Creates a new IntList as copy of the source IntList. */
    public IntList (IntList other){
        this.ordered=other.ordered;
        this.size=other.size;
        // The copy is trimmed to size, so copying an empty list gives capacity 0 and the first add
        // grows it to 8.
        this.items=new int[this.size];
        System.arraycopy(other.items, 0, this.items, 0, this.size);
    }
    public IntList (boolean ordered, int[] array){
        this(ordered, array.length);
        this.size=array.length;
        System.arraycopy(array, 0, this.items, 0, this.size);
    }
    /** Creates an ordered int list holding a copy of the given values. */
    public IntList (int[] array){
        this(true, array);
    }

    public void add (int value){
        int[] items=this.items;
        // Grows by 1.75x with a floor of 8, e.g. a full list of 16 moves to 28 slots and a
        // zero-capacity list to 8.
        if (this.size==items.length){
            items=this.resize(Math.max(8, (int)(this.size*1.75f)));
        }
        items[this.size++]=value;
    }
    /** Returns the value of the given index. **/
    public int get (int index){
        // Slots between size and capacity are rejected here; negative indices fail at the array
        // access instead.
        if (index>=this.size)
            throw new IndexOutOfBoundsException(String.valueOf(index));
        return this.items[index];
    }
    /** Returns index of the first occurrence of value in the list, or -1 if no such value exists.
     * @param value The value to search for.
     * @return An index of first occurrence of value in list or -1 if no such value exists */
    public int indexOf (int value){
        int[] items=this.items;
        int size=this.size;
        for (int i=0;i<size;i++){
            if (items[i]==value){
                return i;
            }
        }
        return -1;
    }

    /** Removes and returns the last value. **/
    public int pop (){
        // The value stays in the backing array; only size shrinks.
        return this.items[--this.size];
    }
    /** Replaces the backing array with one of the given size, keeping as many values as fit. */
    public int[] resize (int newSize){
        int[] newItems=new int[newSize];
        int[] items=this.items;
        // Shrinking below the current length drops every value past newSize.
        System.arraycopy(items, 0, newItems, 0, Math.min(items.length, newSize));
        this.items=newItems;
        return newItems;
    }
    @Override
    public String toString (){
        if (this.size==0)
            return "[]";
        int[] items=this.items;
        StringBuilder buffer=new StringBuilder(32);
        buffer.append('[');
        buffer.append(items[0]);
        for (int i=1;i<this.size;i++){
            buffer.append(", ");
            buffer.append(items[i]);
        }
        buffer.append(']');
        return buffer.toString();
    }

}
