/*
 * Runs a counter's id through a converter and writes the result back only when the converter
 * changed the value.
 */
package mobi.briderix.racing.android;

public class ValueSyncer {
    public final Identified.MutableIdentified counter;
    public final LongConverter adjuster;

    public ValueSyncer(Identified.MutableIdentified counter, LongConverter adjuster) {
        this.counter = counter;
        this.adjuster = adjuster;
    }

    public void adjust() {
        long adjusted = adjuster.convert(counter.getId());
        if (adjusted != counter.getId()) {
            counter.setId(adjusted);
        }
    }
}
