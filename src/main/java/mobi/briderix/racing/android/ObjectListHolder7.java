package mobi.briderix.racing.android;

import java.util.List;

/**
 * Subclass that exists only to fix the type argument as List<Object>.
 */
public final class ObjectListHolder7 extends GenericTypeBase<List<Object>> {
}
