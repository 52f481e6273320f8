package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Set;

/**
 * The one shared empty, immutable set.
 */
public final class EmptySetObject {
    public static final Set<Object> INSTANCE = Collections.emptySet();
}
