/*
 * Marker interface that extends Plugin and adds no members.
 */
package mobi.briderix.racing.android;

public interface StatefulPlugin extends Plugin {
}
