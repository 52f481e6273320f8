/*
 * Holds the app set id key and an array listing it.
 */
package mobi.briderix.racing.android;

public final class AppSetIdKeys {

    public static final AppVersion appSetIdKey = new AppVersion("app_set_id", 1L);
    public static final AppVersion[] keys = {
            appSetIdKey
    };
}
