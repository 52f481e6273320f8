package mobi.briderix.racing.android;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a set of elements accessible by a key.
 */
public abstract class ContextHolder {

    public final Map<Key<?>, Object> getElements() {
        return elements;
    }

    public abstract <T> T get(Key<T> key);

    /**
     * LinkedHashMap keeps elements in insertion order.
     */
    public final Map<Key<?>, Object> elements = new LinkedHashMap<>();

    /**
     * Key for the context elements.
     * @param <T>  type of the element
     */
    public interface Key<T> {
    }

    /**
     * Empty context
     */
    public static final class EmptyContext extends ContextHolder {
        public static final EmptyContext INSTANCE = new EmptyContext();

        @Override
        public <T> T get(Key<T> key) {
            // Returns null for every key, but still rejects a null key.
            Checks2.checkNotNull(key, "key");
            return null;
        }
    }
}
