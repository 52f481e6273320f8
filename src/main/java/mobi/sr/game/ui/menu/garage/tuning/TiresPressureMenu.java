/*
 * Runs the dyno-stage menu where the player sets front and rear tire pressure on the current car,
 * using one shared PsiScale that edits whichever axle's wheel marker is active. Clicking a marker
 * makes it the active one, reloads the scale's range and value from that axle's tire part, and
 * moves an animated arrow above it. Each plus or minus step the scale accepts is stored in
 * frontPsi or rearPsi, marks the menu changed and is sent to the listener. Holding a button also
 * runs a start, loop and end sound sequence that act() advances and stops when the scale reaches
 * its bound. show() loads the saved slot values before any editing, and showRounds() places the
 * markers over the wheels drawn by the dyno viewer.
 */
package mobi.sr.game.ui.menu.garage.tuning;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.audio.music.SRMusic;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.DynoStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.buttons.ScrollPaneButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.tuning.tires.ControlWidget;
import mobi.sr.game.ui.menu.garage.tuning.tires.PsiScale;
import mobi.sr.game.ui.menu.garage.tuning.tires.WheelRound;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.game.ui.viewer.DynoViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.slots.FrontTiresSlot;
import mobi.sr.logic.car.upgrades.slots.TiresSlot;

public class TiresPressureMenu extends MenuBase implements Disposable {
    /**
     * Makes the front marker active; a click on the already active marker does nothing, so the
     * scale is not reloaded and the arrow does not replay its fade for no change.
     */
    private WheelRound.WheelRoundListener frontRoundListener = new WheelRound.WheelRoundListener() {

        @Override
        public void clicked() {
            if(frontWheelRound.isActive()) return;
            frontWheelRound.setActive(true);
            rearWheelRound.setActive(false);
            updateScale();
            updateArrow();
            SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK).play();
        }
    };

    /**
     * Mirror of the front listener: makes the rear marker active, then reloads the scale from the
     * rear tire part and moves the arrow.
     */
    private WheelRound.WheelRoundListener rearRoundListener = new WheelRound.WheelRoundListener() {

        @Override
        public void clicked() {
            if(rearWheelRound.isActive()) return;
            frontWheelRound.setActive(false);
            rearWheelRound.setActive(true);
            updateScale();
            updateArrow();
            SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK).play();
        }
    };

    /**
     * Puts the widget's value straight onto the scale; it does not touch frontPsi, rearPsi or the
     * changed flag.
     */
    private ControlWidget.ControlWidgetListener controlWidgetListener = new ControlWidget.ControlWidgetListener() {

        @Override
        public void onValueChanged(float val) {
            psiScale.setValue(val);
        }
    };

    /**
     * Filled from the viewer's camera each time showRounds runs.
     */
    private float cameraX = 0.0f;
    private float cameraY = 0.0f;

    /**
     * Working pressure for each axle. It holds 0.2 until show() copies in the slot values, and it
     * is what getFront and getRear return.
     */
    private float rearPsi = 0.2f;
    private float frontPsi = 0.2f;

    /**
     * Set by every accepted plus or minus step; it is cleared only when setChanged(false) is
     * called from outside.
     */
    private boolean changed = false;

    private ScrollPaneButton arrowAnimated;

    private Music compressorStartSound;
    private Sound compressorMiddleSound;
    private Sound compressorEndSound;

    /**
     * startCompressor stays true while the start clip plays, so act() knows when to switch to the
     * loop; compressorPlaying is true while the plus button is held with sound enabled.
     */
    private boolean startCompressor = false;
    private boolean compressorPlaying = false;

    private Music deflationStartSound;
    private Sound deflationMiddleSound;
    private Sound deflationEndSound;

    /**
     * Same pair of flags for the deflation sounds driven by the minus button.
     */
    private boolean startDeflation = false;
    private boolean deflationPlaying = false;

    private Container root;

    private PsiScale psiScale;
    private WheelRound frontWheelRound;
    private WheelRound rearWheelRound;

    private SRButton buttonMinus;
    private SRButton buttonPlus;

    private Container container;

    private TiresPressureMenuListener listener;

    public TiresPressureMenu(DynoStage stage) {
        super(stage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

        this.arrowAnimated = new ScrollPaneButton(ScrollPaneButton.ButtonDirection.DOWN);
        this.arrowAnimated.setStyle(ScrollPaneButton.ScrollPaneButtonStyle.createSwapStyleDown());
        this.arrowAnimated.setAlpha(0.0f);

        this.startCompressor = false;
        this.compressorPlaying = false;

        this.startDeflation = false;
        this.deflationPlaying = false;

        // The start clips are taken as Music because act() must poll isPlaying to find where the
        // clip ends, and libGDX Sound offers no such query.
        this.compressorStartSound = ((SRMusic)SRGame.getInstance().getResource().get(
                SRSounds.COMPRESSOR_START)).getMusic();

        this.compressorMiddleSound = (Sound)SRGame.getInstance().getResource().get(
                SRSounds.COMPRESSOR_MID);
        this.compressorEndSound = (Sound)SRGame.getInstance().getResource().get(
                SRSounds.COMPRESSOR_END);

        this.deflationStartSound = ((SRMusic)SRGame.getInstance().getResource().get(
                SRSounds.TIRES_DEFLATION_START)).getMusic();

        this.deflationMiddleSound = (Sound)SRGame.getInstance().getResource().get(
                SRSounds.TIRES_DEFLATION_MID);

        this.deflationEndSound = (Sound)SRGame.getInstance().getResource().get(
                SRSounds.TIRES_DEFLATION_END);

        this.root = new Container();
        this.root.setFillParent(true);

        Image imageLeft = new Image(atlas.findRegion("button_icon_plus"));
        Image imageRight = new Image(atlas.findRegion("button_icon_minus"));

        this.psiScale = new PsiScale();

        // Draws the marker with additive blending, then restores normal blending so actors drawn
        // after it are not affected.
        this.frontWheelRound = new WheelRound() {

            @Override
            public void draw(Batch batch, float parentAlpha) {
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };

        this.rearWheelRound = new WheelRound() {

            @Override
            public void draw(Batch batch, float parentAlpha) {
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };

        // The front axle is active by default; preShow may switch to rear depending on the car's
        // tires.
        this.frontWheelRound.setActive(true);
        this.rearWheelRound.setActive(false);

        this.frontWheelRound.setListener(frontRoundListener);
        this.rearWheelRound.setListener(rearRoundListener);

        this.frontWheelRound.clearActions();
        this.rearWheelRound.clearActions();

        // Markers start fully transparent; show() and preShow reset them the same way each time
        // the menu opens.
        this.frontWheelRound.setAlpha(0.0f);
        this.rearWheelRound.setAlpha(0.0f);

        Button.ButtonStyle styleMinus = new Button.ButtonStyle();
        styleMinus.up = new TextureRegionDrawable(
                atlas.findRegion("button_psi_left_up"));
        styleMinus.down = new TextureRegionDrawable(
                atlas.findRegion("button_psi_left_down"));
        styleMinus.disabled = new TextureRegionDrawable(
                atlas.findRegion("button_psi_left_disabled"));

        this.buttonMinus = SRButton.newInstance(styleMinus);
        this.buttonMinus.add(imageRight).expand().center().padRight(20);
        // Both step buttons are 190 by 169, the size layout() relies on to fit them inside the
        // 729-wide container.
        this.buttonMinus.setSize(190, 169);

        Button.ButtonStyle stylePlus = new Button.ButtonStyle();
        stylePlus.up = new TextureRegionDrawable(
                atlas.findRegion("button_psi_right_up"));
        stylePlus.down = new TextureRegionDrawable(
                atlas.findRegion("button_psi_right_down"));
        stylePlus.disabled = new TextureRegionDrawable(
                atlas.findRegion("button_psi_right_disabled"));

        this.buttonPlus = SRButton.newInstance(stylePlus);
        this.buttonPlus.add(imageLeft).expand().center().padLeft(20);
        this.buttonPlus.setSize(190, 169);

        // Drives only the deflation sound; the actual value change comes from the
        // ChangeValueListener added below.
        InputListener minusListener = new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                    int button) {
                // Returning false on a disabled button means this listener gets no touchUp for
                // that press.
                if(buttonMinus.isDisabled()) {
                    return false;
                }

                // The sound starts only if the value can still go down. The handler still returns
                // true, so touchUp arrives and can stop anything already playing.
                if(psiScale.getValue() > psiScale.getMinValue()) {
                    if(SRGame.getInstance().isEnableSound()) {
                        deflationPlaying = true;
                        startDeflationSound();
                    }
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                    int button) {
                // endDeflationSound checks deflationPlaying, so it must run before the flag is
                // cleared or the end clip would never play.
                if(SRGame.getInstance().isEnableSound()) {
                    endDeflationSound();
                    deflationPlaying = false;
                }

            }
        };

        InputListener plusListener = new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                    int button) {
                if(buttonPlus.isDisabled()) {
                    return false;
                }

                // Same rule as for deflation: the compressor sound starts only while the value is
                // below the scale's maximum.
                if(psiScale.getValue() < psiScale.getMaxValue()) {
                    if(SRGame.getInstance().isEnableSound()) {
                        compressorPlaying = true;
                        startCompressorSound();
                    }
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                    int button) {
                // Ends the sound before clearing the flag, because endCompressorSound returns
                // early once compressorPlaying is false.
                if(SRGame.getInstance().isEnableSound()) {
                    endCompressorSound();
                    compressorPlaying = false;
                }
            }

        };


        this.buttonMinus.addListener(minusListener);
        this.buttonPlus.addListener(plusListener);

        // Lowers the scale by one step. The value is saved to the active axle's field and sent to
        // the listener only when minus() returns true; a false result leaves all state unchanged.
        this.buttonMinus.addListener(new ChangeValueListener(buttonMinus) {

            @Override
            public void changeValue(float val) {
                if(psiScale.minus()) {
                    setChanged(true);
                    if(rearWheelRound.isActive()) {
                        rearPsi = psiScale.getValue();
                        if(listener != null) {
                            listener.onRearChanged(psiScale.getValue());
                        }
                    } else if(frontWheelRound.isActive()) {
                        frontPsi = psiScale.getValue();
                        if(listener != null) {
                            listener.onFrontChanged(psiScale.getValue());
                        }
                    }
                }
            }
        }.setLinear(true, 0.035f));

        // Raising counterpart of the minus handler. The active axle is chosen the same way, rear
        // first and then front.
        this.buttonPlus.addListener(new ChangeValueListener(buttonPlus) {

            @Override
            public void changeValue(float val) {
                if(psiScale.plus()) {
                    setChanged(true);
                    if(rearWheelRound.isActive()) {
                        rearPsi = psiScale.getValue();
                        if(listener != null) {
                            listener.onRearChanged(psiScale.getValue());
                        }

                    } else if(frontWheelRound.isActive()) {
                        frontPsi = psiScale.getValue();
                        if(listener != null) {
                            listener.onFrontChanged(psiScale.getValue());
                        }
                    }
                }

            }
        }.setLinear(true, 0.035f));

        // The fixed preferred size of 729 by 543 is what pack() and the parent table use to size
        // this box.
        this.container = new Container() {
            @Override
            public float getPrefWidth() {
                return 729;
            }

            @Override
            public float getPrefHeight() {
                return 543;
            }
        };

        // The box itself ignores touches, so only the buttons and the scale inside it receive
        // input.
        this.container.setTouchable(Touchable.childrenOnly);

        this.container.addActor(buttonMinus);
        this.container.addActor(buttonPlus);
        this.container.addActor(psiScale);

        this.container.pack();

        Table table = new Table();
        table.setFillParent(true);
        // The negative bottom padding moves the box 200 units below the table's bottom edge, so
        // its lower part sits off screen.
        table.add(container).expand().bottom().padBottom(-200);

        root.addActor(arrowAnimated);
        root.addActor(frontWheelRound);
        root.addActor(rearWheelRound);
        root.addActor(table);

        this.addActor(root);

    }

    /**
     * Moves the marker so its centre sits on the given wheel point, e.g. x 320 with width 120 puts
     * its left edge at 260.
     */
    public void setFrontWheelPos(float x, float y) {
        this.frontWheelRound.setPosition(x - frontWheelRound.getPrefWidth() * 0.5f, y -
                frontWheelRound.getPrefWidth() * 0.5f);
    }

    public void setRearWheelPos(float x, float y) {
        this.rearWheelRound.setPosition(x - rearWheelRound.getWidth() * 0.5f, y -
                rearWheelRound.getHeight() * 0.5f);
    }

    /**
     * Places the minus button at the container's left edge and the plus button at x 539, so 539
     * plus its width of 190 reaches the container's width of 729.
     */
    @Override
    public void layout() {
        super.layout();
        final float width = getWidth();
        final float height = getHeight();

        buttonMinus.setPosition(0, 246);
        buttonPlus.setPosition(539, 246);

        container.pack();

        super.layout();
    }

    /**
     * Chooses the starting axle: front if the car has front tires, otherwise rear if it has a
     * tires upgrade. If it has neither, the previous choice stays.
     */
    @Override
    public void preShow() {
        super.preShow();
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        if(car.hasFrontTires()) {
            this.frontWheelRound.setActive(true);
            this.rearWheelRound.setActive(false);
        } else if(car.hasTiresUpgrade()) {
            this.frontWheelRound.setActive(false);
            this.rearWheelRound.setActive(true);
        }
        this.frontWheelRound.clearActions();
        this.rearWheelRound.clearActions();
        this.frontWheelRound.setAlpha(0.0f);
        this.rearWheelRound.setAlpha(0.0f);

    }

    /**
     * Fades the whole root in from alpha 0 to 1 over 0.35 s. It then loads both axles' pressures
     * from the car's slots, so the scale shows the saved value for the active axle.
     */
    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        this.frontWheelRound.setAlpha(0.0f);
        this.rearWheelRound.setAlpha(0.0f);

        this.root.clearActions();
        this.root.getColor().a = 0.0f;
        this.root.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));

        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        final TiresSlot tiresSlot = car.getTiresSlot();
        final FrontTiresSlot frontTiresSlot = car.getFrontTiresSlot();
        // Edits made since the last show() but not saved to the slots are replaced here.
        rearPsi = tiresSlot.getValue();
        frontPsi = frontTiresSlot.getValue();
        updateScale();
        updateArrow();
    }

    /**
     * Fades the arrow out, moves it above the active marker, then fades it back in. For a marker
     * at x 100, width 120 and an arrow 40 wide, the arrow moves to x = 100 + (120 - 40) * 0.5 =
     * 140, at the marker's top edge.
     */
    public void updateArrow() {
        WheelRound round = this.frontWheelRound.isActive() ? frontWheelRound
                : rearWheelRound;
        this.arrowAnimated.clearActions();
        this.arrowAnimated.addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.35f, Interpolation.sine),
                Actions.moveTo(round.getX() + (round.getWidth() -
                        arrowAnimated.getWidth()) * 0.5f, round.getY() + round
                        .getHeight()), Actions.alpha(1.0f, 0.35f, Interpolation.sine)));
    }

    /**
     * Fades the root out over 0.35 s and hides both wheel markers.
     */
    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        this.root.clearActions();
        this.root.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));

        hideRounds();
    }

    /**
     * Sets the scale for the active axle. If that axle has no tire part, both buttons are disabled
     * and the scale shows 2.0 on a 0.2 to 4.0 range; otherwise the part's min and max and the
     * stored pressure for that axle are used.
     */
    private void updateScale() {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        final TiresSlot tiresSlot = car.getTiresSlot();
        final FrontTiresSlot frontTiresSlot = car.getFrontTiresSlot();
        if(this.frontWheelRound.isActive()) {
            if(!car.hasFrontTires()) {
                this.buttonMinus.setDisabled(true);
                this.buttonPlus.setDisabled(true);
                this.psiScale.setMinValue(0.2f);
                this.psiScale.setMaxValue(4.0f);
                this.psiScale.setValue(2.0f);
            } else {
                this.buttonMinus.setDisabled(false);
                this.buttonPlus.setDisabled(false);
                this.psiScale.setMinValue(frontTiresSlot.getPart().getMinValue());
                this.psiScale.setMaxValue(frontTiresSlot.getPart().getMaxValue());
                this.psiScale.setValue(frontPsi);
            }
        } else {
            if(!car.hasTiresUpgrade()) {
                this.buttonMinus.setDisabled(true);
                this.buttonPlus.setDisabled(true);
                this.psiScale.setMinValue(0.2f);
                this.psiScale.setMaxValue(4.0f);
                this.psiScale.setValue(2.0f);
            } else {
                this.buttonMinus.setDisabled(false);
                this.buttonPlus.setDisabled(false);
                this.psiScale.setMinValue(tiresSlot.getPart().getMinValue());
                this.psiScale.setMaxValue(tiresSlot.getPart().getMaxValue());
                this.psiScale.setValue(rearPsi);
            }
        }

    }

    /**
     * Converts the viewer's wheel positions from world units to menu units. k is the menu width
     * divided by the camera's world width, e.g. 1280 / 16 = 80, so a wheel at world x 5 with the
     * camera at world x 1 lands at (5 - 1) * 80 = 320.
     */
    public void showRounds() {
        final DynoViewer viewer = ((DynoStage)this.stage).getViewer();
        // scale from world units to menu units
        final float k = this.getWidth()
                / viewer.getWorldCamera().getWorldWidth();
        this.getHeight();
        viewer.getWorldCamera().getWorldHeight();
        final float frontWheelX = (viewer.getFrontWheelX() - viewer
                .getWorldCamera().getWorldX()) * k;
        final float rearWheelX = (viewer.getRearWheelX() - viewer
                .getWorldCamera().getWorldX()) * k;
        final float frontWheelY = (viewer.getFrontWheelY() - viewer
                .getWorldCamera().getWorldY()) * k;
        final float rearWheelY = k * (viewer.getRearWheelY() - viewer
                .getWorldCamera().getWorldY());
        this.cameraX = viewer.getCamX();
        this.cameraY = viewer.getCamY();
        // The converted points are wheel centres; the setters offset each marker by half its size.
        this.setFrontWheelPos(frontWheelX, frontWheelY);
        this.setRearWheelPos(rearWheelX, rearWheelY);
        this.frontWheelRound.show();
        this.rearWheelRound.show();
    }

    public void hideRounds() {
        this.frontWheelRound.hide();
        this.rearWheelRound.hide();
    }

    public float getFront() {
        return this.frontPsi;
    }

    public float getRear() {
        return this.rearPsi;
    }

    /**
     * True once any step has been accepted, whether or not the value later returned to where it
     * started.
     */
    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Keeps a typed copy so the step handlers can call onFrontChanged and onRearChanged, while the
     * base class gets the same listener.
     */
    public void setListener(TiresPressureMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Moves the held-button sounds along each frame. When a start clip ends, its loop begins; when
     * the scale reaches its limit, the end clip plays and the flags reset, even if the button is
     * still held.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        if(compressorPlaying && startCompressor && !compressorStartSound.isPlaying()) {
            startCompressor = false;
            middleCompressorSound();
        }

        if(deflationPlaying && startDeflation && !deflationStartSound.isPlaying()) {
            startDeflation = false;
            middleDeflationSound();
        }

        // For example, with a maximum of 4.0 and a value that reaches 4.0, the compressor loop is
        // swapped for its end clip on this frame.
        if(compressorPlaying && psiScale.getValue() >= psiScale.getMaxValue()) {
            startCompressor = false;
            endCompressorSound();
            compressorPlaying = false;
        }

        if(deflationPlaying && psiScale.getValue() <= psiScale.getMinValue()) {
            startDeflation = false;
            endDeflationSound();
            deflationPlaying = false;
        }
    }

    /**
     * Plays the compressor start clip at volume 0.7; the flag tells act() to start the loop once
     * this clip finishes.
     */
    private void startCompressorSound() {
        if(!SRGame.getInstance().isEnableSound() || !compressorPlaying) return;
        startCompressor = true;
        compressorStartSound.play();
        compressorStartSound.setVolume(0.7f);
    }

    /**
     * Stops the start clip and loops the middle sound at 0.7, using the id from loop() to set that
     * instance's volume.
     */
    private void middleCompressorSound() {
        if(!SRGame.getInstance().isEnableSound() || !compressorPlaying) return;
        compressorStartSound.stop();
        long id_m = compressorMiddleSound.loop();
        compressorMiddleSound.setVolume(id_m, 0.7f);
    }

    /**
     * Stops the loop and plays the end clip once at half the loop's volume, 0.35.
     */
    private void endCompressorSound() {
        if(!SRGame.getInstance().isEnableSound() || !compressorPlaying) return;
        compressorMiddleSound.stop();
        long id_end = compressorEndSound.play();
        compressorEndSound.setVolume(id_end, 0.35f);
    }

    /**
     * Deflation start clip at 0.35; the deflation stages all use this volume.
     */
    private void startDeflationSound() {
        if(!SRGame.getInstance().isEnableSound() || !deflationPlaying) return;
        startDeflation = true;
        deflationStartSound.play();
        deflationStartSound.setVolume(0.35f);
    }

    private void middleDeflationSound() {
        if(!SRGame.getInstance().isEnableSound() || !deflationPlaying) return;
        deflationStartSound.stop();
        long id_m = deflationMiddleSound.loop();
        deflationMiddleSound.setVolume(id_m, 0.35f);
    }

    private void endDeflationSound() {
        if(!SRGame.getInstance().isEnableSound() || !deflationPlaying) return;
        deflationMiddleSound.stop();
        long id_end = deflationEndSound.play();
        deflationEndSound.setVolume(id_end, 0.35f);
    }

    /**
     * Receives the active axle's pressure after each accepted step, while the button is held.
     */
    public static interface TiresPressureMenuListener extends MenuBase.MenuBaseListener {
        public void onFrontChanged(float val);
        public void onRearChanged(float val);
    }

    @Override
    public void dispose() {
    }
}
