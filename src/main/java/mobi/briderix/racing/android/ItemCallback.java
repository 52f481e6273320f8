package mobi.briderix.racing.android;

/**
 * Receives one callback when an item of type T is added, and one when it is removed.
 */
public interface ItemCallback<T extends ProtoMessageType> {

    void onAdded(T item);

    void onRemoved(T item);

}
