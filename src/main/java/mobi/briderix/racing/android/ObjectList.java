package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes GenericTypeBase's type argument to List<Object>, so it is kept in this class's generic
 * superclass signature.
 */
public final class ObjectList extends GenericTypeBase<List<Object>> { }
