/*
 * Maps GraphicsQuality values to integers and back: DEFAULT is 0, VERY_LOW 1 and HIGHEST 2. The
 * reverse SparseArray is filled from the forward HashMap when the class loads.
 */
package mobi.briderix.racing.android;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<GraphicsQuality> valueToPriority = new SparseArray<>();
    public static HashMap<GraphicsQuality, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(GraphicsQuality.DEFAULT, 0);
        priorityToValue.put(GraphicsQuality.VERY_LOW, 1);
        priorityToValue.put(GraphicsQuality.HIGHEST, 2);

        // HashMap gives keys in no fixed order, and SparseArray.append still places keys that
        // arrive out of order; each value is distinct, so every key gets its own entry.
        for (GraphicsQuality priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue(GraphicsQuality priority) {
        Integer value = priorityToValue.get(priority);
        // Any GraphicsQuality other than the three registered ones, or null, ends here.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static GraphicsQuality fromValue(int value) {
        GraphicsQuality priority = valueToPriority.get(value);
        // Only 0, 1 and 2 resolve; 5, for example, throws IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
