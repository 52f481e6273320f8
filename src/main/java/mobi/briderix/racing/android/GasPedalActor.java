/*
 * Shows one accelerator button and drives a Vehicle from it. Pressing sets pedalPressed; each act
 * frame then sends a fixed throttle, queues an engine start if the engine is off, rebuilds the
 * scene model once the engine-type sound assets have loaded, and only then starts the engine.
 * clear and removeActor stop the engine and unload those assets, and the actor hears the event bus
 * only while on a stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.listener.Handler;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.briderix.racing.android.MarketEngine.EngineType;

public class GasPedalActor extends BaseGroup {
    public interface CarProvider {
        Vehicle getCar();
    }

    private static final float BUTTON_WIDTH = 156.0f;
    private static final float BUTTON_HEIGHT = 280.0f;
    private static final float THROTTLE_INPUT = 0.8f;

    public final CarProvider carSource;
    public Vehicle car;
    /**
     * Holds only assets that were not yet loaded when requested; the capacity is just a size hint.
     */
    public final Array<AssetCache.CachedAsset> actionBindings =
            new Array<>(ExhaustPart.Kind.values().length * 3);

    /**
     * Set by bindCar and cleared in act once allActionsReady and the scene model is rebuilt; while
     * set, queued engine starts wait.
     */
    public boolean needsRefresh = false;
    public boolean engineRunning;
    public boolean pedalPressed;
    public boolean releasePending = false;
    /**
     * Visibility snapshot from update, consumed by the next ENGINE_STOP event.
     */
    public boolean visibleAfterStop = false;

    public GasPedalActor(CarProvider carSource) {
        this.carSource = carSource;
        // The provider must return a non-null car with a user car here, since resolveActionSet
        // dereferences it.
        bindCar(carSource.getCar());
        setTouchable(Touchable.childrenOnly);
        ActorWithId pedal = createPedalControl();
        bindPedalCallbacks(pedal);
        addActor(pedal);
    }

    public static boolean setPedalPressed(GasPedalActor actor, boolean pressed) {
        actor.pedalPressed = pressed;
        return pressed;
    }

    public static void applyThrottle(GasPedalActor actor, float throttle) {
        actor.setThrottle(throttle);
    }

    /**
     * Starts the engine and sets engineRunning, only when both car and controls exist.
     */
    private void pauseCar() {
        if (car != null) {
            CarControls controls = car.getControls();
            if (controls != null) {
                controls.startEngine();
                engineRunning = true;
            }
        }
    }

    /**
     * Stops the engine and reapplies the user car's config; engineRunning is cleared even when
     * there is no car or controls.
     */
    private void resumeCar() {
        if (car != null) {
            CarControls controls = car.getControls();
            if (controls != null) {
                controls.stopEngine();
                UserCar userCar = car.getUserCar();
                if (userCar != null) {
                    car.applyConfig(userCar.getConfig());
                }
            }
        }
        engineRunning = false;
    }

    private void unbindActions() {
        // Recomputes the same path list from the current car, so it must run before car is set to
        // null, as clear does.
        Array<String> actionNames = collectActionNames(resolveActionSet(car));
        AssetCache cache = GameApp.getInstance().getModelCache();
        for (int i = 0; i < actionNames.size; ++i) {
            cache.unload(actionNames.get(i));
        }
    }

    private void bindCar(Vehicle vehicle) {
        // A bound car is never replaced here; only clear() sets car back to null so the next call
        // binds a new one.
        if (car == null) {
            car = vehicle;
            loadActions(resolveActionSet(car));
        }
        needsRefresh = true;
    }

    public final void loadActions(MarketEngine.EngineType engineType) {
        actionBindings.clear();
        AssetCache cache = GameApp.getInstance().getModelCache();
        Array<String> actionNames = collectActionNames(engineType);
        for (int i = 0; i < actionNames.size; ++i) {
            String path = actionNames.get(i);
            AssetCache.CachedAsset asset = cache.get(path, VolumeSoundWrapper.class);
            // Only pending assets are tracked, so an engine type whose assets are all cached
            // leaves the list empty and ready at once.
            if (!asset.isLoaded()) {
                actionBindings.add(asset);
            }
        }
    }

    public final ActorWithId createPedalControl() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_down"));
        style.checked = new TextureRegionDrawable(atlas.findRegion("control_pedal_gas_down"));
        ActorWithId button = ActorWithId.createLabeled(style, "K_ACTION_ACCELERATE");
        button.setSize(BUTTON_WIDTH, BUTTON_HEIGHT);
        setSize(BUTTON_WIDTH, BUTTON_HEIGHT);
        return button;
    }

    public final MarketEngine.EngineType resolveActionSet(Vehicle vehicle) {
        MarketEngine engine = vehicle.getUserCar().getEngine().getCar();
        if (engine == null) {
            engine = EngineDatabase.getEngine(vehicle.getUserCar().getModel().getEngineBaseId());
        }

        return engine.getEngineType();
    }

    public final Array<String> collectActionNames(MarketEngine.EngineType engineType) {
        Array<String> out = new Array<>(ExhaustPart.Kind.values().length * 3);
        for (ExhaustPart.Kind kind : ExhaustPart.Kind.values()) {
            Array<String> kindActions = CarSoundEffects.buildSoundPaths(engineType, kind);
            for (int j = 0; j < kindActions.size; ++j) {
                out.add(kindActions.get(j));
            }
        }

        return out;
    }

    public final boolean allActionsReady() {
        boolean ready = true;
        for (int i = 0; i < actionBindings.size; ++i) {
            AssetCache.CachedAsset asset = actionBindings.get(i);
            if (!asset.isLoaded()) {
                ready = false;
                break;
            }
        }

        // Once all are loaded the list is emptied, so later calls return true without checking; an
        // empty list counts as ready.
        if (ready) {
            actionBindings.clear();
        }

        return ready;
    }

    public final void bindPedalCallbacks(ActorWithId pedal) {
        pedal.setListener(new ActorWithId.PressListener() {
            @Override
            public void onRelease() {
                setPedalPressed(GasPedalActor.this, false);
                // Release also zeroes the throttle; press only sets the flag and act applies
                // throttle each frame.
                applyThrottle(GasPedalActor.this, 0.0f);
            }

            @Override
            public void onPress() {
                setPedalPressed(GasPedalActor.this, true);
            }
        });
    }

    public final void setThrottle(float throttle) {
        if (car != null) {
            CarControls controls = car.getControls();
            if (controls != null) {
                controls.accelerate(throttle);
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // While held, throttle is re-sent every frame; a press with the engine off queues one
        // start.
        if (pedalPressed) {
            if (!engineRunning && !releasePending) {
                releasePending = true;
            }
            setThrottle(THROTTLE_INPUT);
        }

        // The rebuild waits for pending assets and the start below waits for the rebuild, so a
        // press during loading starts the engine only afterwards.
        if (needsRefresh && allActionsReady()) {
            applyGearNone();
            needsRefresh = false;
        }

        if (releasePending && !needsRefresh) {
            pauseCar();
            releasePending = false;
        }
    }

    public final void applyGearNone() {
        // Installs a fresh scene model for the bound car; car must be non-null.
        SceneModel model = ModelFactory.createSceneModel(car);
        model.initialize(SurfaceType.NONE);
        car.setSceneModel(model);
    }

    @Override
    public void clear() {
        // Stops the engine before unloading, and unloads before nulling car; super.clear() is not
        // called, so the pedal button stays a child.
        resumeCar();
        if (car != null) {
            unbindActions();
            car = null;
            actionBindings.clear();
        }
    }

    @Handler
    public void handleCarEvent(CarWorldEvent event) {
        switch (event.getEventType()) {
            case ENGINE_STOP:
                // Deferred to the render thread where act reads these flags; a start is queued
                // only if update saw the actor visible and it still is.
                Gdx.app.postRunnable(() -> {
                    if (visibleAfterStop) {
                        if (isVisible()) {
                            releasePending = true;
                        }
                        visibleAfterStop = false;
                    }

                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean removeActor(Actor actor) {
        clear();
        return super.removeActor(actor);
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);
        // Subscribes while on a stage and unsubscribes when removed, so bus events arrive only
        // while staged.
        if (stage != null) {
            GameApp.getInstance().getEventBus().subscribe(this);
        } else {
            GameApp.getInstance().getEventBus().unsubscribe(this);
        }
    }

    public void update() {
        // Stops the engine, rebinds while keeping any car already bound, and records visibility
        // for the next ENGINE_STOP.
        resumeCar();
        bindCar(carSource.getCar());
        visibleAfterStop = isVisible();
    }
}
