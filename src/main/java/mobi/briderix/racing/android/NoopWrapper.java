/*
 * Forwards each ResultCallback5 method to a static helper in ValueHelpers or ProtoHelper, passing
 * itself and any argument. getError alone ignores its instance and returns
 * AchievementFactory.getCurrentProfile().
 */
package mobi.briderix.racing.android;

public final class NoopWrapper implements ResultCallback5 {
    public NoopWrapper() {
    }

    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    public Object getOrCreate(Object key) {
        return ProtoHelper.getOrReport(this, key);
    }

    public final Object getError() {
        return AchievementFactory.getCurrentProfile();
    }

    public Object remove(Object key) {
        return ProtoHelper.getOrThrow(this, key);
    }

    public Object convert(Void unused) {
        return ValueHelpers.fetchValue(this, unused);
    }

    public Object find(Object key) {
        return ValueHelpers.unwrapResult(this, key);
    }

    public Object getState() {
        return ValueHelpers.requireValue(this);
    }
}
