package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

/**
 * Pool shared between threads: obtain hands out a released object, or a new one from the factory
 * when none is free; release resets the object and keeps it for a later obtain.
 */
public class ObjectPool<T> {

    public final VoidFactory<T> factory;
    public final Consumer<T> resetter;
    public final ConcurrentLinkedQueue<T> freeObjects = new ConcurrentLinkedQueue<>();

    /**
     * A pool without a factory: obtain hands out only released objects, or null when none is free.
     */
    public ObjectPool() {
        this(null, object -> { });
    }

    public ObjectPool(VoidFactory<T> factory, Consumer<T> resetter) {
        this.factory = factory;
        this.resetter = resetter;
    }

    public T obtain() {
        T object = freeObjects.poll();
        return object != null || factory == null ? object : factory.create();
    }

    public void release(T object) {
        resetter.accept(object);
        freeObjects.offer(object);
    }
}
