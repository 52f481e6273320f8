package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the generic type to List<Object> and adds no members.
 */
public final class ObjectListHolder2 extends GenericTypeBase<List<Object>> {
}
