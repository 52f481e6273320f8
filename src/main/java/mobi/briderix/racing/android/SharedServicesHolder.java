/*
 * Static slot for a shared TimingHooks instance, null until some code assigns the public field.
 */
package mobi.briderix.racing.android;

public final class SharedServicesHolder {
    public static TimingHooks services;

    public static final TimingHooks getServices() {
        return services;
    }
}
