/*
 * Holds one Money reference that is set once at construction and never reassigned.
 */
package mobi.briderix.racing.android;

public class ValueHolder5 {

    public final Money value;

    public ValueHolder5(Money value) {
        this.value = value;
    }

}
