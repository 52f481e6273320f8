package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the generic base type to a list of objects.
 */
public final class ObjectListCell extends GenericTypeBase<List<Object>>
{

}
