/*
 * Chooses a random source by Android SDK level. createStrategy returns a ThreadLocalRandomSource
 * at level 34 or above, and otherwise uses the superclass choice. The level is read only once,
 * when VersionHolder is first loaded.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Field;

public class VersionAwareBase extends SuppressionAwareException {
    @Override
    public RandomSource createStrategy() {
        // For example, sdkInt 33 fails this check and falls through to super, while 34 or null
        // picks the thread-local source.
        if (isAtLeastSdk(34)) {
            return new ThreadLocalRandomSource();
        }
        return super.createStrategy();
    }

    // An unknown SDK level counts as new enough.
    public final boolean isAtLeastSdk(int requiredSdk) {
        Integer sdkInt = VersionHolder.sdkInt;
        return sdkInt == null || sdkInt.intValue() >= requiredSdk;
    }

    public static final class VersionHolder {
        public static final VersionHolder INSTANCE = new VersionHolder();
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null off Android or when the value is not positive.
        static {
            Integer version;
            try {
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Field field = buildVersionClass.getField("SDK_INT");
                Object raw = field.get(null);
                version = raw instanceof Integer ? (Integer) raw : null;
            } catch (Throwable ignored) {
                version = null;
            }
            sdkInt = version != null && version > 0 ? version : null;
        }
    }
}
