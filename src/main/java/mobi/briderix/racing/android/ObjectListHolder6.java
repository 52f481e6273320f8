package mobi.briderix.racing.android;

import java.util.List;

/**
 * Declares nothing; it only fixes the type argument List<Object>.
 */
public final class ObjectListHolder6 extends GenericTypeBase<List<Object>> {}
