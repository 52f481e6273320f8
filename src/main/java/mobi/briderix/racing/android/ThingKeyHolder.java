/*
 * Mutable holder for a single ThingKey, kept in a public field.
 */
package mobi.briderix.racing.android;

public class ThingKeyHolder {
    public ThingKey value;

    public ThingKeyHolder(ThingKey value) {
        this.value = value;
    }

    public ThingKey getValue() {
        return this.value;
    }
}
