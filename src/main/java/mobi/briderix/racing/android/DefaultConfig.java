/*
 * Adds nothing to IteratorUtils; it only gives that type another name.
 */
package mobi.briderix.racing.android;

public class DefaultConfig extends IteratorUtils {
}
