package mobi.briderix.racing.android;

import java.util.List;

/**
 * Fixes the type argument to a List of Object and adds no behaviour.
 */
public final class ObjectListHolder3 extends GenericTypeBase<List<Object>> {
    public ObjectListHolder3() {
        super();
    }
}
