/*
 * Adds no members to BaseCallback; it serves only as a distinct type that extends it.
 */
package mobi.briderix.racing.android;

public interface ShopCallback extends BaseCallback {
}
