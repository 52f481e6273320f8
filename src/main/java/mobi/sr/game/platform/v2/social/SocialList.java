package mobi.sr.game.platform.v2.social;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A page of social entries. The list holds this page's entries, count the total reported for the
 * whole list, and offset where this page starts.
 */
public class SocialList<T extends ISocialIdentifiable> extends ArrayList<T> {
    private int count;
    private int offset;

    /**
     * Конструктор по умолчанию.
     */
    public SocialList() {
        super();
    }

    /**
     * Конструктор с начальной ёмкостью.
     * 
     * @param initialCapacity
     *            начальная ёмкость.
     */
    public SocialList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Конструктор с коллекцией для предварительной загрузки.
     * 
     * @param c
     *            коллекция.
     */
    public SocialList(Collection<? extends T> c) {
        super(c);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Методы.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Поиск объекта по Id.
     * 
     * @param id
     *            id.
     * @return null или информацию об объекте.
     */
    public T findById(String id) {
        // Returns the first element whose id equals the argument. A null id matches nothing, not
        // even elements whose id is null.
        if (id == null) {
            return null;
        }

        for (T item : this) {
            if (id.equals(item.getId())) {
                return item;
            }
        }

        return null;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Геттеры/Сеттеры.
    /////////////////////////////////////////////////////////////////////////////////////////////////

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
