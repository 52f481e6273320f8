package mobi.briderix.racing.android;

import java.util.List;

/**
 * Final with no body; its type argument fixes GenericTypeBase to List<? extends Integer>.
 */
public final class IntegerListType2 extends GenericTypeBase<List<? extends Integer>>
{
}
