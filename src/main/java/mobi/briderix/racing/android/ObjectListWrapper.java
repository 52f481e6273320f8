package mobi.briderix.racing.android;

import java.util.List;

/**
 * A GenericTask for a list of objects, adding no members of its own.
 */
public final class ObjectListWrapper extends GenericTask<List<Object>> {
}
