/*
 * Places a seasonal decoration in the scene: attach builds its model from the current holiday's
 * SeasonEvent, and onRender draws the model only on the one layer its type maps to. getStates maps
 * the type's world data to the back, middle or front holiday-prop layer and falls back to the
 * bricks layer. The model's presence marks the entity as initialized, so attach throws if called
 * twice without a dispose, and dispose throws if called twice without an attach.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

public class HolidayPropEntity  extends BoundComponent implements Disposable, StateListener4 {


    public BrickData2 propType;
    public BatchRenderable2 propModel;

    public PlayerSetup context;
    public boolean disposed = false;

    public HolidayPropEntity(BrickData2 newType) {
        propType = newType;
    }

    @Override
    public boolean isEmpty() {
        return disposed;
    }

    @Override
    public BrickData2 getOwner() {
        return propType;
    }

    @Override
    public BaseTask getComponent() {
        return (BaseTask)super.getComponent();
    }


    public final boolean isOnLayer(RenderLayer layer) {
        // Drawing needs a model, and only the single layer returned by getStates counts.
        return propModel != null && getStates()[0] == layer;
    }

    @Override
    public RenderLayer[] getStates() {

        RenderLayer[] layers = null;

        // A new one-element array is built on every call.
        switch (propType.getWorldData()) {
            case HOLIDAY_EVENT_PROP_BACK:
                layers = new RenderLayer[]{RenderLayer.HOLIDAY_EVENT_PROPS_BACK};
                break;
            case HOLIDAY_EVENT_PROP_MIDDLE:
                layers = new RenderLayer[]{RenderLayer.HOLIDAY_EVENT_PROPS_MIDDLE};
                break;
            case HOLIDAY_EVENT_PROP_FRONT:
                layers = new RenderLayer[]{RenderLayer.HOLIDAY_EVENT_PROPS_FRONT};
                break;
            default:
                layers = new RenderLayer[]{RenderLayer.BRICKS};
        }

        return layers;
    }

    @Override
    public void onRender(RenderContext renderContext, RenderLayer layer) {
        if(isOnLayer(layer)){
            propModel.render(renderContext.getSpriteBatch());
        }
    }

    @Override
    public void dispose() {
        // attach resets disposed to false, so attach and dispose can alternate.
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }
        super.dispose();
        if (propModel != null) {
            propModel.dispose();
        }
        propModel = null;
        disposed = true;
    }

    @Override
    public void onOpen(CarEffectSource provider) {

    }

    @Override
    public boolean isInitialized() {
        return propModel != null;
    }

    @Override
    public void onClose(CarEffectSource provider) {

    }

    @Override
    public void bind(long tickOffset, WorldParamsSource params) {
        super.bind(tickOffset, params);
    }

    @Override
    public void attach(final PlayerSetup context) {
        // A model already present means attach ran without a dispose in between.
        if (isInitialized()) {
            throw new RuntimeException("Double initializing");
        }
        this.context = context;

        // The current holiday setting decides which event builds the prop's model.
        SeasonEvent event = SeasonEvent.forEventType(SettingsCache.getCurrentHoliday());

        propModel =  event.createWidget(propType);

        disposed = false;

    }


}
