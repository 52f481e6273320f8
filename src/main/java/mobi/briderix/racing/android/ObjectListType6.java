package mobi.briderix.racing.android;

import java.util.List;

/**
 * Declares no members and only binds GenericTypeBase to List<Object>.
 */
public final class ObjectListType6 extends GenericTypeBase<List<Object>> {
}
