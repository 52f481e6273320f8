package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the GenericTypeBase type argument as List<Object>; it declares no members of its own.
 */
public final class ObjectListHolder11 extends GenericTypeBase<List<Object>> {
}
