/*
 * Mutable holder for one VinylParams value, exposed as a field and by getter.
 */
package mobi.briderix.racing.android;

public class ValueHolder4 {

    public VinylParams value;

    public ValueHolder4(VinylParams value) {
        this.value = value;
    }

    public VinylParams getValue()
    {
        return value;
    }
}
