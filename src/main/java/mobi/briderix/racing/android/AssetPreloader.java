/*
 * Gathers the atlas files a player car needs, starts loading the ones the asset manager doesn't
 * have, and runs a callback once all of them are ready. preloadAssets builds the list with
 * collectAssets, then adds a hidden actor to the current stage whose per-frame act polls the
 * manager and finishes the wait.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class AssetPreloader {

    public static void preloadAssets(PlayerCar state, final Callbacks callbacks) {
        final Array<AssetDescriptor<?>> assets = collectAssets(state);
        final RestrictedAssetManager manager = GameApp.getInstance().getAssetManager();
        for (AssetDescriptor<?> descriptor : assets) {
            // A file the manager already contains is skipped entirely, so it is neither queued on
            // the screen nor loaded a second time.
            if (manager.contains(descriptor.fileName)) {
                continue;
            }

            // The screen is told about the asset only if it doesn't already count it as loaded;
            // the manager load call below runs either way.
            if (!GameApp.getInstance().getScreen().isLoaded(descriptor.fileName)) {
                GameApp.getInstance().getScreen().queueAsset(descriptor);
            }

            GameApp.getInstance().getAssetManager().load(descriptor);
        }

        Actor task = new Actor() {
            @Override
            public void act(float dt) {
                super.act(dt);

                // Returns at the first file still loading; the stage calls act again next frame,
                // so the check repeats until every file is loaded.
                for (AssetDescriptor<?> descriptor : assets) {
                    if (!manager.isLoaded(descriptor.fileName)) {
                        return;
                    }
                }

                // The actor removes itself before calling back, so it stops polling and the
                // callback runs once for this preload.
                remove();
                callbacks.invoke();
            }
        };
        // Polling happens only while this actor is on the current stage and that stage is acting.
        GameApp.getInstance().getScreen().currentStage().addActor(task);
    }

    /**
     * Flattens NameIndex's path groups, in order, into one array of descriptors typed as
     * CarAtlasHolder; a path listed in two groups appears twice.
     */
    public static Array<AssetDescriptor<?>> collectAssets(PlayerCar state) {
        NameIndex selector = new NameIndex(state);
        Array<AssetDescriptor<?>> assets = new Array<>();
        for (Array<String> atlases : selector.getPathGroups()) {
            for (String path : atlases) {
                assets.add(AssetService.describe(path, CarAtlasHolder.class));
            }
        }
        return assets;
    }
}
