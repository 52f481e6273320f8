/*
 * Empty marker interface; implementing it adds only the type.
 */
package mobi.briderix.racing.android;

public interface Tagged {
}
