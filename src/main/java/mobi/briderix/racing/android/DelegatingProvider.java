/*
 * Adapts a UserTournament to ResultCallback5. getError returns the tournament's enemy model, and
 * every other method forwards to ValueHelpers or ProtoHelper with this object as the argument.
 */
package mobi.briderix.racing.android;

public final class DelegatingProvider implements ResultCallback5 {
    public final UserTournament delegate;

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getOrCreate(Object error) {
        return ProtoHelper.getOrReport(this, error);
    }

    @Override
    public final Object getError() {
        // This is the only member that reads the wrapped tournament.
        return this.delegate.getEnemyModel();
    }

    @Override
    public Object remove(Object value) {
        return ProtoHelper.getOrThrow(this, value);
    }

    @Override
    public Object convert(Void state) {
        return ValueHelpers.fetchValue(this, state);
    }

    @Override
    public Object find(Object value) {
        return ValueHelpers.unwrapResult(this, value);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }

    public DelegatingProvider(UserTournament delegate) {
        super();
        this.delegate = delegate;
    }


}
