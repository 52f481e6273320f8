package mobi.briderix.racing.android;

import java.util.List;

/**
 * Captures the type List<Object> through its superclass. It declares no members.
 */
public final class ObjectListToken extends GenericTypeBase<List<Object>> {}
