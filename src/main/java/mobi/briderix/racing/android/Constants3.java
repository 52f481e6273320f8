/*
 * Declares no fields or methods; the class body is empty.
 */
package mobi.briderix.racing.android;

public final class Constants3
{
}
