package mobi.briderix.racing.android;

import java.util.List;

/**
 * Токен для списка int
 */
public final class IntegerListToken3 extends GenericTypeBase<List<? extends Integer>> {
}
