package mobi.briderix.racing.android;

import java.util.List;

/**
 * Type token for List<? extends String>; all behaviour comes from GenericTypeBase.
 */
public final class StringListType extends GenericTypeBase<List<? extends String>> {
}
