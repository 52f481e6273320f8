package mobi.briderix.racing.android;

import java.util.List;

/**
 * Carries List<? extends Integer> as its superclass type argument and declares no members.
 */
public final class IntegerListToken2 extends GenericTypeBase<List<? extends Integer>> {
}
