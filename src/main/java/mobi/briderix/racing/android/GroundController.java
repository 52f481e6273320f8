/*
 * Component that draws a track's ground. attach creates, once, the ground logic that matches the
 * owner's ground type; update, render and highlight calls are forwarded to that logic; dispose
 * resets it and clears the flag so a later attach builds it again. The remaining getters read
 * values from the component's data or the owner's track.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class GroundController extends BoundComponent<ManagedResource<GroundDataOrBuilder, BlastTag>> {

    /** Ссылка на игровое пространство */
    public PlayerSetup parentSpace;

    /** Логическая часть фона */
    public SceneLayer2 groundLogic;

    /** Флаг инициализации компонента */
    public boolean initialized;

    /**
     * Only garage-background logic reacts; for any other ground type this does nothing.
     */
    public void releaseGarage() {
        if (groundLogic instanceof GarageBackground) {
            ((GarageBackground) groundLogic).cycleColor();
        }
    }

    /**
     * Фабрика построения логики земли
     *
     * @param type тип объекта
     * @return логика для отображения объекта
     */
    public final SceneLayer2 createGroundLogic(GroundType type) {

        // Creates one logic object per ground type, each given this controller; any other type
        // throws IllegalArgumentException out of attach.
        switch (type) {
            case GROUND_DYNO: {
                return new PhysicsBody(this);
            }
            case GROUND_GARAGE: {
                return new GarageBackground(this);
            }
            case GROUND_TRACK: {
                return new TrackRenderer(this);
            }
            case GROUND_ENEMY: {
                return new TrackBackground(this);
            }
            case GROUND_TUGOFWAR: {
                return new HalfScaleHelper(this);
            }
            case GROUND_STYLING: {
                return new TrackBackground2(this);
            }
            default:
                throw new IllegalArgumentException("Ground type is not supported: " + type);
        }
    }

    public GroundBiome getBiome() {
        return getComponent().getData().getCurrentBiome();
    }

    public float getTrackWidth() {
        return getOwner().getTrack().getDistance();
    }

    public float getScale() {
        return getComponent().getData().getFinishLine();
    }

    /**
     * @return владелец компонента
     */
    @Override
    public GroundParams getOwner() {
        // The cast requires the owner to be a GroundParams; otherwise it throws
        // ClassCastException.
        return (GroundParams) super.getOwner();
    }

    @Override
    public RenderLayer[] getStates() {

        // A new array is built on each call; the ground is drawn in both the back and the front
        // layer.
        return new RenderLayer[]{RenderLayer.BACK_GROUND,
                RenderLayer.FRONT_GROUND};
    }

    @Override
    public void onRender(RenderContext renderContext, RenderLayer renderLayer) {
        // groundLogic is set by attach and cleared by dispose, so rendering relies on attach
        // having run first.
        groundLogic.render(renderLayer, renderContext.getSpriteBatch());
    }

    /**
     * @return данные в бинарном формате
     */
    public byte[] getRawData() {
        return getComponent().getData().getSig();
    }

    @Override
    public void onHighlight(RenderContext renderContext,
                            RenderLayer renderLayer) {

        // Shapes are drawn only in the back layer, so once per pass over both layers.
        switch (renderLayer) {
            case BACK_GROUND:
                groundLogic.drawShapes(renderContext.getShapeRenderer());
                break;
            default:
                break;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        parentSpace = null;

        // dispose may run before attach, when there is no logic to reset.
        if (groundLogic != null) {
            groundLogic.reset();
        }

        groundLogic = null;
        initialized = false;
    }

    public float getSpeed() {
        return getComponent().getData().getStartLine();
    }

    /**
     * @return описание первого элемента или <code>null</code>
     */
    public FloatPairArray getFirstChildDef() {
        List<GroundBiome> layers =
                getComponent().getData().getLayersList();
        // Returns null for an empty layer list; otherwise the surface of the first layer.
        return layers.size() > 0 ? layers.get(0).getSurface() : null;
    }

    public boolean isFlipped() {
        return getOwner().getTrack().isFlipped();
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    public PlayerSetup getParentSpace() {
        return parentSpace;
    }

    @Override
    public void update(float dt) {
        super.update(dt);

        if (groundLogic != null) {
            groundLogic.update(dt);
        }
    }

    @Override
    public void attach(PlayerSetup parentSpace) {

        // Repeated calls keep the first space and logic; only dispose clears the flag again.
        if (!initialized) {
            this.initialized = true;
            this.parentSpace = parentSpace;
            this.groundLogic = createGroundLogic(getOwner().getType());
        }
    }
}
