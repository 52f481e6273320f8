/*
 * Single-method sink that accepts one ItemData2 value per call.
 */
package mobi.briderix.racing.android;

public interface Receiver {
    void accept(ItemData2 data);
}
