/*
 * Declares no members of its own; it only extends Object.
 */
package mobi.briderix.racing.android;

public class EmptyHolder48
{

}
