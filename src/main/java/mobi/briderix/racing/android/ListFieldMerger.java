/*
 * Handles list fields at a raw memory offset: one method makes the list there immutable, and the
 * other merges the list from a source object into the same field of a target object.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class ListFieldMerger extends MemoryAccessor {
  public ListFieldMerger(ReservedHolder10 reservedHolder10) {
    super(null);
  }

  @Override
  public final void zeroMemory(Object obj, long j) {
    ((ProtoList) UnsafeHelper.getObject(obj, j)).makeImmutable();
  }

  @Override
  public final void copyMemory(Object obj, Object obj2, long j) {
    ProtoList protoList = (ProtoList) UnsafeHelper.getObject(obj, j);
    List protoList2 = (ProtoList) UnsafeHelper.getObject(obj2, j);
    int size = protoList.size();
    int size2 = protoList2.size();
    // Appends only when both lists are non-empty; an immutable target is first copied with room
    // for both lists.
    if (size > 0 && size2 > 0) {
      if (!protoList.isMutable()) {
        protoList = protoList.mutableCopyWithCapacity(size2 + size);
      }
      protoList.addAll(protoList2);
    }
    // If the target list is empty, the field is set to the source list object itself. For example,
    // an empty target and a source of [a, b] leave the target holding that same [a, b] list, while
    // [x] merged with [a, b] gives [x, a, b].
    UnsafeHelper.putObject(obj, j, size > 0 ? protoList : protoList2);
  }
}
