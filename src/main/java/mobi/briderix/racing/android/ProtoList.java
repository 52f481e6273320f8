/*
 * Random-access list that can make a mutable copy with capacity, and be frozen.
 */
package mobi.briderix.racing.android;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {

    ProtoList mutableCopyWithCapacity(int capacity);

    boolean isMutable();

    void makeImmutable();
}
