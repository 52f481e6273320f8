/*
 * A libGDX Array of PaintItem that owns a FilteredSource reading from the array itself.
 * addListener registers an ItemFilter handler on that source, and items() returns its getFiltered
 * result.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ListenableArray extends Array<PaintItem> {

    public FilteredSource<PaintItem> listeners;

    public ListenableArray() {
        super();
        this.listeners = new FilteredSource<PaintItem>();
        this.listeners.setSource(this);
    }

    public void addListener(ItemFilter<PaintItem> listener) {
        this.listeners.addHandler(listener);
    }

    public void clearListeners() {
        this.listeners.clearFiltered();
    }

    public Iterable<PaintItem> items() {
        return this.listeners.getFiltered();
    }

}
