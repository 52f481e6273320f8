package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Resolves a game event type to the tasks the registry builds for it, so each lookup gets a fresh
 * list from TaskRegistry.buildTasksFor.
 */
public final class AssetCacheLoader implements KeyResolver<ActivityType2, Array<ActionHandler>> {
    public final TaskRegistry registry;

    public AssetCacheLoader(TaskRegistry registry) {
        this.registry = registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Array<ActionHandler> getOrCreate(ActivityType2 key) {
        return (Array<ActionHandler>) ProtoHelper.getOrReport(this, key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Array<ActionHandler> remove(ActivityType2 key) {
        return (Array<ActionHandler>) ProtoHelper.getOrThrow(this, key);
    }

    @Override
    public Array<ActionHandler> find(ActivityType2 key) {
        return registry.buildTasksFor(key);
    }
}
