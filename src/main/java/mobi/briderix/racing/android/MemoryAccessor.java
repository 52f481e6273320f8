/*
 * Abstract memory operations with two shared implementations created at class load: getUnsafe
 * returns an UnsafeMemoryImpl and getSafe returns a ListFieldMerger. The constructor ignores its
 * tag.
 */
package mobi.briderix.racing.android;

public abstract class MemoryAccessor {

  public MemoryAccessor(AccessorTag tag) {}

  public abstract void zeroMemory(Object doubleArray, long index);

  public abstract void copyMemory(Object target, Object byteArray, long length);

  public static MemoryAccessor getUnsafe() {
    return unsafeImpl;
  }

  public static MemoryAccessor getSafe() {
    return safeImpl;
  }

  public static final MemoryAccessor unsafeImpl = new UnsafeMemoryImpl(null);

  public static final MemoryAccessor safeImpl = new ListFieldMerger(null);
}
