package mobi.briderix.racing.android;

/**
 * Empty final class with no fields or methods declared.
 */
public final class ShopHelperHolder {
}
