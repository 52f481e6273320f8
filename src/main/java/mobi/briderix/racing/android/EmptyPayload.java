/*
 * A class with no members; only its implicit default constructor exists.
 */
package mobi.briderix.racing.android;

public class EmptyPayload {}
