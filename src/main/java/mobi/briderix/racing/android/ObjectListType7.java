package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the type argument of GenericTypeBase to List<Object>.
 */
public final class ObjectListType7 extends GenericTypeBase<List<Object>> {
}
