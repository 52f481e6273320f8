package mobi.briderix.racing.android;

/**
 * Looks up a car's name by integer id, for the titles of car achievement groups.
 */
public final class CategoryNameResolver implements KeyResolver {
    @Override
    public Object getOrCreate(Object key) {
        return ProtoHelper.getOrReport(this, key);
    }

    @Override
    public Object remove(Object key) {
        return ProtoHelper.getOrThrow(this, key);
    }

    @Override
    public final Object find(Object key) {
        // A key that is not an Integer fails with ClassCastException.
        return AchievementFactory.getCarName((Integer) key);
    }
}
