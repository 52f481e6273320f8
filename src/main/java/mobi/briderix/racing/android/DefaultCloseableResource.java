/*
 * A final CloseableResource subclass that adds no members of its own.
 */
package mobi.briderix.racing.android;

public final class DefaultCloseableResource extends CloseableResource {
}
