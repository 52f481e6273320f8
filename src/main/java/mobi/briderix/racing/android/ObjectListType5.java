package mobi.briderix.racing.android;

import java.util.List;

/** Generic type for List<Object>. */
public final class ObjectListType5 extends GenericTypeBase<List<Object>> {}
