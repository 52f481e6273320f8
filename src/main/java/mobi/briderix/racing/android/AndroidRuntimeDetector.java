/*
 * Detects at class load whether the Android runtime is present, judged by whether
 * libcore.io.Memory loads and Robolectric does not, with a flag that forces the answer.
 */
package mobi.briderix.racing.android;

public final class AndroidRuntimeDetector {
    public static boolean forceLegacy = false;
    /**
     * Null when the class cannot be loaded.
     */
    public static final Class<?> memoryClass = loadClassOrNull("libcore.io.Memory");
    /**
     * Evaluated once at class initialization, while forceLegacy is still false, so later changes
     * to forceLegacy do not alter this value.
     */
    public static final boolean robolectricPresent =
            !forceLegacy && loadClassOrNull("org.robolectric.Robolectric") != null;

    /**
     * Any Throwable from Class.forName, including linkage errors, yields null instead of
     * propagating.
     */
    public static <T> Class<T> loadClassOrNull(String className) {
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable ignore) {
        }

        return null;
    }

    public static Class<?> getMemoryClass() {
        return memoryClass;
    }

    public static boolean isAndroidRuntime() {
        // True whenever forceLegacy is set. Otherwise it is true only when Memory loaded and
        // Robolectric did not; for example, Memory found together with Robolectric found gives
        // false.
        return forceLegacy || (memoryClass != null && !robolectricPresent);
    }
}
