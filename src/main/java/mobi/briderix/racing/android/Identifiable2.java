/*
 * Contract for objects that expose an integer id.
 */
package mobi.briderix.racing.android;

public interface Identifiable2 {

    /**
     * @return id
     */
    int getId();
}
