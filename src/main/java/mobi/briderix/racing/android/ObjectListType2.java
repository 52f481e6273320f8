package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the type parameter to List<Object> and adds no members.
 */
public final class ObjectListType2 extends GenericTypeBase<List<Object>> {
}
