package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Map;

/**
 * A section of the dex writer's pool: each key it holds has an index (or offset) in the output.
 */
public interface AnnotationSource2<Key> {
    /**
     * The index of the given key; a key that the section does not hold is an error.
     */
    int indexOf(Key key);

    /**
     * Every key with its index.
     */
    Collection<? extends Map.Entry<? extends Key, Integer>> getEntries();
}
