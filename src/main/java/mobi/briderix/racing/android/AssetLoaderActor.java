/*
 * Waits for a fixed set of sounds and atlases to finish loading, then leaves the stage and runs a
 * callback. The constructor queues its requests with the game's AssetCache at once. Each act call
 * checks every queued request, and the first frame on which all of them report loaded removes the
 * actor and invokes onLoaded. loadMapAssets adds one car-specific sound to the same list, and
 * disposeAssets discards every entry in it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;

/**
 * Ожидает загрузки ресурсов, затем удаляется со сцены и вызывает колбэк
 */
public class AssetLoaderActor extends Actor {

    /**
     * Every request this actor waits on. act checks all of them and disposeAssets discards all of
     * them, including the one added by loadMapAssets.
     */
    public final Array<AssetCache.CachedAsset<?>> loaders = new Array<>();
    public final Callbacks onLoaded;

    public AssetLoaderActor(Callbacks onLoaded) {
        loadAssets();
        this.onLoaded = onLoaded;
    }

    /**
     * An empty list counts as loaded, so act would finish on its first call.
     */
    private boolean allLoaded() {
        for (AssetCache.CachedAsset<?> asset : loaders) {
            if (!asset.isLoaded()) {
                return false;
            }
        }
        return true;
    }

    public void loadAssets() {
        AssetCache am = GameApp.getInstance().getModelCache();
        // общие для всех звуки
        loaders.add(am.get("sounds/tumbler_on.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/tumbler_off.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/creak_valve0.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/creak_valve1.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/creak_valve2.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/creak_valve3.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/creak_valve4.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/creak_valve5.mp3", VolumeSoundWrapper.class));
        loaders.add(am.get("sounds/creak_valve6.mp3", VolumeSoundWrapper.class));

        //common resources
        loaders.add(am.get("charger/charger", CarAtlasHolder.class));
        loaders.add(am.get("nitro_manometer_blue/nitro_manometer_blue", CarAtlasHolder.class));
        loaders.add(am.get("nitro_valve/nitro_valve", CarAtlasHolder.class));
        loaders.add(am.get("nitro_manometer_white/nitro_manometer_white", CarAtlasHolder.class));
        loaders.add(am.get("turbo_valve/turbo_valve", CarAtlasHolder.class));
        loaders.add(am.get("manometer/manometer", CarAtlasHolder.class));
        loaders.add(am.get("atlas/Garage.pack", TextureAtlas.class));
        loaders.add(am.get("atlas/Psiadjustment.pack", TextureAtlas.class));
        loaders.add(am.get("atlas/Dyno.pack", TextureAtlas.class));
        loaders.add(am.get("atlas/Engineservice.pack", TextureAtlas.class));
    }

    public void loadMapAssets() {
        AssetCache am = GameApp.getInstance().getModelCache();
        // Builds the sound map for the active user's current car and queues only its entry 2. This
        // has to run before act finds everything loaded, otherwise the actor has already removed
        // itself and the extra sound is not waited for.
        IntMap<String> map = CarSoundEffects.buildSoundMapFor(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar());
        loaders.add(am.get(map.get(2), VolumeSoundWrapper.class));
    }

    /**
     * Discards every request in the list, whether or not it finished loading; the list itself is
     * not cleared.
     */
    public void disposeAssets() {
        for (AssetCache.CachedAsset<?> cachedAsset : loaders) {
            cachedAsset.discard();
        }
    }

    @Override
    public void act(float delta) {
        // Polled every frame while the actor is on the stage. Once removed, the stage stops
        // calling act, so the callback fires on that first fully loaded frame.
        if (allLoaded()) {
            remove();
            if (onLoaded != null) {
                onLoaded.invoke();
            }
        }
    }
}
