package mobi.briderix.racing.android;

import java.util.List;

/**
 * Concrete subclass that fixes the GenericTypeBase type argument to List<Object>.
 */
public final class ObjectListResult2 extends GenericTypeBase<List<Object>> {
}
