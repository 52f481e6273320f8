package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the type argument to List<Object>; declares nothing of its own.
 */
public final class ObjectListResult extends GenericTypeBase<List<Object>> {
}
