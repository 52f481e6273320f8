/*
 * Casts each object to GeneratedMessageLite and asks it for a new mutable instance.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;

public final class MutableInstanceFactory implements InstanceFactory {
  @Override
  public Object createMutable(Object obj) {
    // Any other type throws ClassCastException.
    return ((GeneratedMessageLite) obj).newMutableInstance();
  }
}
