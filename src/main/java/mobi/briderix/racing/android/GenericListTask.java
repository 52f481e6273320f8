package mobi.briderix.racing.android;

import java.util.List;

/**
 * Binds the generic parameter to List<Object> and adds no members.
 */
public final class GenericListTask extends GenericTypeBase<List<Object>> {
}
