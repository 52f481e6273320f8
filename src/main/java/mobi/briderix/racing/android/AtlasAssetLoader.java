/*
 * Queues sound and texture-atlas asset descriptors on an AssetProvider. registerAssets is the only
 * public entry point, and its two helpers wrap each path with AssetService.describe before queuing
 * it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AtlasAssetLoader {

    public static void registerAssets(AssetProvider registry) {
        regSound(registry, "sounds/tumbler_on.mp3");
        regSound(registry, "sounds/tumbler_off.mp3");
        regSound(registry, "sounds/win.mp3");
        regSound(registry, "sounds/lost.mp3");
        regSound(registry, "sounds/race_start.mp3");

        // The four gauge atlases are queued as CarAtlasHolder, while only the headlights pack is
        // queued as a plain TextureAtlas.
        regAtlas(registry, "gauges/turbo/turbo", CarAtlasHolder.class);
        regAtlas(registry, "gauges/temperature/temperature", CarAtlasHolder.class);
        regAtlas(registry, "gauges/nitro_injection/dashboard_nitro_blue", CarAtlasHolder.class);
        regAtlas(registry, "gauges/nitro_quantity/dashboard_nitro_white", CarAtlasHolder.class);

        regAtlas(registry, "atlas/Headlights.pack", TextureAtlas.class);
    }

    private static void regSound(AssetProvider registry, String path) {
        registry.queueAsset(AssetService.describe(path, VolumeSoundWrapper.class));
    }

    private static <T> void regAtlas(AssetProvider registry, String path, Class<T> asset) {
        registry.queueAsset(AssetService.describe(path, asset));
    }
}
