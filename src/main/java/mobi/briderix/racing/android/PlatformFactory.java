package mobi.briderix.racing.android;

/**
 * Holds a lazily created shared instance.
 */
public abstract class PlatformFactory {
    public static PlatformFactory instance;

    /**
     * Gets an instance
     */
    public static PlatformFactory getInstance() {
        // Created on the first call. Later calls return that same instance until the field is
        // reassigned.
        if (instance == null)
            instance = new SubResult();

        return instance;
    }
}
