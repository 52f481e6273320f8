package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the type argument of GenericTypeBase to List<Object>.
 */
public final class ObjectListTypeToken extends GenericTypeBase<List<Object>>
{}
