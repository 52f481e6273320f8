package mobi.briderix.racing.android;

/**
 * Base type of ScreenLayer2. It declares nothing: none of its users calls a member of it.
 */
public interface BaseLayer {
}
