/*
 * Final class with no members, state or behavior; it cannot be subclassed.
 */
package mobi.briderix.racing.android;

public final class Placeholder12
{
}
