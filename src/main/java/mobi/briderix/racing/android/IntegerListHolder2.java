package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the superclass's type argument to List<? extends Integer> and adds no members.
 */
public final class IntegerListHolder2
    extends GenericTypeBase<List<? extends Integer>>
{

}
