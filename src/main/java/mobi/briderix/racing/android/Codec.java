/*
 * Base Kryo serializer that routes Kryo's read and write calls to the abstract create and update
 * methods, and carries enabled and active flags set through constructors or setters.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public abstract class Codec <T> extends Serializer<T> {

    public boolean enabled;
    public boolean active;

    public Codec() {
    }

    /**
     * Called by read with Kryo's input; whatever it returns is the value Kryo receives.
     */
    public abstract T create(Kryo context, final Input source, Class<T> type);

    public abstract void update(Kryo context, final Output destination, final T source);

    /**
     * Kryo reads through create.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T read(Kryo context, Input source, Class<? extends T> type) {
        // The unchecked cast turns the requested subtype class into Class<T>, so create still gets
        // the exact class Kryo asked for.
        return create(context, source, (Class<T>) type);
    }

    /**
     * Kryo writes through update.
     */
    @Override
    public void write(Kryo context, Output destination, T source) {
        update(context, destination, source);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void onAttach(Kryo context, Class[] types) {

    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Codec(boolean enabled) {
        this.enabled = enabled;
    }

    public Codec(boolean enabled, boolean active) {
        this.enabled = enabled;
        this.active = active;
    }
}
