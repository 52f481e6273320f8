package mobi.briderix.racing.android;

import java.util.List;

/**
 * Класс обертка для {@link GenericTypeBase} со списком целых чисел
 */
public final class IntListType extends GenericTypeBase<List<? extends Integer>> {
}
