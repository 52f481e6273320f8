package mobi.briderix.racing.android;

import java.util.List;

/**
 * Only binds GenericTypeBase to List<Object>, with no members of its own.
 */
public final class ObjectListTypeB extends GenericTypeBase<List<Object>> {
}
