package mobi.briderix.racing.android;

import java.util.List;

/** Generic type for List<Object>. */
public final class ObjectListAlias extends GenericTypeBase<List<Object>> {}
