/*
 * Adds no members to BaseListener; it only narrows the type.
 */
package mobi.briderix.racing.android;

public interface NetworkListener extends BaseListener {
}
