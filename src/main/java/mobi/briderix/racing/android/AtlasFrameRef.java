package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;

/**
 * Links one decal of a paint, by id, to its loaded texture (CarRenderer keeps one per decal of
 * the car).
 */
public class AtlasFrameRef {
    public final PaintConfig paint;
    public final int partId;
    public final AssetCache.CachedAsset<Texture> asset;

    public AtlasFrameRef(PaintConfig paint, int partId, AssetCache.CachedAsset<Texture> asset) {
        this.paint = paint;
        this.partId = partId;
        this.asset = asset;
    }

    public int getPartId() {
        return partId;
    }
}
