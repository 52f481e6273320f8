/*
 * A team competitions screen that owns the cached assets loaded for it. It discards each one when
 * disposed, after the parent's own disposal.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import mobi.briderix.racing.android.AssetCache.CachedAsset;

public class DisposingRaceScreen extends TeamCompetitionsScreen2 {

    /**
     * Assets handed over when the screen was built; each one is discarded in dispose.
     */
    public final Array<CachedAsset<?>> items;
    public final MainMenuActionHandler handler;

    public DisposingRaceScreen(MainMenuActionHandler handler, ClanService service, BaseScreen2 parent,
                               boolean ignoreInsets,
                               Array<CachedAsset<?>> items) {
        super(service, parent, ignoreInsets);
        this.handler = handler;
        this.items = items;
    }

    /** Also releases the assets that were loaded for this screen. */
    @Override
    public void dispose() {
        super.dispose();
        for (CachedAsset<?> item : items) {
            item.discard();
        }
    }
}
