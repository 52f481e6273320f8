package mobi.briderix.racing.android;

import java.util.List;

/**
 * Empty subclass whose only content is its type argument, List<? extends Integer>.
 */
public final class IntegerListToken extends GenericTypeBase<List<? extends Integer>> {
}
