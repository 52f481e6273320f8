/*
 * Final class with an empty body and no members.
 */
package mobi.briderix.racing.android;

public final class NetworkConstants {}
