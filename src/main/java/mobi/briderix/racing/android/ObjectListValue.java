package mobi.briderix.racing.android;

import java.util.List;

/**
 * Final, non-generic subclass binding GenericTypeBase to List<Object>. It adds no members.
 */
public final class ObjectListValue extends GenericTypeBase<List<Object>> {}
