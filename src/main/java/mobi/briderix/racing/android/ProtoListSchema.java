/*
 * Accesses repeated protobuf fields that are kept as ProtoList objects at raw offsets inside
 * message objects, reading and writing them through UnsafeAccess. It merges lists, freezes them on
 * clear and hands out a modifiable list on request.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class ProtoListSchema implements FieldAccessor {

  public static <E> ProtoUtil.ProtoList<E> readList(Object message, long offset) {
    return (ProtoUtil.ProtoList<E>) UnsafeAccess.get(message, offset);
  }

  @Override
  public <E> void putObject(Object target, Object source, long offset) {
    ProtoUtil.ProtoList<E> current = readList(target, offset);
    ProtoUtil.ProtoList other = readList(source, offset);
    int currentSize = current.size();
    int otherSize = other.size();
    if (currentSize > 0 && otherSize > 0) {
      if (!current.isModifiable()) {
        current = current.mutableCopyWithCapacity(currentSize + otherSize);
      }
      current.addAll(other);
    }
    UnsafeAccess.set(target, offset, currentSize > 0 ? current : other);
  }

  @Override
  public void clearField(Object message, long offset) {
    // Only freezes the list at the offset; its elements stay in place.
    readList(message, offset).makeImmutable();
  }

  @Override
  public <L> List<L> getObjects(Object message, long offset) {
    ProtoUtil.ProtoList<L> list = readList(message, offset);
    // A frozen list is replaced by a modifiable copy that is stored back in the message. The copy
    // has capacity 10 when the list is empty and twice the size otherwise, so 4 items give
    // capacity 8.
    if (!list.isModifiable()) {
      int size = list.size();
      list =
          list.mutableCopyWithCapacity(
              size == 0 ? 10 : size * 2);
      UnsafeAccess.set(message, offset, list);
    }
    return list;
  }

}
