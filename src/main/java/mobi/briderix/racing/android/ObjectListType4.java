package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the generic type to List<Object> and declares no members.
 */
public final class ObjectListType4 extends GenericTypeBase<List<Object>> {

}
