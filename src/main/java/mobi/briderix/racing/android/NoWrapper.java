package mobi.briderix.racing.android;

/**
 * Root of the BaseNoWrapper types. Its subclasses add nothing and no caller uses a member of it.
 */
public class NoWrapper {
}
