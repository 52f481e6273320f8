/*
 * Singleton Observer that gives out the InjectedService from InjectedServiceModule. It refuses a
 * null service through Checks.requireNotNull.
 */
package mobi.briderix.racing.android;

public final class InjectedServiceProvider implements Observer<InjectedService> {
    /**
     * The holder class idiom: INSTANCE is created when the holder class is first used, which the
     * JVM makes happen once.
     */
    public static final class SingletonHolder {
        public static final InjectedServiceProvider INSTANCE = new InjectedServiceProvider();

        public static InjectedServiceProvider getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the singleton instance
     */
    public static InjectedServiceProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static InjectedService provideService() {
        return Checks.requireNotNull(InjectedServiceModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public InjectedService get() {
        // Each call asks the module again and keeps nothing.
        return provideService();
    }
}
