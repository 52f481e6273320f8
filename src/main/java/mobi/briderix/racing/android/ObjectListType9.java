package mobi.briderix.racing.android;

import java.util.List;

/**
 * Empty body; it only fixes the type argument to List<Object>.
 */
public final class ObjectListType9 extends GenericTypeBase<List<Object>> {
}
