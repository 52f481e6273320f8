/*
 * Contract for objects that expose a name, a type and a description as strings.
 */
package mobi.briderix.racing.android;

public interface Describable {
    String getDescription();

    String getName();

    String getType();
}
