package mobi.briderix.racing.android;

/**
 * Root of the ServiceScreen types. Its subclasses add nothing and no caller uses a member of it.
 */
public class ServiceScreenBase {
}
