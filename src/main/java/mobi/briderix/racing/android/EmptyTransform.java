/*
 * Implements ResultCallback5 purely by delegating to static helpers in ValueHelpers and
 * ProtoHelper, passing itself as the first argument. It keeps no state, and getError ignores the
 * instance and returns ClanScreen2's current clan.
 */
package mobi.briderix.racing.android;

public final class EmptyTransform implements ResultCallback5 {

    /** {@inheritDoc} */
    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    /** {@inheritDoc} */
    @Override
    public Object getOrCreate(Object defaultState) {
        return ProtoHelper.getOrReport(this, defaultState);
    }

    /** {@inheritDoc} */
    @Override
    public final Object getError() {
        return ClanScreen2.getCurrentClan();
    }

    /** {@inheritDoc} */
    @Override
    public Object remove(Object state) {
        return ProtoHelper.getOrThrow(this, state);
    }

    /** {@inheritDoc} */
    @Override
    public Object convert(Void type) {
        // Void admits only null, so callers can only ever pass null here.
        return ValueHelpers.fetchValue(this, type);
    }

    /** {@inheritDoc} */
    @Override
    public Object find(Object state) {
        return ValueHelpers.unwrapResult(this, state);
    }

    /** {@inheritDoc} */
    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }

}
