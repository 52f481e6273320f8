/*
 * Contract for a slider that holds a float value, sets it with or without animation and lets
 * callers add and remove listeners.
 */
package mobi.briderix.racing.android;

public interface ValueSlider2 {

    void setValue(float value, boolean animate);

    void addListener(Callbacks.ValueCallback<Float> listener);

    float getValue();

    void removeListener(MarketEngine.EngineType engineType);

}
