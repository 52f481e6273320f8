package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes GenericTypeBase's type argument to List<Object> and adds no members.
 */
public final class ObjectListHolder10 extends GenericTypeBase<List<Object>> {
}
