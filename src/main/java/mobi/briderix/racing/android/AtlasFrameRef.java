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

    /**
     * Looked up on every call; a missing id gives null (as the client's DecalInfo).
     */
    public DecalSettings getDecal() {
        return paint.findDecal(partId);
    }

    /**
     * When the decal is missing this and the other getters return 0.
     */
    public float getX() {
        DecalSettings decal = getDecal();
        return decal == null ? 0.0f : decal.getX();
    }

    public float getY() {
        DecalSettings decal = getDecal();
        return decal == null ? 0.0f : decal.getY();
    }

    public float getRotation() {
        DecalSettings decal = getDecal();
        return decal == null ? 0.0f : decal.getRotation();
    }
}
