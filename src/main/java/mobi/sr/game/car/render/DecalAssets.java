/*
 * Keeps one cached texture per distinct car decal, keyed by the decal name for marked decals and
 * by the base image otherwise. reload frees everything, then loads each decal from the asset
 * cache, first downloading a marked decal's image from the server when it is not yet in local
 * storage. Pending download sequences are tracked, so isLoaded stays false until every reply
 * arrives and every texture finishes loading. freeAll removes those listeners before returning the
 * textures to the cache.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.content.FileSystemUtils;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.res.AssetCache;
import mobi.sr.game.res.AssetCache.Asset;
import mobi.sr.logic.car.paint.Decal;

public class DecalAssets implements Disposable {

    private final AssetCache cache;
    private Map<String, Asset<Texture>> assets;
    private IntArray requests;

    public DecalAssets(AssetCache cache) {
        if (cache == null) {
            throw new IllegalArgumentException("cache cannot be null");
        }

        this.requests = new IntArray();
        this.cache = cache;
        this.assets = new HashMap<String, AssetCache.Asset<Texture>>();
    }

    public void freeAll() {
        // Pending server requests are dropped by sequence number before the textures are released.
        for (int i = 0; i < requests.size; i++) {
            SRGame.getInstance().getController().removeListener(requests.get(i));
        }
        requests.clear();

        for (Asset<Texture> asset : assets.values()) {
            cache.free(asset);
        }
        assets.clear();
    }

    private void reload(List<Decal> decals, final boolean async, final long ownerId, final LoadCallback callback) {
        // Textures are freed before new ones are requested, so a decal in both the old and new
        // lists is fetched from the cache again.
        freeAll();

        for (final Decal decal : decals) {
            if (decal == null || decal.getBaseDecal() == null) {
                continue;
            }

            // This key must match the one built in addAsset; a repeated key is loaded only once.
            String decalKey = decal.isMarked() ? decal.getName() : decal.getBaseDecal().getImage();

            if (assets.containsKey(decalKey)) {
                continue;
            }

            if (decal.isMarked()) {
                String decalName = decal.getName();
                String path = FileSystemUtils.resolveUserDecal(decalName);
                // A marked decal already saved locally is loaded straight away, with no request.
                if (Gdx.files.local(path).exists()) {
                    addAsset(decal, async);
                    continue;
                }

                final String image = decalName;
                final GameController controller = SRGame.getInstance().getController();
                int sequence = controller.getUserDecal(ownerId, decalName,
                        new GdxPackListener() {
                            @Override
                            public void onReceive(final Pack pack) {
                                // The sequence is removed even when the reply has no bytes; in
                                // that case no asset is added and the callback is not called.
                                requests.removeValue(pack.getSequence());
                                if (!pack.isHasBytes()) {
                                    return;
                                }
                                byte[] decalImage = controller.handleGetUserDecal(pack);
                                FileSystemUtils.writeUserDecalFile(image, decalImage);
                                // After the bytes are written to the local decal file, texture
                                // creation is deferred through postRunnable to the render thread.
                                Gdx.app.postRunnable(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                addAsset(decal, async);
                                                if (callback != null) {
                                                    callback.onImageLoaded(image);
                                                }
                                            }
                                        }
                                );
                            }
                        }
                );
                requests.add(sequence);
            } else {
                addAsset(decal, async);
            }
        }
    }

    private void addAsset(Decal decal, boolean async) {
        String skey = decal.isMarked() ? decal.getName() : decal.getBaseDecal().getImage();
        String spath;
        if (decal.isMarked()) {
            spath = FileSystemUtils.resolveUserDecal(decal.getName());
        } else {
            spath = SRUtils.fixImageName(decal.getBaseDecal().getImage());
        }
        Asset<Texture> asset = async
                ? cache.getAsync(spath, Texture.class)
                : cache.getSync(spath, Texture.class);
        // An asset already stored under this key is freed back to the cache, so it is not held
        // twice.
        Asset<Texture> previous = assets.put(skey, asset);
        if (previous != null) {
            cache.free(previous);
        }
    }

    public void reloadSync(List<Decal> decals, long ownerId, LoadCallback callback) {
        reload(decals, false, ownerId, callback);
    }

    public void reloadAsync(List<Decal> decals, long ownerId, LoadCallback callback) {
        reload(decals, true, ownerId, callback);
    }

    public boolean isLoaded() {
        // An empty set with no pending requests counts as loaded.
        if (requests.size > 0) {
            return false;
        }

        for (Asset<Texture> asset : assets.values()) {
            if (!asset.isLoaded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for a key with no asset; the key follows the marked-name or base-image rule.
     */
    public Asset<Texture> getDecalImage(String key) {
        return assets.get(key);
    }

    @Override
    public void dispose() {
        freeAll();
    }

    /**
     * Called only for marked decals downloaded from the server, with the decal name, after its
     * asset is added.
     */
    public static interface LoadCallback {

        void onImageLoaded(String image);
    }
}
