/*
 * Pairs a slot widget given at construction with a value filter that starts null until setData is
 * called.
 */
package mobi.briderix.racing.android;

public class DataHolder2 {
    public SlotWidget source;
    public ValueFilter data;

    public DataHolder2(SlotWidget source) {
        this.source = source;
    }

    public ValueFilter getData() {
        return data;
    }

    public SlotWidget getSource() {
        return source;
    }

    public void setData(ValueFilter data) {
        this.data = data;
    }
}
