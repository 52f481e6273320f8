package mobi.briderix.racing.android;

/**
 * Base type of ActionListener2. It declares nothing: none of its users calls a member of it.
 */
public interface BaseActionListener {
}
