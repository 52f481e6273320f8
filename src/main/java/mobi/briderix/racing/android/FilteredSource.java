/*
 * Holds an iterable source and a handler chain, and returns the source items that pass the chain's
 * test. Without a chain argument, a new ChainedFilter is used.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class FilteredSource<T> {
    public Iterable<T> source;
    public HandlerChain<T> filter;

    public FilteredSource(){
        this(new ChainedFilter<T>());
    }

    public FilteredSource(HandlerChain<T> filter) {
        this.filter = filter;
    }

    public void addHandler(ItemFilter<T> handler){
        this.filter.addListener(handler);
    }

    public void clearFiltered(){
        this.filter.clear();
    }

    public void setSource(Iterable<T> source) {
        this.source = source;
    }

    public Iterable<T> getFiltered(){
        // Builds a new array on each call; a null source gives an empty result.
        Array<T> result = new Array<>();
        if(source != null) {
            for (T item : source) {
                if (filter.test(item)) {
                    result.add(item);
                }
            }
        }

        return result;
    }
}
