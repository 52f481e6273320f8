package mobi.briderix.racing.android;

/**
 * Helper class to look up the generated ExtensionRegistry class.
 */
public final class ExtensionRegistryLookup {

  /**
   * Resolved once, when the class initialises. It is null when the protobuf ExtensionRegistry
   * class cannot be loaded.
   */
  public static final Class<?> registryClass = loadRegistryClass();

  /** Returns an empty ExtensionRegistry, falling back to the built-in empty one. */
  public static ExtensionRegistry2 getEmptyRegistry() {
    ExtensionRegistry2 registry = findRegistryMethod("getEmptyRegistry");
    if (registry != null) {
      return registry;
    }
    return ExtensionRegistry2.EMPTY_INSTANCE;
  }

  /**
   * Calls a static no-argument method by name. Any failure, including a missing method or a result
   * that is not an ExtensionRegistry2, gives null.
   */
  public static final ExtensionRegistry2 findRegistryMethod(String methodName) {
    if (registryClass == null) {
      return null;
    }

    try {
      java.lang.reflect.Method method = registryClass.getDeclaredMethod(methodName);
      return (ExtensionRegistry2) method.invoke(null);
    } catch (Exception e) {
      // No need to check the exception. Just return null.
      return null;
    }
  }

  public static Class<?> loadRegistryClass() {
    try {
      return Class.forName(
          "androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // Registry is not available.
      return null;
    }
  }
}
