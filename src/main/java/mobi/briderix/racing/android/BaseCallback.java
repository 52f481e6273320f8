package mobi.briderix.racing.android;

/**
 * Base type of ShopCallback. It declares nothing: none of its users calls a member of it.
 */
public interface BaseCallback {
}
