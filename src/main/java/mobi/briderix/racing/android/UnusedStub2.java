/*
 * Empty public class with no fields or methods.
 */
package mobi.briderix.racing.android;

public class UnusedStub2
{

}
