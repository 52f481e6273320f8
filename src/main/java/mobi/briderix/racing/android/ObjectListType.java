package mobi.briderix.racing.android;

import java.util.List;

/**
 * Вариант параметризации для списков объектов.
 * 
 */
public final class ObjectListType extends GenericTypeBase<List<Object>> {
}
