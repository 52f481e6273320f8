/*
 * Declares an empty class with no fields, methods or constructors.
 */
package mobi.briderix.racing.android;

public class Placeholder35 {}
