package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the GenericTypeBase type argument to List<Object> and declares nothing else.
 */
public final class ObjectListHolder extends GenericTypeBase<List<Object>> {
}
