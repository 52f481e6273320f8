/*
 * Empty final class with no fields, methods or behaviour.
 */
package mobi.briderix.racing.android;

public final class ReservedHolder3
{
}
