/*
 * Final class that declares no members.
 */
package mobi.briderix.racing.android;

public final class ConstantsHolder {
}
