package mobi.briderix.racing.android;

/**
 * A message bus over messages of type T: messages are made by the bus itself, bound to it.
 */
public interface EventBusBase<T> {

    <E extends T> E createInstance(Class<E> messageClass);
}
