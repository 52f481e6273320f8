package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the type argument to List<Object> and adds nothing to GenericTypeBase.
 */
public final class ObjectListTypeA extends GenericTypeBase<List<Object>> {
}
