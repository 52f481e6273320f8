/*
 * Pairs a BaseDialog2 subclass with a value callback typed to that same class.
 */
package mobi.briderix.racing.android;

public class TypedFactory<T extends BaseDialog2> {

    public final Class<T> type;
    public final Callbacks.ValueCallback<T> creator;

    public TypedFactory(Class<T> type, Callbacks.ValueCallback<T> creator) {
        this.type = type;
        this.creator = creator;
    }
}
