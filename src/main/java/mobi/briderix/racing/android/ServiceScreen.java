package mobi.briderix.racing.android;

/**
 * Adds nothing to ServiceScreenBase. It exists only as a distinct type.
 */
public class ServiceScreen extends ServiceScreenBase {
}
