package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the generic type to a list of any element type. It adds no members.
 */
public final class ListTypeAdapter extends GenericTypeBase<List<? extends java.lang.Object>> {
}
