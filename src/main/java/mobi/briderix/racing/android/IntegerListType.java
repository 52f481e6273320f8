package mobi.briderix.racing.android;

import java.util.List;

/**
 * Only fixes List<? extends Integer> as the type argument.
 */
public final class IntegerListType extends GenericTypeBase<List<? extends Integer>> {}
