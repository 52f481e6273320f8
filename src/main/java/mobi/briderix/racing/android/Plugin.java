package mobi.briderix.racing.android;

/**
 * Base type of StatefulPlugin. It declares nothing: none of its users calls a member of it.
 */
public interface Plugin {
}
