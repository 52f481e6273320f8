/*
 * Draws the track ground for one GroundObject. initialize picks a renderer from the params' ground
 * type, and draw, drawDebug and update pass through to it. Other methods read track data from the
 * world object or its params, such as the surface, the start and finish lines and the current
 * biome. dispose releases the renderer and clears the initialized flag, so initialize can build a
 * new renderer afterwards.
 */
package mobi.sr.game.ui.entity;

import mobi.briderix.racing.android.GroundType;
import java.util.List;

import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.objects.ground.physics.Biome;
import mobi.sr.game.objects.ground.physics.GroundObject;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.objects.ground.renderer.DynoGroundRenderer;
import mobi.sr.game.objects.ground.renderer.EnemyGroundRenderer;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.objects.ground.renderer.GroundRenderer;
import mobi.sr.game.objects.ground.renderer.TrackGroundRenderer;
import mobi.sr.game.objects.ground.renderer.TugOfWarGroundRenderer;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class GroundEntity extends BaseEntity<GroundObject> {

    private WorldViewer viewer;
    private boolean inited;
    private GroundRenderer renderer;

    @Override
    public void initialize(WorldViewer viewer) {
        // A repeated initialize is ignored rather than rejected.
        if (!inited) {
            inited = true;

            this.viewer = viewer;
            renderer = createRenderer(getParams().getGroundType());
        }

    }

    private GroundRenderer createRenderer(GroundType type) {
        // Each supported ground type has its own renderer; any other type throws
        // IllegalArgumentException.
        switch (type) {
        case GROUND_GARAGE:
            return new GarageGroundRenderer(this);
        case GROUND_ENEMY:
            return new EnemyGroundRenderer(this);
        case GROUND_DYNO:
            return new DynoGroundRenderer(this);
        case GROUND_TRACK:
            return new TrackGroundRenderer(this);
        case GROUND_TUGOFWAR:
            return new TugOfWarGroundRenderer(this);
        default:
            throw new IllegalArgumentException(
                    "Ground type is not supported: " + type);
        }
    }

    @Override
    public boolean isInitialized() {
        return inited;
    }

    @Override
    public GroundParams getParams() {
        return (GroundParams) super.getParams();
    }

    @Override
    public void dispose() {
        super.dispose();
        this.viewer = null;
        if (renderer != null) {
            renderer.dispose();
        }
        renderer = null;
        // Resetting the flag lets a later initialize create a fresh renderer.
        inited = false;
    }

    public PointFloatArray getSurface() {
        List<Biome> biomes = getWorldObject().getData().getBiomes();

        // The first biome supplies the surface; with no biomes the result is null.
        if (biomes.size() > 0) {
            return biomes.get(0).getSurface();
        }
        return null;
    }

    public float getStartLine() {
        return worldObject.getData().getStartLine();
    }

    public float getFinishLine() {
        return worldObject.getData().getFinishLine();
    }

    public byte[] getSig() {
        return worldObject.getData().getSig();
    }

    public float getDistance() {
        return getParams().getTrack().getDistance();
    }

    @Override
    public RenderLayer[] getLayers() {
        return new RenderLayer[] {
                RenderLayer.BACK_GROUND,
                RenderLayer.FRONT_GROUND
        };
    }

    @Override
    public void draw(IBatchProvider batchProvider, RenderLayer forLayer) {
        // Needs initialize to have run, since the renderer is created there; the renderer receives
        // the layer and decides what to draw for it.
        renderer.draw(forLayer, batchProvider.getPolygonBatch());
    }

    @Override
    public void drawDebug(IBatchProvider batchProvider, RenderLayer forLayer) {
        // Debug shapes are drawn on the back-ground layer only, so they appear once per pass.
        switch (forLayer) {
        case BACK_GROUND:
            renderer.drawDebug(batchProvider.getShapeRenderer());
            break;
        default:
            break;
        }
    }

    /**
     * Получает текущий биом.
     */
    public Biome getCurrentBiome() {
        return getWorldObject().getData().getCurrentBiome();
    }

    public float getMaxCameraY() {
        return getParams().getMaxCameraY();
    }

    public boolean isFlipped() {
        return getParams().getTrack().isFlipped();
    }

    public WorldViewer getViewer() {
        return this.viewer;
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        // The null check lets update run before initialize or after dispose.
        if (renderer != null) {
            renderer.update(dt);
        }
    }

}
