/*
 * Scene node that builds a ground object and its render data from a GroundParams packet.
 * configureFrom creates the physics model through the factory and fills one biome with the track,
 * surface, end point, limit zones and irregularities. For SpeedSign models it also copies line
 * markers; it then picks camera bounds and, last of all, marks the node ready. setData and update
 * do nothing, and dispose marks the node destroyed and inactive.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class SceneItemActor extends AbstractUpdatableNode<GroundDataOrBuilder, BlastTag> {
    public GroundDataObject renderState = new GroundDataObject();
    public boolean ready;
    public boolean destroyed;

    public GroundObjectFactory factory;

    public PhysicsVehicle model;
    public Track parentNode;

    public ScreenServices source;
    public EmptyContext emptyContext = new EmptyContext();

    /**
     * The entity id is set both on the node and on the render state.
     */
    public SceneItemActor(long entityId, ScreenServices source, GroundObjectFactory factory) {
        this.id = entityId;
        this.source = source;
        this.factory = factory;
        this.renderState.withId(entityId);
    }

    @Override
    public BlastTag getContext() {
        return emptyContext;
    }

    @Override
    public GroundDataOrBuilder getData() {
        return renderState;
    }

    public PhysicsVehicle getModel() {
        return model;
    }

    public Track getParentNode() {
        return parentNode;
    }

    @Override
    public boolean isActive() {
        return ready;
    }

    @Override
    public void setData(GroundDataOrBuilder data) {
    }

    @Override
    public void dispose() {
        super.dispose();
        ready = false;
        destroyed = true;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void update(float delta) {

    }

    public void configureFrom(GroundParams packet) {
        GroundType type = packet.getType();

        parentNode = packet.getTrack();
        // The model is created before the track is touched, because the model's wheels feed the
        // track's limit zones.
        model = factory.createGroundObject(source.getWorld(), type, parentNode);

        if (parentNode != null) {
            parentNode.setLimitZones(model.getWheels());
        }

        GroundBiome setting = new GroundBiome();

        setting.setTrack(parentNode).setStart(0.0f);

        // A RoadTrack model on a track with at least one surface uses its rendered terrain; every
        // other case takes the rear wheel value as the surface.
        if (model instanceof RoadTrack && parentNode.getSurfaces().size > 0) {
            setting.setSurface(((RoadTrack) model).getRenderedTerrain());
        } else {
            setting.setSurface(model.getRearWheel());
        }

        if (parentNode != null) {
            // The end lies 18.7 units past the track distance (8.7 plus 10), so a distance of 400
            // gives 418.7.
            setting.setEnd(parentNode.getDistance() + 8.7F + 10.0f);

            // adds limit zones
            Array<AbstractZenvoVex> zones = parentNode.getLimitZones();
            if (zones != null) {
                int count = zones.size;
                if (count > 0) {
                    // Zones are unwrapped to BaseZenvoVex; a null or empty list adds none.
                    Array<BaseZenvoVex> mapped = new Array<BaseZenvoVex>(count);
                    for (AbstractZenvoVex zone : zones) {
                        mapped.add(zone.getZone());
                    }
                    setting.addZones(mapped);
                }
            }
        } else {
            // Without a track, the end comes from the last x of the rear wheel data.
            setting.setEnd(model.getRearWheel().lastX());
        }

        // adds irregularities
        if (model.getFrontWheel() != null && model.getFrontWheel().size > 0) {
            // Irregularities are set only from a non-empty front wheel array.
            setting.setIrregularities(model.getFrontWheel());
        }

        // Each configureFrom call appends one biome, and earlier biomes stay.
        this.renderState.biomes.add(setting);

        if (model instanceof SpeedSign) {
            this.renderState.signature = model.getSnapshot();
            this.renderState.startLine = ((SpeedSign) model).getStartLine();
            this.renderState.finishLine = ((SpeedSign) model).getSpeed();
            this.renderState.readyLine = ((SpeedSign) model).getDelay();
            this.renderState.stopLine = ((SpeedSign) model).getMinSpeed();
            this.renderState.backStartLine = ((SpeedSign) model).getProgress();
        }

        // A packet value of exactly 0 means unset, so the model's value is used instead. For
        // example, a minCameraX of 0 takes the model's wheelbase, while 5 is kept. A bound of
        // exactly 0 therefore cannot be requested.
        this.renderState.minCameraX = packet.getMinCameraX() == 0.0f
                ? model.getWheelbase() : packet.getMinCameraX();
        this.renderState.maxCameraX = packet.getMaxCameraX() == 0.0f
                ? model.getSteering() : packet.getMaxCameraX();
        this.renderState.minCameraY = packet.getMinCameraY() == 0.0f
                ? model.getMaxSpeed() : packet.getMinCameraY();
        this.renderState.maxCameraY = packet.getMaxCameraY() == 0.0f
                ? model.getMass() : packet.getMaxCameraY();
        this.renderState.preferredCameraHeight = packet.getPreferredCameraHeight() == 0.0f
                ? model.getTorque() : packet.getPreferredCameraHeight();

        // ready is set last, so isActive reports true only once the render state is complete.
        ready = true;
    }

    /**
     * Memberless BlastTag returned by getContext.
     */
    public class EmptyContext implements BlastTag {

    }
}
