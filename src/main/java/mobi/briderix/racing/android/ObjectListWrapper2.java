package mobi.briderix.racing.android;

import java.util.List;

/**
 * Has no members; it only fixes the type argument to List<Object>.
 */
public final class ObjectListWrapper2 extends GenericTypeBase<List<Object>> {
}
