package mobi.briderix.racing.android;

/**
 * toString is final, so subclasses cannot change the fixed description.
 */
public abstract class NoneCharMatcher extends AbstractCarModule {
    /** The {@code String} returned from {@link #toString} is fixed; the argument is not used. */
    public NoneCharMatcher(String description) {
        this.description = "CharMatcher.none()";
    }

    public final String description;

    @Override
    public final String toString() {
        return description;
    }
}
