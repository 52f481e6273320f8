/*
 * An empty Marker implementation with no state or behaviour.
 */
package mobi.briderix.racing.android;

public class NullCallback implements Marker {

    public NullCallback() {
        super();
    }

}
