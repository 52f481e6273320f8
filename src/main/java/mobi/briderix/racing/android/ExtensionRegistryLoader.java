/*
 * Returns a protobuf extension registry. It prefers the full ExtensionRegistry class when that
 * class is on the classpath and falls back to the lite registry otherwise. The class lookup runs
 * once, during static initialisation. The factory method is then called by reflection, and any
 * failure yields null so that callers take the lite fallback.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryLoader {
    /**
     * Null when the full protobuf runtime is absent. In that case every reflective call returns
     * null right away.
     */
    public static final Class<?> extensionRegistryClass = loadRegistryClass();

    public static Class<?> loadRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        ExtensionRegistryLite invokeRegistryMethod = invokeRegistryMethod("getEmptyRegistry");
        return invokeRegistryMethod != null ? invokeRegistryMethod : ExtensionRegistryLite.getEmptyRegistry();
    }

    public static final ExtensionRegistryLite invokeRegistryMethod(String str) {
        if (extensionRegistryClass == null) {
            return null;
        }
        try {
            // Looks up a static no-argument method by name and invokes it with a null receiver.
            return (ExtensionRegistryLite) extensionRegistryClass.getDeclaredMethod(str, new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
