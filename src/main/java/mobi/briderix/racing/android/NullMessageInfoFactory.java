/*
 * Registry that holds no factories: hasFactory always returns false, and findFactory throws
 * IllegalStateException if it is ever called.
 */
package mobi.briderix.racing.android;

public final class NullMessageInfoFactory implements SerializerRegistry {
  @Override public final MessageInfo3 findFactory(Class clazz) {
    throw new IllegalStateException("This should never be called.");
  }

  @Override public final boolean hasFactory(Class clazz) {
    return false;
  }
}
