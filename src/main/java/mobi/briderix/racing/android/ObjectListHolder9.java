package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes GenericTypeBase to List<Object> and adds no members.
 */
public final class ObjectListHolder9 extends GenericTypeBase<List<Object>> {
}
