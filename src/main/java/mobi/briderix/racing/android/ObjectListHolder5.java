package mobi.briderix.racing.android;

import java.util.List;

/**
 * Binds the generic type List<Object> through its superclass and declares nothing else.
 */
public final class ObjectListHolder5 extends GenericTypeBase<List<Object>> {
}
