package mobi.briderix.racing.android;

/**
 * The input type is fixed to Void, so convert can only ever receive null.
 */
public interface ResultCallback5<V> extends KeyResolver<Void, V> {

    V getValue();

    V getError();

    V convert(Void input);

    V getState();

}
