/*
 * Implements ResultCallback5 by forwarding each call to static helpers in DynoStage, ProtoHelper
 * and ValueHelpers, passing this instance along wherever the helper takes it; the class holds no
 * state of its own.
 */
package mobi.briderix.racing.android;

public final class DefaultValue implements ResultCallback5 {
    @Override
    public final Object getError() {
        // Unlike the other methods, this one passes nothing of this instance and returns
        // DynoStage's player car directly.
        return DynoStage.getPlayerCar();
    }

    @Override
    public Object getOrCreate(Object o) {
        return ProtoHelper.getOrReport(this, o);
    }

    @Override
    public Object remove(Object o) {
        return ProtoHelper.getOrThrow(this, o);
    }

    @Override
    public Object find(Object o) {
        return ValueHelpers.unwrapResult(this, o);
    }

    @Override
    public Object convert(Void any) {
        return ValueHelpers.fetchValue(this, any);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }
}
