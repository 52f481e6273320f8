package mobi.briderix.racing.android;

import java.util.List;

// Type reference for List<Object>.
public final class ObjectListType8 extends GenericTypeBase<List<Object>> {
}
