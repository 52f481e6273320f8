package mobi.briderix.racing.android;

/**
 * Single-method source of a UserInfo, so a lambda can supply it.
 */
public interface ValueSupplier4 {
    UserInfo get();
}
