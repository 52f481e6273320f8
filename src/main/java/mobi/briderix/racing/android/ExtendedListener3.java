/*
 * Adds no members of its own; it is ListenerBase under another type name.
 */
package mobi.briderix.racing.android;

public interface ExtendedListener3 extends ListenerBase {


}
