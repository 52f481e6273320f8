package mobi.briderix.racing.android;

import java.util.List;

/**
 * Carries the generic type {@code List<Object>}.
 */
public final class ObjectListHolder4 extends GenericTypeBase<List<Object>> {}
