package mobi.briderix.racing.android;

/**
 * The input type is fixed to Void, so convert can only ever receive null.
 * getError is the one abstract member (a lambda can supply it); the others default to the shared
 * helpers, as every implementer writes them out.
 */
@SuppressWarnings("unchecked")
public interface ResultCallback5<V> extends KeyResolver<Void, V> {

    default V getValue() {
        return (V) ValueHelpers.requireValueOrReport(this);
    }

    V getError();

    default V convert(Void input) {
        return (V) ValueHelpers.fetchValue(this, input);
    }

    default V getState() {
        return (V) ValueHelpers.requireValue(this);
    }

    @Override
    default V getOrCreate(Void key) {
        return (V) ProtoHelper.getOrReport(this, key);
    }

    @Override
    default V remove(Void key) {
        return (V) ProtoHelper.getOrThrow(this, key);
    }

    @Override
    default V find(Void key) {
        return (V) ValueHelpers.unwrapResult(this, key);
    }

}
