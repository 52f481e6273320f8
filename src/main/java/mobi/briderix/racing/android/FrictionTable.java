/*
 * Answers float lookups for an action from a table fetched through the game session. Before the
 * table has loaded, each request is answered with 0 at once and queued. When the session replies,
 * the cache is refilled and every queued callback gets its real value, so a callback can fire
 * twice. The key is the text the action appends to one reused builder, and a missing key gives 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;

public class FrictionTable implements ResultCallback4 {

    public boolean loaded = false;
    public boolean loading = false;

    public final com.badlogic.gdx.utils.StringBuilder keyBuilder = new com.badlogic.gdx.utils.StringBuilder();
    public final Array<ActionBinding2> pending = new Array<>();
    public final ObjectFloatMap<String> cache = new ObjectFloatMap<>();

    @Override
    public void onResult(AchievementId action, Callbacks.FloatCallback config) {
        if (loaded) {
            config.accept(lookup(action));
            return;
        }

        // loadTable returns early while a request is running, so repeated calls share one request.
        loadTable();
        pending.add(new ActionBinding2(action, config));
        config.accept(0f);
    }

    public final float lookup(AchievementId action) {
        keyBuilder.setLength(0);
        action.appendTo(keyBuilder);
        return cache.get(keyBuilder.toString(), 0f);
    }

    public final void flushPending() {
        for (ActionBinding2 e : pending) {
            float value = lookup(e.action);
            e.config.accept(value);
        }

        pending.clear();
    }

    public final void loadTable() {
        if (loading) {
            return;
        }
        loading = true;

        GameApp.getInstance().getGameSession().requestTable((friction, error) -> {
            this.cache.clear();
            this.cache.putAll(friction);
            // On error loaded stays false, so the next onResult starts a new request.
            this.loaded = (error == null);
            this.loading = false;
            flushPending();
        });
    }
}
