/*
 * Final class with no members, holding no state or behaviour.
 */
package mobi.briderix.racing.android;

public final class Placeholder {
}
