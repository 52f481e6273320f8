/*
 * Tries to load libcore.io.Memory and Robolectric once, when the class loads, and caches both
 * results in static finals. isAndroidRuntime combines those results with the testMode flag.
 */
package mobi.briderix.racing.android;

public final class PlatformDetector {
   public static boolean testMode;
   public static final Class<?> memoryClass = loadClassOrNull("libcore.io.Memory");
   /**
    * testMode is read during static init, so setting it later leaves this field unchanged,
    * although isAndroidRuntime still reads the current flag.
    */
   public static final boolean robolectricPresent = !testMode && (Class)loadClassOrNull("org.robolectric.Robolectric") != null;

   public static <T> Class<T> loadClassOrNull(String name) {
      try {
         return (Class<T>)Class.forName(name);
      } catch (Throwable e) {
         return null;
      }
   }

   public static Class<?> getMemoryClass() {
      return memoryClass;
   }

   // True when forced, or on a real Android runtime that is not Robolectric
   public static boolean isAndroidRuntime() {
      return testMode || memoryClass != null && !robolectricPresent;
   }
}
