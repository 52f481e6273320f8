package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Set;

public class SingletonSetUtils {

    /**
     * An immutable set holding only element.
     */
    public static <T> Set<T> singletonSet(T element) {
        return Collections.singleton(element);
    }
}
