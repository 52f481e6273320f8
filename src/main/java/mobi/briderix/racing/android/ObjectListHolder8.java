package mobi.briderix.racing.android;

import java.util.List;

/**
 * Empty final subclass whose only content is the List<Object> type argument.
 */
public final class ObjectListHolder8 extends GenericTypeBase < List < Object > > { }
