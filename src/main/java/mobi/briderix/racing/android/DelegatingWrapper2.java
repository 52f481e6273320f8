/*
 * Adapts an EditorScreen to ResultCallback5. getError returns the screen's active design, and
 * every other method hands this wrapper to a static helper in ValueHelpers or ProtoHelper, so
 * their behavior lives in those helpers.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.EditorScreen;

public final class DelegatingWrapper2 implements ResultCallback5 {
    public final EditorScreen target;

    public DelegatingWrapper2(EditorScreen target) {
        this.target = target;
    }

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
        // Reads through the target at call time, so the result follows whatever design the screen
        // has active then.
        return EditorScreen.getActiveDesign(this.target);
    }

    @Override
    public Object remove(Object value) {
        return ProtoHelper.getOrThrow(this, value);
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
}
