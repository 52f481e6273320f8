package mobi.briderix.racing.android;

/**
 * Base type of SubMenuHolder. It declares nothing: none of its users calls a member of it.
 */
public interface MenuHolder {
}
