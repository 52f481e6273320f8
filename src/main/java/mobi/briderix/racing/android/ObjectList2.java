package mobi.briderix.racing.android;

import java.util.List;

/**
 * A GenericTask typed to a list of objects; it adds no members.
 */
public final class ObjectList2 extends GenericTask<List<Object>> {
}
