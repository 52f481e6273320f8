package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the type argument to List<Object> and adds no members.
 */
public final class ObjectListType10 extends GenericTypeBase<List<Object>> {
}
