/*
 * An empty final class with no members, constants or behaviour.
 */
package mobi.briderix.racing.android;

public final class Constants11 {
}
