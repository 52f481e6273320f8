/*
 * Builds and animates the engine upgrade screen: transmission, differential and pneumo shifter
 * frames on the left, eight engine part widgets in two rows of four on the right, and an engine
 * power slider along the bottom. The constructor creates every actor once. show and hide only
 * reposition actors and queue slide and fade actions, and show first calls update so frames and
 * widgets match the user's current car. Clicks on frames, widgets and engine slots become calls on
 * the typed Listener. The slider writes engine power straight into the current car as a preview,
 * and savePower, updatePower and restorePower share savedPower, the committed power times 100, to
 * commit that change through the controller or roll it back.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.effects.FlashAnimation;
import mobi.sr.game.ui.frame.FrameConnectorBase;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.dyno.GearConfigWidget;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseDifferential;
import mobi.sr.logic.car.base.BasePneumoShifter;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.user.User;

public class EngineUpgradeMenu extends MenuBase implements IObserver {

    /**
     * Callbacks for the host: one per frame, one carrying the engine part type for widget clicks,
     * and one per engine slot kind, which upgradeSlotClicked picks from the slot's upgrade type.
     */
    public interface Listener extends MenuBase.MenuBaseListener {
        void upgradeTransmissionClicked();

        void upgradeDifferentialClicked();

        void upgradePneumoShifterClicked();

        void upgradeEngineClicked(ACar.EngineUpgradeType type);

        void upgradeEcuClicked();

        void upgradeOilCoolerClicked();

        void upgradeOilInjectorsClicked();

        void upgradeRadiatorClicked();

        void upgradeTimingGearClicked();

        void upgradeCamshaftClicked();
    }

    /**
     * Step given to the slider; together with useRound it keeps the power value, scaled by 100, on
     * whole units.
     */
    private static final float SLIDER_STEP = 1;

    // OBJECTS
    private Sound soundClick;
    /**
     * Same object is handed to the superclass in setListener; it is kept here with its narrower
     * type so the frame, widget and slot callbacks can be called without casts.
     */
    private Listener listener;

    // GUI
    private Image topBackground;
    private Image bottomBackground;
    private UpgradeFrame<BaseTransmission> frameTransmission;
    private UpgradeFrame<BaseDifferential> frameDifferential;
    private UpgradeFrame<BasePneumoShifter> framePneumoShifter;
    private FrameConnectorBase.FrameConnectorBottomRight connector;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradeGear;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradeExhaust;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradeCandle;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradePiston;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradeRod;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradeCylinderHead;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradeCamshaft;
    private mobi.sr.game.ui.menu.engine.EngineUgradeWidget upgradeFuelPump;
    private GearConfigWidget enginePowerSlider;
    private SRTextButton savePowerSettings;
    private Table container;

    // VARIABLES
    private float savedPower = 0;
    private int _connectorDelta = 60;

    public EngineUpgradeMenu(GameStage stage) {
        super(stage, false);
        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        // BACKGROUND
        this.topBackground = new Image(atlasBase.findRegion("shading"));
        this.bottomBackground = new Image(atlasBase.findRegion("shading"));
        addActor(topBackground);
        addActor(bottomBackground);

        // FRAMES
        this.frameTransmission = UpgradeFrame.newInstance();
        // All three frames are read-only. Transmission and pneumo shifter get a visible stroke,
        // and these are the two strokes that updateFrames lights together with the connector.
        this.frameTransmission.setSlotType(UpgradeSlotType.TRANSMISSION_SLOT);
        this.frameTransmission.setEditable(false);
        this.frameTransmission.setVisibleStroke(true);

        this.frameDifferential = UpgradeFrame.newInstance();
        this.frameDifferential.setSlotType(UpgradeSlotType.DIFFERENTIAL_SLOT);
        this.frameDifferential.setEditable(false);

        this.framePneumoShifter = UpgradeFrame.newInstance();
        this.framePneumoShifter.setSlotType(UpgradeSlotType.PNEUMO_SHIFTER_SLOT);
        this.framePneumoShifter.setEditable(false);
        this.framePneumoShifter.setVisibleStroke(true);
        // show relies on this fixed size: the connector's target x is 50 + 5 + this width, which
        // gives 205.
        this.framePneumoShifter.setSize(150, 150);

        // CONNECTOR
        this.connector = new FrameConnectorBase.FrameConnectorBottomRight();

        addActor(frameTransmission);
        addActor(frameDifferential);
        addActor(framePneumoShifter);
        addActor(connector);

        // ENGINE
        UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // Each widget gets an engine part type and the car slot it shows as its engine slot;
        // piston and fuel pump get null. update passes the same pairing on every refresh, so a
        // change here must be made there too.
        this.upgradeGear = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.GEARS, currentCar.getTimingGearSlot());
        this.upgradeExhaust = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.EXHAUST, currentCar.getEcuSlot());
        this.upgradeCandle = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.CANDLE, currentCar.getRadiatorSlot());
        this.upgradePiston = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.PISTON, null);
        this.upgradeRod = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.ROD, currentCar.getOilInjectorsSlot());
        this.upgradeCylinderHead = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.CYLINDER_HEAD,
                currentCar.getOilCoolerSlot());
        this.upgradeCamshaft = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.CAMSHAFT, currentCar.getCamshaftSlot());
        this.upgradeFuelPump = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget(ACar.EngineUpgradeType.FUEL_PUMP, null);
        addActor(upgradeGear);
        addActor(upgradeExhaust);
        addActor(upgradeCandle);
        addActor(upgradePiston);
        addActor(upgradeRod);
        addActor(upgradeCylinderHead);
        addActor(upgradeCamshaft);
        addActor(upgradeFuelPump);

        // CONFIG SLIDER
        this.enginePowerSlider = new GearConfigWidget(SRGame.getInstance().getString("L_ENGINE_UPGRADE_POWER_SLIDER"), 0, true,
                100, 20, 100, new GearConfigWidget.GearConfigStyle());
        // The slider shows engine power times 100, the same scale that savePower and the slider
        // listener use.
        this.enginePowerSlider.setConfigStep(SLIDER_STEP);
        this.enginePowerSlider.useRound();

        // SAVE BUTTON
        this.savePowerSettings = UIFactory.SRButtonFactory.getBlueTextButton();
        this.savePowerSettings.setText(SRGame.getInstance().getString("L_ENGINE_UPGRADE_POWER_SAVE"));

        // SLIDER TABLE
        Table sliderTable = new Table();
        sliderTable.add(enginePowerSlider).expandX().center();

        // CONTAINER
        this.container = new Table();
        // Fills the menu. The empty growing first row pushes the slider row to the bottom, and
        // that row's height of 115 matches the y at which show places the bottom shading band.
        this.container.setFillParent(true);
        this.container.add().grow().row();
        this.container.add(sliderTable).expandX().height(115).center();
        addActor(container);

        // LISTENERS
        addListeners();
    }

    /**
     * Records the car's current engine power as the committed value and moves the slider to it;
     * power 0.75 gives savedPower 75. savedPower starts at 0, so until this runs, restorePower
     * would set engine power to 0.
     */
    public void savePower() {
        this.savedPower = SRGame.getInstance().getUser().getGarage().getCurrentCar().getEnginePower() * 100;
        this.enginePowerSlider.setCurent(savedPower);
    }

    /**
     * If the slider differs from savedPower, the slider value divided by 100 goes to the
     * controller for the current car id. On success the header is refreshed and savePower rereads
     * the car's power as the new committed value. On GameException the car is put back to
     * savedPower before the stage reports the error. If the value is unchanged, restorePower still
     * runs to undo any preview the slider listener applied.
     */
    public void updatePower() {
        if (enginePowerSlider.getCurrent() != savedPower) {
            try {
                SRGame.getInstance().getController().updateCarPower(
                        SRGame.getInstance().getUser().getGarage().getCurrentCarId(), enginePowerSlider.getCurrent() / 100);
                getStage().getHeader().updateHeader();
                savePower();
            } catch (GameException e) {
                restorePower();
                getStage().handleGameException(e);
            }
        } else {
            restorePower();
        }
    }

    /**
     * Writes the committed value back to the car (savedPower 75 gives 0.75), then reloads the car
     * and refreshes the header in the same way the slider preview does.
     */
    private void restorePower() {
        UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        currentCar.setEnginePower(this.savedPower / 100);
        currentCar.reload();
        getStage().getHeader().updateHeader();
    }

    private void addListeners() {
        // widgetListener is declared further down, but field initializers run before the
        // constructor body, so it is already set when the constructor calls this method.
        this.upgradeGear.setListener(this.widgetListener);
        this.upgradeExhaust.setListener(this.widgetListener);
        this.upgradeCandle.setListener(this.widgetListener);
        this.upgradePiston.setListener(this.widgetListener);
        this.upgradeRod.setListener(this.widgetListener);
        this.upgradeCylinderHead.setListener(this.widgetListener);
        this.upgradeCamshaft.setListener(this.widgetListener);
        this.upgradeFuelPump.setListener(this.widgetListener);
        // Each frame handler plays the click sound only if it was loaded, and forwards only when
        // checkListener accepts the listener.
        this.frameTransmission.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (EngineUpgradeMenu.this.soundClick != null) {
                    EngineUpgradeMenu.this.soundClick.play();
                }

                if (checkListener(EngineUpgradeMenu.this.listener)) {
                    EngineUpgradeMenu.this.listener.upgradeTransmissionClicked();
                }
            }
        });

        this.frameDifferential.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (EngineUpgradeMenu.this.soundClick != null) {
                    EngineUpgradeMenu.this.soundClick.play();
                }

                if (checkListener(EngineUpgradeMenu.this.listener)) {
                    EngineUpgradeMenu.this.listener.upgradeDifferentialClicked();
                }
            }
        });

        this.framePneumoShifter.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (EngineUpgradeMenu.this.soundClick != null) {
                    EngineUpgradeMenu.this.soundClick.play();
                }

                if (checkListener(EngineUpgradeMenu.this.listener)) {
                    EngineUpgradeMenu.this.listener.upgradePneumoShifterClicked();
                }
            }
        });

        // Applies the slider value to the current car immediately
        final EngineUpgradeMenu menu = this;
        // The change is local only: each move sets engine power to the value divided by 100 (80
        // gives 0.8) without contacting the controller. updatePower later commits it or restores
        // savedPower.
        this.enginePowerSlider.setListener((sender, current) -> {
            UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
            currentCar.setEnginePower(current / 100);
            currentCar.reload();
            menu.getStage().getHeader().updateHeader();
        });
    }

    /**
     * Sets both the superclass listener and the typed copy, so the frames, widgets and slots all
     * report to the same host.
     */
    public void setListener(Listener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        // Refreshes instantly before super.show because onEvent skips updates while the menu is
        // hidden.
        update(SRGame.getInstance().getUser(), true);
        super.show(completeHandler);

        float width = getWidth();
        float height = getHeight();

        // BACKGROUND
        this.topBackground.setSize(width, 420);
        this.topBackground.setPosition(0, height - topBackground.getHeight());
        this.topBackground.setAlpha(0);
        this.topBackground.addAction(Actions.alpha(1f, 0.2f));
        this.bottomBackground.setSize(width, 420);
        this.bottomBackground.setPosition(0, 115);
        this.bottomBackground.setAlpha(0);
        this.bottomBackground.addAction(Actions.alpha(1f, 0.2f));

        // FRAMES
        float xCenterTop = this.topBackground.getY() + this.topBackground.getHeight() * 0.5f;
        float xCenterBottom = this.bottomBackground.getY() + this.bottomBackground.getHeight() * 0.5f;
        // xOffset is the column spacing: a quarter of the width left after the 50 margin and the
        // transmission frame, minus 20. With width 1280, frame width 200 and widget width 150,
        // xOffset = (1280 - 50 - 200) * 0.25 - 20 = 237.5 and xDiipOffset = 200 + 50 - 150 = 100,
        // so the four columns end at 337.5, 575, 812.5 and 1050.
        float xOffset = (width - 50 - this.frameTransmission.getWidth()) * 0.25f - 20;

        float xDiipOffset = 50;
        xDiipOffset = this.frameTransmission.getWidth() + xDiipOffset - this.upgradeGear.getWidth();

        // FRAME TRANSMISSION
        this.frameTransmission.setPosition(-this.frameTransmission.getWidth(), xCenterTop - 50);
        this.frameTransmission.addAction(moveToAction(50, frameTransmission.getY()));

        // FRAME PNEUMO SHIFTER
        this.framePneumoShifter.setPosition(-this.framePneumoShifter.getWidth(), this.frameTransmission.getY()
                - this.framePneumoShifter.getHeight());
        // The pneumo shifter starts directly under the transmission frame and ends 10 further
        // right and 10 lower.
        this.framePneumoShifter.addAction(moveToAction(50 + 10, this.framePneumoShifter.getY() - 10));

        // CONNECTOR
        this.connector.setPosition(-frameTransmission.getWidth(), this.frameTransmission.getY() - 100);
        // The connector is 50x100 and spans the 100 units below the transmission frame's bottom
        // edge; it slides to just right of the pneumo shifter.
        this.connector.setSize(50, 100);
        this.connector.addAction(moveToAction(50 + 5 + this.framePneumoShifter.getWidth(), this.connector.getY()));

        // FRAME DIFFERENTIAL
        this.frameDifferential.setPosition(-this.frameDifferential.getWidth(), xCenterBottom
                - this.frameDifferential.getHeight() * 0.5f);
        this.frameDifferential.addAction(moveToAction(50, frameDifferential.getY()));

        // ENGINE
        float yCenter = xCenterTop - this.upgradeGear.getHeight() * 0.5f;
        this.upgradeGear.setPosition(width + 100, yCenter);
        this.upgradeExhaust.setPosition(width + 100, yCenter);
        this.upgradeCandle.setPosition(width + 100, yCenter);
        this.upgradePiston.setPosition(width + 100, yCenter);
        this.upgradeGear.addAction(moveToAction(xDiipOffset + xOffset, yCenter));
        this.upgradeExhaust.addAction(moveToAction(xDiipOffset + 2 * xOffset, yCenter));
        this.upgradeCandle.addAction(moveToAction(xDiipOffset + 3 * xOffset, yCenter));
        this.upgradePiston.addAction(moveToAction(xDiipOffset + 4 * xOffset, yCenter));

        yCenter = xCenterBottom - this.upgradeGear.getHeight() * 0.5f;
        this.upgradeRod.setPosition(width + 100, yCenter);
        this.upgradeCylinderHead.setPosition(width + 100, yCenter);
        this.upgradeCamshaft.setPosition(width + 100, yCenter);
        this.upgradeFuelPump.setPosition(width + 100, yCenter);
        this.upgradeRod.addAction(moveToAction(xDiipOffset + xOffset, yCenter));
        this.upgradeCylinderHead.addAction(moveToAction(xDiipOffset + 2 * xOffset, yCenter));
        this.upgradeCamshaft.addAction(moveToAction(xDiipOffset + 3 * xOffset, yCenter));
        this.upgradeFuelPump.addAction(moveToAction(xDiipOffset + 4 * xOffset, yCenter));

        // POWER SLIDER
        this.container.setPosition(0, 0);
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        // super.hide runs first, then the reverse motions are queued: the bands fade out over 0.2
        // seconds, the frames and connector slide to x = -width at their current y, and the engine
        // widgets slide to 100 past the right edge. Start positions are set again by show.
        super.hide(completeHandler);

        // BACKGROUND
        this.topBackground.addAction(Actions.alpha(0f, 0.2f));
        this.bottomBackground.addAction(Actions.alpha(0f, 0.2f));

        // FRAMES
        this.frameTransmission.addAction(moveToAction(-this.frameTransmission.getWidth(), frameTransmission.getY()));
        this.frameDifferential.addAction(moveToAction(-this.frameDifferential.getWidth(), frameDifferential.getY()));
        this.framePneumoShifter.addAction(moveToAction(-this.framePneumoShifter.getWidth(), this.framePneumoShifter.getY()));
        this.connector.addAction(moveToAction(-this.frameTransmission.getWidth(), this.connector.getY()));

        // ENGINE
        float width = getWidth();
        this.upgradeGear.addAction(moveToAction(width + 100, this.upgradeGear.getY()));
        this.upgradeExhaust.addAction(moveToAction(width + 100, this.upgradeExhaust.getY()));
        this.upgradeCandle.addAction(moveToAction(width + 100, this.upgradeCandle.getY()));
        this.upgradePiston.addAction(moveToAction(width + 100, this.upgradePiston.getY()));
        this.upgradeRod.addAction(moveToAction(width + 100, this.upgradeRod.getY()));
        this.upgradeCylinderHead.addAction(moveToAction(width + 100, this.upgradeCylinderHead.getY()));
        this.upgradeCamshaft.addAction(moveToAction(width + 100, this.upgradeCamshaft.getY()));
        this.upgradeFuelPump.addAction(moveToAction(width + 100, this.upgradeFuelPump.getY()));
    }

    @Override
    public void onEvent(Object origin, int eventId, Object... args) {
        // Only events from a User trigger a refresh, and only while the menu is visible; these
        // updates are animated, not instant.
        if (isVisible() && origin instanceof User) {
            update((User) origin, false);
        }
    }

    /**
     * Refreshes everything from the user's current car: the engine widgets with the constructor's
     * slot pairing, each frame's background colour from its slot grade, and each frame's content.
     * updateFrames must run last because it checks whether the frames now hold a widget.
     */
    @SuppressWarnings("rawtypes")
    public void update(User user, boolean instant) {
        UserCar userCar = user.getGarage().getCurrentCar();

        // ENGINE
        this.upgradeGear.update(userCar, instant, userCar.getTimingGearSlot());
        this.upgradeExhaust.update(userCar, instant, userCar.getEcuSlot());
        this.upgradeCandle.update(userCar, instant, userCar.getRadiatorSlot());
        this.upgradePiston.update(userCar, instant, null);
        this.upgradeRod.update(userCar, instant, userCar.getOilInjectorsSlot());
        this.upgradeCylinderHead.update(userCar, instant, userCar.getOilCoolerSlot());
        this.upgradeCamshaft.update(userCar, instant, userCar.getCamshaftSlot());
        this.upgradeFuelPump.update(userCar, instant, null);

        // TRANSMISSION FRAME
        this.frameTransmission.updateBgColor(userCar.getTransmissionSlot().getGrade());

        // DIFFERENTIAL FRAME
        this.frameDifferential.updateBgColor(userCar.getDifferentialSlot().getGrade());

        // PNEUMO SHIFTER FRAME
        this.framePneumoShifter.updateBgColor(userCar.getPneumoShifterSlot().getGrade());

        // TRANSMISSION VALUE
        if (userCar.getTransmissionSlot().isEmpty()) {
            this.frameTransmission.setUpgradeWidget(null);
        } else {
            this.frameTransmission.setUpgradeWidget(UpgradeWidget.newInstance(userCar.getTransmissionSlot().getInstalled()));
        }

        // DIFFERENTIAL VALUE
        if (userCar.getDifferentialSlot().isEmpty()) {
            this.frameDifferential.setUpgradeWidget(null);
        } else {
            this.frameDifferential.setUpgradeWidget(UpgradeWidget.newInstance(userCar.getDifferentialSlot().getInstalled()));
        }

        // PNEUMO SHIFTER VALUE
        if (userCar.getPneumoShifterSlot().isEmpty()) {
            this.framePneumoShifter.setUpgradeWidget(null);
        } else {
            this.framePneumoShifter.setUpgradeWidget(UpgradeWidget.newInstance(userCar.getPneumoShifterSlot().getInstalled()));
        }

        updateFrames();
    }

    @SuppressWarnings("rawtypes")
    private void updateFrames() {
        // Everything is switched off first so the early return leaves it off. The strokes and
        // connector light only when both the transmission and pneumo shifter frames hold a part;
        // the differential frame does not count.
        this.frameTransmission.setStrokeActive(false);
        this.framePneumoShifter.setStrokeActive(false);
        this.connector.setActive(false);
        if (this.frameTransmission.isEmpty() || this.framePneumoShifter.isEmpty()) {
            return;
        }

        this.frameTransmission.setStrokeActive(true);
        this.framePneumoShifter.setStrokeActive(true);
        this.connector.setActive(true);
    }

    ////////////////////////////////////////////////////////////////////////////
    //                               LISTENERS                                //
    ////////////////////////////////////////////////////////////////////////////

    private final mobi.sr.game.ui.menu.engine.EngineUgradeWidget.Listener widgetListener = new mobi.sr.game.ui.menu.engine.EngineUgradeWidget.Listener() {
        @Override
        public void clicked(final mobi.sr.game.ui.menu.engine.EngineUgradeWidget caller) {
            // Does nothing unless checkListener accepts the listener. When the widget has its
            // flare effect, a FlashAnimation of the widget's size is centred on it: the local
            // centre (width/2, height/2) is converted to stage coordinates, and the animation is
            // added to the stage, not this menu, so that position applies as is. Then the host
            // receives the clicked part type.
            if (checkListener(listener)) {
                if (caller.isFlareEffect()) {
                    FlashAnimation anim = FlashAnimation.newInstance();
                    anim.setSize(caller.getWidth(), caller.getHeight());
                    Vector2 position = new Vector2();
                    position.x = caller.getWidth() * 0.5f;
                    position.y = caller.getHeight() * 0.5f;
                    position = caller.localToStageCoordinates(position);
                    anim.setPosition(position.x, position.y, Align.center);
                    anim.play(null);
                    getStage().addActor(anim);
                }
                EngineUpgradeMenu.this.listener.upgradeEngineClicked(caller.getType());
            }
        }

        @Override
        public void upgradeSlotClicked(mobi.sr.game.ui.menu.engine.EngineUpgradeSlot caller) {
            // Picks a typed callback from the clicked slot's upgrade type; any other type is
            // ignored.
            if (checkListener(listener)) {
                UpgradeType type = caller.getSlot().getUpgradeType();
                switch (type) {
                case ECU:
                    listener.upgradeEcuClicked();
                    break;
                case OIL_COOLER:
                    listener.upgradeOilCoolerClicked();
                    break;
                case OIL_INJECTORS:
                    listener.upgradeOilInjectorsClicked();
                    break;
                case RADIATOR:
                    listener.upgradeRadiatorClicked();
                    break;
                case TIMING_GEAR:
                    listener.upgradeTimingGearClicked();
                    break;
                case CAMSHAFTS:
                    listener.upgradeCamshaftClicked();
                    break;
                default:
                    break;
                }
            }
        }
    };
}
