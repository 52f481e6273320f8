package mobi.briderix.racing.android;

/**
 * Base type of ExtendedListener3. It declares nothing: none of its users calls a member of it.
 */
public interface ListenerBase {
}
