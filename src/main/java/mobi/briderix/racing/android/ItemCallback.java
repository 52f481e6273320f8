package mobi.briderix.racing.android;

/**
 * Takes control items of type T: enqueue queues one, dispatch applies it.
 */
public interface ItemCallback<T extends ProtoMessageType> {

    void enqueue(T item);

    void dispatch(T item);

}
