/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package mobi.briderix.racing.android;

public class EmptyType {}
