package mobi.briderix.racing.android;

/**
 * Root of the DefaultScene types. Its subclasses add nothing and no caller uses a member of it.
 */
public class BaseScene {
}
