package mobi.briderix.racing.android;

import java.util.List;

/**
 * Declares no members. It only binds GenericTypeBase to List<Object>.
 */
public final class ObjectListType12 extends GenericTypeBase<List<Object>> {
}
