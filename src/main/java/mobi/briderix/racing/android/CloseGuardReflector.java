/*
 * Reaches the platform's dalvik.system.CloseGuard through reflection so resources can be flagged
 * when they are dropped without being closed. The nested factory looks up get, open and warnIfOpen
 * once; if any lookup fails, all three stay null. open obtains a guard and marks it open with a
 * closer description, and warnIfOpen later reports a guard that is still open. Both catch
 * reflection failures and return null or false instead of throwing.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Method;

public final class CloseGuardReflector {
  public static final CloseGuardFactory factory = new CloseGuardFactory(null);
  public final Method getMethod;
  public final Method openMethod;
  public final Method warnIfOpenMethod;

  public CloseGuardReflector(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
    this.getMethod = getMethod;
    this.openMethod = openMethod;
    this.warnIfOpenMethod = warnIfOpenMethod;
  }

  public final Object open(String closer) {
    Checks2.checkNotNullParameter(closer, "closer");
    try {
      // A null get method means the lookup failed, so no guard is made and callers get null.
      if (getMethod == null) {
        return null;
      }
      // get is a static method, hence the null receiver.
      Object closeGuard = getMethod.invoke(null);
      if (openMethod == null) {
        SO0.q();
      }
      openMethod.invoke(closeGuard, closer);
      return closeGuard;
    } catch (Exception ignored) {
      return null;
    }
  }

  /**
   * Returns true only when a non-null guard was given and the warnIfOpen call did not throw.
   */
  public final boolean warnIfOpen(Object closeGuard) {
    try {
      if (closeGuard == null) {
        return false;
      } else {
        if (warnIfOpenMethod == null) {
          SO0.q();
        }
        warnIfOpenMethod.invoke(closeGuard);
        return true;
      }
    } catch (Exception ignored) {
      return false;
    }
  }

  public static final class CloseGuardFactory {

    public CloseGuardFactory() {
    }

    public CloseGuardFactory(E40 marker) {
      this();
    }

    public final CloseGuardReflector create() {
      Method getMethod = null;
      Method openMethod = null;
      Method warnIfOpenMethod = null;
      try {
        Class<?> closeGuardClass = Class.forName("dalvik.system.CloseGuard");
        getMethod = closeGuardClass.getMethod("get");
        openMethod = closeGuardClass.getMethod("open", String.class);
        warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen");
      } catch (Exception ignored) {
        // All three are reset together, so a lookup that fails partway never yields a half-filled
        // reflector.
        getMethod = null;
        openMethod = null;
        warnIfOpenMethod = null;
      }
      return new CloseGuardReflector(getMethod, openMethod, warnIfOpenMethod);
    }

  }
}
