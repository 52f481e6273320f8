package mobi.briderix.racing.android;

import java.util.List;

/**
 * Final subclass that fixes the type argument to List<Object>.
 */
public final class ListHolder extends GenericTypeBase<List<Object>> {}
