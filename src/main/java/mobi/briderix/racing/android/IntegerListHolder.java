package mobi.briderix.racing.android;

import java.util.List;

/**
 * Captures List<? extends Integer> as a type argument and adds no members.
 */
public final class IntegerListHolder extends GenericTypeBase<List<? extends Integer>> {
}
