/*
 * Keeps server-backed settings as observable values, one per key given to the constructor, plus
 * one shared observable status text. fetchValues pulls every value, and descriptions on the first
 * run. loadValue parses and sets one value locally, then sends it to the server. applyValues
 * writes replies back into the matching observables. Parse and service failures go to the error
 * handler.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.HashMap;
import java.util.Map;

public class DataLoader {

    public final Array<String> keys;
    public final Callbacks.ValueCallback<CarIdException> errorHandler;
    public final ServerApi service;
    /**
     * Filled only by a fetchValues call that finds it empty, so later fetches skip descriptions.
     */
    public final Map<String, String> descriptions = new HashMap<>();
    public final MutableValue<String> sharedListeners = new ObservableValueImpl<>(1);
    public ObjectMap<String, MutableValue<Object>> valueListeners = new ObjectMap<>();

    public DataLoader(ServerApi service, Callbacks.ValueCallback<CarIdException> errorHandler, Array<String> keys) {
        this.service = service;
        this.errorHandler = errorHandler;
        this.keys = keys;
        for (String key : keys) {
            valueListeners.put(key, new ObservableValueImpl<>(1));
        }
    }

    public void addTextListener(Property.Listener2<String> listener) {
        sharedListeners.addListener(listener);
    }

    public void addListener(String key, Property.Listener2<Object> listener) {
        // Throws NullPointerException for a key not given to the constructor, since ObjectMap.get
        // returns null for it.
        valueListeners.get(key).addListener(listener);
    }

    public final Map<String, String> snapshotEntry(String key) {
        Map<String, String> snapshot = new HashMap<>();
        snapshot.put(key, SettingsCodec.formatSetting(key, valueListeners.get(key).get()));
        return snapshot;
    }

    public String getDescription(String key) {
        String d = descriptions.get(key);
        if (d == null) {
            d = "Описания нет";
        }
        return d;
    }

    public Array<String> getKeys() {
        return keys;
    }

    public void startLoading() {
        sharedListeners.set("Loading...");
        // The status shows the loading text until the service passes its own text to the callback.
        service.fetchText(-1, -1, sharedListeners::set);
    }

    public void loadAll(Callbacks callback) {
        startLoading();
        fetchValues(callback);
    }

    /**
     * Returns false if parsing or the request throws; after a parse failure the local value is
     * unchanged and nothing is sent.
     */
    public boolean loadValue(String key, String value) {
        try {
            Object object = SettingValueParser.parse(key, value);
            valueListeners.get(key).set(object);
        } catch (CarIdException e) {
            errorHandler.invoke(e);
            return false;
        }
        try {
            service.requestEntry(snapshotEntry(key), this::applyValues);
            return true;
        } catch (CarIdException e) {
            errorHandler.invoke(e);
            return false;
        }
    }

    public final void applyValues(Map<String, String> values) {
        if (values != null) {
            for (String key : values.keySet()) {
                // Keys in a reply that were not registered in the constructor are ignored.
                if (valueListeners.containsKey(key)) {
                    valueListeners.get(key).set(SettingsCodec.parseSetting(key, values.get(key)));
                }
            }
        }
    }

    public final void fetchValues(Callbacks callback) {
        try {
            // Captured before the request so the reply handler uses the same flag the request was
            // made with.
            boolean withDescription = descriptions.isEmpty();
            service.requestValues(withDescription, resultMap -> {
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, String[]> entry : resultMap.entrySet()) {
                    // Each reply array holds the value at index 0 and, when descriptions were
                    // requested, the description at index 1.
                    map.put(entry.getKey(), entry.getValue()[0]);
                    if (withDescription) {
                        descriptions.put(entry.getKey(), entry.getValue()[1]);
                    }
                }
                applyValues(map);
                callback.invoke();
            });
        } catch (CarIdException e) {
            // The callback runs before the error handler, so the caller's completion step still
            // happens when the request itself throws.
            callback.invoke();
            errorHandler.invoke(e);
        }
    }
}
