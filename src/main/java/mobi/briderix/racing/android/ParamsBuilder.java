/*
 * Fluent builder around a DataBundle. put and merge add named values, setPriority and setFlag set
 * two options, and each of these returns the builder for chaining. Values are read back through
 * require.
 */
package mobi.briderix.racing.android;

import java.util.Map;
import java.util.Objects;

public class ParamsBuilder {
    public final DataBundle bundle = new DataBundle();
    /**
     * Stays -1 until setPriority is called.
     */
    public int priority = -1;
    public boolean flag;

    public int getPriority() {
        return priority;
    }

    public DataBundle getBundle() {
        return bundle;
    }

    public <V> V require(String name) {
        Object value = bundle.getValue(name);
        if (value == null) {
            for (Map.Entry<String, Object> entry : bundle.getValues().entrySet()) {
                String key = entry.getKey();
                Objects.toString(entry.getValue());
            }
            // A null result from the bundle throws IllegalStateException with the name in its
            // message. Any other value is cast unchecked to the caller's type.
            throw new IllegalStateException(name + ": null value");
        }
        return (V) value;
    }

    public ParamsBuilder merge(DataBundle block1) {
        bundle.putAll(block1.getValues());
        return this;
    }

    public ParamsBuilder put(String name, Object value) {
        bundle.put(name, value);
        return this;
    }

    public ParamsBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ParamsBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
