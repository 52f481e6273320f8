/*
 * Adapts a User to ResultCallback5. getError returns the user's info through User.userInfoOf, and
 * every other method forwards to ValueHelpers or ProtoHelper with this wrapper as the argument.
 */
package mobi.briderix.racing.android;

public final class ProviderWrapper implements ResultCallback5 {
    public final User delegate;

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getOrCreate(Object value) {
        return ProtoHelper.getOrReport(this, value);
    }

    @Override
    public final Object getError() {
        // This is the only member that reads the wrapped user.
        return User.userInfoOf(this.delegate);
    }

    @Override
    public Object remove(Object key) {
        return ProtoHelper.getOrThrow(this, key);
    }

    @Override
    public Object convert(Void value) {
        return ValueHelpers.fetchValue(this, value);
    }

    @Override
    public Object find(Object value) {
        return ValueHelpers.unwrapResult(this, value);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }

    public ProviderWrapper(User delegate) {
        super();
        this.delegate = delegate;
    }


}
