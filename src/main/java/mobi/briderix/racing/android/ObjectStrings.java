/*
 * Builds debug strings for continuations and objects.
 */
package mobi.briderix.racing.android;

import kotlinx.coroutines.internal.DispatchedContinuation;

public final class ObjectStrings {
  /**
   * A DispatchedContinuation uses its own toString. Other values try "toString@hash". If building
   * that throws, or the result reports an exception, the string becomes class name plus "@" plus
   * hash.
   */
  public static final String safeToString(ContextReceiver<?> continuation) {
    Object safeToString;
    if ((((Object) continuation) instanceof DispatchedContinuation)) {
      return continuation.toString();
    }
    try {
      Result3.CompanionObject companion = Result3.Companion;

      safeToString = Result3.of(continuation + "@" + identityHashHex(continuation));
    } catch (Throwable th) {
      Result3.CompanionObject companion = Result3.Companion;
      safeToString = ResultKt2.failure(th);
    }
    StringBuilder fallback = new StringBuilder();
    fallback.append(continuation.getClass().getName());
    fallback.append('@');
    fallback.append(identityHashHex(continuation));
    if (Result3.exceptionOrNull(safeToString) != null) {
      safeToString = fallback.toString();
    }
    return (String) safeToString;
  }

  public static final String getSimpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

  public static final String identityHashHex(Object obj) {
        // For example, an identity hash of 255 becomes "ff".
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
