/*
 * Plays the animation shown after a car upgrade succeeds: a centered panel holds a title, an
 * upgrade icon and a grid of property values, with a layered spinning glow over the icon and a
 * full-stage flash on top. Call setCarUpgrade before show(). show() fades the window in, shakes
 * and scales the icon, plays the success sound and speeds up the glow while scaling it down, and
 * when that scale ends it calls screenFlash(). The flash swaps the icon to the widget built from
 * upgrade.copyWithGrade(), removes the glow and fades in the panel, title and grid. After that a
 * tap closes the window through hide(). The isCanHide flag and the background's touchability keep
 * taps from closing it mid-animation.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import com.badlogic.gdx.math.MathUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeProperty;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.upgrades.CarUpgrade;

/**
 * The outer Table has one cell, root. Draw order comes from child order: background at index 0
 * sits behind root, and screenFlash is added last so it is drawn over everything.
 */
public class UpgradeSuccessWindow extends Table {

    /**
     * Created on the first setCarUpgrade call, which also appends it as a row of root.
     */
    private UpgradeWidgetIcon upgradeWidgetIcon;
    /**
     * Both click listeners check this flag. show() clears it, and screenFlash() sets it again at
     * the start of the flash.
     */
    private boolean isCanHide = true;

    private GameStage stage;

    /**
     * An input-only Widget that layout() stretches over the whole stage, so a tap anywhere outside
     * the panel reaches its listener.
     */
    private Widget background;
    private Image bg;
    private Table root;
    private AdaptiveLabel successLabel;
    private ImprovementTable improvementTable;
    private SpinningEffect spinningEffect;
    /**
     * A full-stage overlay that stays transparent and hidden until screenFlash() runs its fade.
     */
    private Image screenFlash;

    public UpgradeSuccessWindow(GameStage stage) {
        this.stage = stage;
        this.background = new Widget();
        this.addActorAt(0, background);

        // Taps on the background stay blocked until the flash has swapped the icon; screenFlash()
        // re-enables them and hide()/hideNow() block them again.
        this.background.setTouchable(Touchable.disabled);
        this.background.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isCanHide) {
                    UpgradeSuccessWindow.this.hide();
                }
            }
        });

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        this.bg = new Image(atlasCommon.createPatch("improvement_window_bg"));
        // Taps on the panel itself also close the window, under the same isCanHide check.
        this.bg.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isCanHide) {
                    UpgradeSuccessWindow.this.hide();
                }
            }
        });
        // Added to root as a loose actor before any cells, so it fills root and is drawn behind
        // the label, icon and grid.
        this.bg.setFillParent(true);
        this.root = new Table();
        this.root.addActor(bg);

        this.add(root).expand().width(727).height(828).center();
        this.successLabel = AdaptiveLabel.newInstance(SRGame
                .getInstance().getString("L_IMPROVE_SUCCESS_WINDOW_LABEL"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.UPGRADE_GREEN_COLOR, 85F);
        this.improvementTable = new ImprovementTable();

        this.spinningEffect = new SpinningEffect();
        this.spinningEffect.pack();
        this.spinningEffect.setOrigin(Align.center);

        this.screenFlash = new Image(atlasCommon.findRegion("flash_full_screen"));
        // The flash's alpha is set to 0 and it is hidden, so the fade-in in screenFlash() starts
        // from clear.
        this.screenFlash.getColor().a = 0;
        this.screenFlash.setVisible(false);

        root.add(successLabel).expandX().pad(30f, 0f, 30f, 0f).row();
        // Root rows end up as label, icon, grid. This call adds the icon row because the icon is
        // still null, and it must come after improvementTable is constructed because it calls into
        // it. With null, the icon widgets and the grid stay empty.
        this.setCarUpgrade(null);
        root.add(improvementTable).growX().pad(30f);
        // Added as a loose actor after the cells so it is drawn over the icon. layout() centers it
        // on the icon.
        root.addActor(spinningEffect);
        this.addActor(screenFlash);
    }

    /**
     * The first call builds the icon and inserts it into root. Later calls reuse it through
     * setUpgrade, which calls upgrade.copyWithGrade(), so those calls need a non-null upgrade. The
     * final pack() resizes the window to the rebuilt grid.
     */
    public void setCarUpgrade(CarUpgrade upgrade) {
        if (this.upgradeWidgetIcon == null) {
            this.upgradeWidgetIcon = new UpgradeWidgetIcon(upgrade);
            this.upgradeWidgetIcon.pack();
            this.upgradeWidgetIcon.setOrigin(Align.center);

            this.root.add(this.upgradeWidgetIcon).expand().center().row();
        } else {
            this.upgradeWidgetIcon.setUpgrade(upgrade);
        }

        this.improvementTable.setCarUpgrade(upgrade);
        this.improvementTable.pack();
        this.pack();
    }

    public void show() {
        this.isCanHide = false;
        this.stage.showShading();
        this.toFront();
        // resetWidget() zeroes the alpha of the panel, grid and title, so they stay invisible
        // until screenFlash() fades them in.
        this.resetWidget();

        this.clearActions();
        this.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1.0f, 0.5f, Interpolation.sine)));

        // The icon is hidden here, but show() makes it visible again and runs its own 1.5 to 1.0
        // scale-in.
        upgradeWidgetIcon.setVisible(false);
        upgradeWidgetIcon.show();
        // UpgradeWidgetIcon implements Shiverable, and its act() jitters the icon while its shiver
        // amplitude is above zero.
        upgradeWidgetIcon.addAction(ShiverAction.newInstance(10f, 1.36f, Interpolation.sine));
        SRSound successSound = spinningEffect.getSuccessSound();
        if (successSound != null) {
            successSound.play();
        }
        // The glow's spin ramps over about 2.04 s. Its scale jumps to 1.75 and eases to 1.1 over
        // 1.7 s, and only then does the trailing Action call screenFlash(). The flash therefore
        // starts before the spin ramp would have finished.
        this.spinningEffect.show(2.0400002f);
        this.spinningEffect.addAction(Actions.sequence(Actions.scaleTo(1.75f, 1.75f),
                Actions.scaleTo(1.1f, 1.1f, 1.7f, Interpolation.sine), new Action() {

                    @Override
                    public boolean act(float delta) {
                        UpgradeSuccessWindow.this.screenFlash();
                        return true;
                    }
                }));
    }

    /**
     * Re-enables closing right away. The flash fades in over 0.1 s. While it is fully opaque, the
     * inner Action swaps the icon, removes the glow and starts 0.5 s fade-ins of the panel, grid
     * and title. The flash then fades out over 1 s and hides itself.
     */
    public void screenFlash() {
        this.isCanHide = true;
        this.screenFlash.clearActions();
        this.screenFlash.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1.0f, 0.1f, Interpolation.sine), new Action() {

                    @Override
                    public boolean act(float delta) {
                        UpgradeSuccessWindow.this.upgradeWidgetIcon.addAction(
                                ShiverAction.newInstance(0f));
                        // explode() calls hide(0), which clears the four spin layers and makes
                        // them invisible.
                        UpgradeSuccessWindow.this.spinningEffect.explode();
                        // showNext() flashes the icon's own shine and switches it to the widget
                        // for copyWithGrade().
                        UpgradeSuccessWindow.this.upgradeWidgetIcon.showNext();
                        UpgradeSuccessWindow.this.background.setTouchable(Touchable.enabled);
                        UpgradeSuccessWindow.this.stage.hideBlackness();

                        UpgradeSuccessWindow.this.bg.addAction(Actions.alpha(1.0f,
                                0.5f, Interpolation.sine));
                        UpgradeSuccessWindow.this.improvementTable.addAction(Actions.alpha(1.0f,
                                0.5f, Interpolation.sine));
                        UpgradeSuccessWindow.this.successLabel.addAction(Actions.alpha(1.0f,
                                0.5f, Interpolation.sine));
                        return true;
                    }
                }, Actions.alpha(0.0f, 1.0f, Interpolation.sine),
                Actions.hide()));
    }

    /**
     * Clearing the window's actions first drops a fade-in from show() that is still running. The
     * window then fades out over 0.5 s, hides, and resets its parts so the next show() starts from
     * the same state.
     */
    public void hide() {
        this.clearActions();
        this.stage.hideShading();
        this.stage.hideBlackness();
        this.upgradeWidgetIcon.hide();
        this.background.setTouchable(Touchable.disabled);
        this.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f, Interpolation.sine),
                Actions.hide(), new Action() {

                    @Override
                    public boolean act(float delta) {
                        UpgradeSuccessWindow.this.resetWidget();
                        return true;
                    }
                }));
    }

    public void hideNow() {
        this.clearActions();
        this.stage.hideShading();
        this.stage.hideBlackness();
        this.upgradeWidgetIcon.hideNow();
        this.background.setTouchable(Touchable.disabled);
        // Same teardown as hide() with no fade; the icon is reset at once.
        this.addAction(Actions.sequence(Actions.alpha(0.0f),
                Actions.hide(), new Action() {

                    @Override
                    public boolean act(float delta) {
                        UpgradeSuccessWindow.this.resetWidget();
                        return true;
                    }
                }));
    }

    /**
     * Returns the faded-in parts to transparent and stops the glow, ready for show().
     */
    private void resetWidget() {
        this.bg.getColor().a = 0.0f;
        this.improvementTable.getColor().a = 0.0f;
        this.successLabel.getColor().a = 0.0f;
        // hide() here means hide(0): a zero-length fade, then the spin layers are cleared, hidden
        // and set to speed 0, all run as an action on a later act.
        this.spinningEffect.hide();
    }

    @Override
    public void layout() {
        super.layout();
        this.getWidth();
        this.getHeight();

        // Offsetting by minus the window's position moves the background and flash to the parent's
        // origin. Sizing them from the stage makes them cover it.
        if (this.getParent() != null) {
            this.background.setX(-this.getX());
            this.background.setY(-this.getY());
            this.background.setWidth(getStage().getWidth());
            this.background.setHeight(getStage().getHeight());
            this.screenFlash.setBounds(-this.getX(), -this.getY(), getStage().getWidth(),
                    getStage().getHeight());
        }

        // Centers the glow on the icon, since both are in root's coordinates. Example: icon 370
        // wide and glow 615 wide gives x = iconX + (370 - 615) * 0.5 = iconX - 122.5.
        Vector2 vector = new Vector2();
        vector.x = this.upgradeWidgetIcon.getX();
        vector.y = this.upgradeWidgetIcon.getY();
        this.spinningEffect.setPosition(vector.x + ((this.upgradeWidgetIcon.getWidth()
                - this.spinningEffect.getWidth()) * 0.5f),
                vector.y + ((this.upgradeWidgetIcon.getHeight()
                        - this.spinningEffect.getHeight()) * 0.5f));
    }

    /**
     * One fixed 326x64 tile of the grid: a rounded color panel behind an optional property,
     * left-aligned. A null property gives a blank tile.
     */
    private static class ImprovementTableItem extends Table {

        private UpgradeProperty property;
        private Image bg;

        public ImprovementTableItem(UpgradeProperty property) {
            this.setTouchable(Touchable.disabled);
            SRGame.getInstance().getAtlasCommon();
            this.property = property;
            this.bg = new Image(new RoundedColorDrawable(Color.valueOf("1f2433")));
            this.bg.setFillParent(true);
            this.addActor(bg);
            if (property != null) {
                this.property.pack();
                this.add(this.property).expand().left();
            }
        }

        /**
         * The preferred sizes follow the fixed getters, so the table gives every cell 326x64,
         * including blank ones.
         */
        @Override
        public float getPrefWidth() {
            return this.getWidth();
        }

        @Override
        public float getPrefHeight() {
            return this.getHeight();
        }

        public static float getPreferredHeight() {
            return 70;
        }

        @Override
        public float getHeight() {
            return 64f;
        }

        @Override
        public float getWidth() {
            return 326f;
        }
    }

    /**
     * A grid of six tiles, two per row, showing the property values of upgrade.copyWithGrade().
     */
    public static class ImprovementTable extends Table {

        private Array<UpgradeProperty> properties;

        public ImprovementTable() {
            this(null);
        }

        public ImprovementTable(CarUpgrade upgrade) {
            this.setTouchable(Touchable.disabled);
            if (upgrade != null) {
                this.setCarUpgrade(upgrade);
            }
        }

        /**
         * A null upgrade leaves the grid as it was. Otherwise the grid is cleared and rebuilt from
         * scratch.
         */
        public void setCarUpgrade(CarUpgrade upgrade) {
            if (upgrade == null) {
                return;
            }

            this.clear();
            this.properties = UpgradeProperty.getProperties(upgrade.copyWithGrade(),
                    null, false, false);

            // Always six tiles. A row break comes before i = 2 and i = 4, which gives three rows
            // of two. Properties past the sixth are not shown, and missing ones become blank
            // tiles.
            for (int i = 0; i < 6; i++) {
                UpgradeProperty property = null;
                if (i < this.properties.size) {
                    property = this.properties.get(i);
                }

                if (i > 0 && i % 2 == 0) {
                    this.row();
                }

                ImprovementTableItem item = new ImprovementTableItem(property);
                item.pack();
                this.add(item).top().pad(2);

                // The style is set after the tile is built: the difference and the name are
                // hidden, and the value is drawn in Tahoma in the white upgrade color. update()
                // then applies these settings.
                if (property != null) {
                    property.setShowDifference(false);
                    property.getStyleValue().font = SRGame.getInstance().getFontTahoma();
                    property.getStyleValue().fontColor = ColorSchema.UPGRADE_COUNT_WHITE_COLOR;
                    property.showName(false);
                    property.update();
                }
            }
        }
    }

    /**
     * A fixed 370x370 icon that stacks the current and next upgrade widgets plus a shine image
     * drawn with additive blending. It can jitter in place through its Shiverable amplitude.
     */
    public static class UpgradeWidgetIcon extends Container implements Shiverable {

        private float shiverAmplitude = 0;
        /**
         * The resting position captured in layout(). act() re-applies it, with jitter added, on
         * every frame.
         */
        private float x = 0.0f;
        private float y = 0.0f;
        private UpgradeWidget upgradeWidget;
        private UpgradeWidget nextUpgradeWidget;
        private Image flash;

        public UpgradeWidgetIcon() {
            this(null);
        }

        public UpgradeWidgetIcon(CarUpgrade upgrade) {
            this.setTouchable(Touchable.disabled);
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            this.upgradeWidget = UpgradeWidget.newInstance();
            this.nextUpgradeWidget = UpgradeWidget.newInstance();
            this.setCarUpgrade(upgrade);
            // Only this image's draw call sits between setAdditiveBlend and setNormalBlend, so the
            // blend change does not reach the widgets drawn before it.
            flash = new Image(atlasCommon.findRegion("upgrade_widget_shine")) {

                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };
            flash.getColor().a = 0.0f;

            this.upgradeWidget.setFillParent(true);
            this.nextUpgradeWidget.setFillParent(true);

            this.upgradeWidget.setVisible(true);
            // Only the current widget shows at first. showNext() swaps the two.
            this.nextUpgradeWidget.setVisible(false);

            this.addActor(upgradeWidget);
            this.addActor(nextUpgradeWidget);
            this.addActor(flash);
        }

        /**
         * A null upgrade is ignored, which lets the window build the icon before it has an
         * upgrade.
         */
        public void setCarUpgrade(CarUpgrade upgrade) {
            if (upgrade == null) {
                return;
            }

            this.upgradeWidget.setCarUpgrade(upgrade);
            this.nextUpgradeWidget.setCarUpgrade(upgrade.copyWithGrade());
        }

        /**
         * MathUtils.random() returns a value in [0, 1), so each axis gets an offset in
         * [-amplitude, amplitude). For example, amplitude 10 moves it up to 10 px either way each
         * frame. At 0 it snaps back to the resting position.
         */
        @Override
        public void act(float delta) {
            super.act(delta);

            if (shiverAmplitude > 0) {
                setX(x + (MathUtils.random() - 0.5f) * shiverAmplitude * 2);
                setY(y + (MathUtils.random() - 0.5f) * shiverAmplitude * 2);
            } else {
                setX(x);
                setY(y);
            }
        }

        public void setUpgrade(CarUpgrade upgrade) {
            this.upgradeWidget.setCarUpgrade(upgrade);
            this.nextUpgradeWidget.setCarUpgrade(upgrade.copyWithGrade());
        }

        @Override
        public void layout() {
            // The shine extends 120 px past every edge. For a 370 square, that means bounds of
            // (-120, -120, 610, 610).
            super.layout();
            float width = this.getWidth();
            float height = this.getHeight();

            this.x = this.getX();
            this.y = this.getY();

            flash.setBounds(-120f, -120f, width + 240, height + 240);
        }

        public void show() {
            show(null);
        }

        /**
         * Fades to full alpha over 1 s while the scale eases from 1.5 down to 1.0. The handler
         * runs once the scale finishes.
         */
        public void show(final CompleteHandler handler) {
            this.clearActions();
            this.setVisible(true);
            this.addAction(Actions.alpha(1.0f, 1.0f, Interpolation.sine));
            this.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f),
                    Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.sine),
                    new Action() {

                        @Override
                        public boolean act(float delta) {
                            if (handler != null) {
                                handler.onComplete();
                            }

                            return true;
                        }
                    }));
        }

        /**
         * reset() sets alpha to 1, and the next line overrides it with 0. Reset also restores the
         * current widget, so the next show() begins with the pre-upgrade view.
         */
        public void hideNow() {
            this.reset();
            this.getColor().a = 0.0f;
            this.setVisible(false);
        }

        /**
         * Fades out over 0.5 s, then calls hideNow(). Actions already on the icon are kept.
         */
        public void hide() {
            this.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f, Interpolation.sine),
                    new Action() {

                        @Override
                        public boolean act(float delta) {
                            UpgradeWidgetIcon.this.hideNow();
                            return true;
                        }
                    }));
        }

        public void reset() {
            this.getColor().a = 1.0f;
            this.flash.getColor().a = 0.0f;
            this.setScale(1f, 1f);
            this.upgradeWidget.setVisible(true);
            this.nextUpgradeWidget.setVisible(false);
        }

        /**
         * The shine rises over 0.2 s, and the widgets are swapped while it is at full alpha, which
         * covers the change. The shine then fades out over 1 s.
         */
        public void showNext() {
            flash.clearActions();
            flash.addAction(Actions.sequence(Actions.alpha(1.0f, 0.2f, Interpolation.sine),
                    new Action() {

                        @Override
                        public boolean act(float delta) {
                            UpgradeWidgetIcon.this.upgradeWidget.setVisible(false);
                            UpgradeWidgetIcon.this.nextUpgradeWidget.setVisible(true);
                            return true;
                        }
                    },
                    Actions.alpha(0.0f, 1.0f, Interpolation.sine)));
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getHeight() {
            // Fixed size, so the root cell and the shine bounds never depend on the widgets' own
            // sizes.
            return 370f;
        }

        @Override
        public float getWidth() {
            return 370f;
        }

        @Override
        public float getShiverAmplitude() {
            return shiverAmplitude;
        }

        @Override
        public void setShiverAmplitude(float amplitude) {
            this.shiverAmplitude = amplitude;
        }
    }

    /**
     * A timed action that moves a SpinEffect's speed from whatever it is when the action begins to
     * endSpeed.
     */
    public static class SpinAction extends TemporalAction {

        private float endSpeed;
        private float startSpeed;
        private SpinEffect target;

        public static SpinAction newInstance(float endSpeed,
                float duration, Interpolation interpolation) {
            SpinAction action = new SpinAction();
            action.endSpeed = endSpeed;
            action.setDuration(duration);
            action.setInterpolation(interpolation);
            return action;
        }

        @Override
        protected void begin() {
            // The target must be a SpinEffect, or this cast fails. The start speed is read here,
            // so a new ramp continues from the current speed.
            this.target = (SpinEffect) getTarget();
            this.startSpeed = target.getSpinSpeed();
        }

        @Override
        protected void update(float percent) {
            // The percent has already been eased by the interpolation. Example: from 0 to 4 at
            // percent 0.5 gives a speed of 2.
            target.setSpinSpeed(startSpeed + ((endSpeed - startSpeed) * percent));
        }
    }

    /**
     * One spinning glow layer. A slow image and a fast image turn at speed turns per second, and
     * the two crossfade as the speed rises.
     */
    public static class SpinEffect extends Container {

        private float speed = 0;
        private Image effectSlow;
        private Image effectFast;
        private Image flash;

        public SpinEffect(String effectSlowName, String effectFastName,
                boolean withFlash) {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            this.setTouchable(Touchable.disabled);

            this.effectSlow = new Image(atlasCommon.findRegion(effectSlowName));
            this.effectFast = new Image(atlasCommon.findRegion(effectFastName));
            this.flash = new Image(atlasCommon.findRegion("round_flash"));

            if (withFlash) {
                this.addActor(flash);
            }

            this.addActor(effectSlow);
            this.addActor(effectFast);

            this.effectSlow.setOrigin(Align.center);
            this.effectFast.setOrigin(Align.center);
        }

        /**
         * The slow and fast images get separate sizes. The origins are reset afterward so rotation
         * pivots on the new centers, and layout() re-centers them.
         */
        public void setSize(float width1, float height1, float width2, float height2) {
            this.effectSlow.setSize(width1, height1);
            this.effectFast.setSize(width2, height2);
            this.effectSlow.setOrigin(Align.center);
            this.effectFast.setOrigin(Align.center);
            this.layout();
        }

        public void setSpinSpeed(float speed) {
            this.speed = speed;
            update();
        }

        public float getSpinSpeed() {
            return speed;
        }

        public void setSpinSpeedAction(float endSpeed, float duration) {
            this.setSpinSpeedAction(endSpeed, duration, null);
        }

        /**
         * Clearing the actions first means a new ramp replaces one still running. A null
         * interpolation falls back to sine.
         */
        public void setSpinSpeedAction(float endSpeed, float duration,
                Interpolation interpolation) {
            clearActions();
            this.addAction(SpinAction.newInstance(endSpeed,
                    duration, interpolation == null ? Interpolation.sine : interpolation));
        }

        /**
         * rotateBy(speed * -360) over 1 s gives speed turns per second. Each new rotate action
         * starts from the current rotation, so rebuilding it on every speed change keeps the image
         * turning while the speed ramps.
         */
        private void update() {
            this.effectSlow.getColor().a = this.getSlowAlpha(speed);
            this.effectFast.getColor().a = this.getFastAlpha(speed);
            this.flash.getColor().a = this.getFastAlpha(speed);
            this.effectFast.clearActions();
            this.effectFast.addAction(Actions.repeat(RepeatAction.FOREVER,
                    Actions.rotateBy(speed * -360f, 1.0f)));
            this.effectSlow.clearActions();
            this.effectSlow.addAction(Actions.repeat(RepeatAction.FOREVER,
                    Actions.rotateBy(speed * -360f, 1.0f)));
        }

        private void reset() {
            this.speed = 0;
            this.effectSlow.setRotation(0);
            this.effectFast.setRotation(0);
        }

        @Override
        public void layout() {
            super.layout();
            float width = this.getWidth();
            float height = this.getHeight();

            // The round flash is 1.5 times the layer's size and centered, which puts its offset at
            // minus a quarter of the size. For width 615, that means x = -153.75 and a width of
            // 922.5.
            this.flash.setBounds((width - (width * 1.5f)) * 0.5f, (height - (height * 1.5f)) * 0.5f,
                    width * 1.5f,
                    height * 1.5f);

            this.effectFast.setPosition((width - effectFast.getWidth()) * 0.5f,
                    (height - effectFast.getHeight()) * 0.5f);

            this.effectSlow.setPosition((width - effectSlow.getWidth()) * 0.5f,
                    (height - effectSlow.getHeight()) * 0.5f);
        }

        @Override
        public float getWidth() {
            // The layer's size is the larger of its two images, so both can be centered inside it.
            return Math.max(effectSlow.getWidth(), effectFast.getWidth());
        }

        @Override
        public float getHeight() {
            return Math.max(effectSlow.getHeight(), effectFast.getHeight());
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        /**
         * At speed 1 or below the fast image is clear, and at 3 or above it is opaque; between
         * them it rises linearly. At speed 2 both alphas are 0.5. The round flash uses the same
         * fast alpha.
         */
        private float getFastAlpha(float speed) {
            if (speed >= 3) {
                return 1.0f;
            }

            if (speed <= 1) {
                return 0.0f;
            }

            return ((speed - 1.0f) / 2.0f);
        }

        private float getSlowAlpha(float speed) {
            if (speed >= 3) {
                return 0.0f;
            }

            if (speed <= 1) {
                return 1.0f;
            }

            return (1.0f - ((speed - 1.0f) / 2.0f));
        }
    }

    /**
     * Four SpinEffect layers, centered over each other and drawn with additive blending. It also
     * holds the upgrade success and fail sounds.
     */
    public static class SpinningEffect extends Container {

        /**
         * Fetched when the object is built. show() checks the success sound for null before
         * playing it.
         */
        private SRSound successSound = SRGame.getInstance().getSound(SRSounds.UPGRADE_SUCCESS);
        private SRSound failSound = SRGame.getInstance().getSound(SRSounds.UPGRADE_FAIL);

        private SpinEffect effect1;
        private SpinEffect effect2;
        private SpinEffect effect3;
        private SpinEffect effect4;

        public SpinningEffect() {
            this.setTouchable(Touchable.disabled);
            SRGame.getInstance().getAtlasCommon();
            // Only the first layer adds its round flash.
            effect1 = new SpinEffect("effect1", "fast_effect3", true);
            effect2 = new SpinEffect("effect2", "fast_effect1", false);
            effect3 = new SpinEffect("effect3", "fast_effect2", false);
            effect4 = new SpinEffect("effect4", "fast_effect2", false);

            // The arguments are slow width and height, then fast width and height. The layer sizes
            // come to 615x616, 563x568, 554x559 and 614x605, so the container measures 615x616.
            effect1.setSize(413, 412, 615, 616);
            effect2.setSize(470, 470, 563, 568);
            effect3.setSize(477, 489, 554, 559);
            effect4.setSize(614, 605, 554, 559);

            this.addActor(effect1);
            this.addActor(effect2);
            this.addActor(effect3);
            this.addActor(effect4);

            this.pack();
            this.setOrigin(Align.center);
        }

        /**
         * Fades in over 0.5 s and ramps the layers to speeds 4, 5, 6 and 7 over the given time.
         * All of these end above 3, so only the fast images and the flash remain visible.
         */
        public void show(float time) {
            this.clearActions();
            this.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
            effect1.setVisible(true);
            effect2.setVisible(true);
            effect3.setVisible(true);
            effect4.setVisible(true);

            effect1.setSpinSpeedAction(4f, time);
            effect2.setSpinSpeedAction(5f, time);
            effect3.setSpinSpeedAction(6f, time);
            effect4.setSpinSpeedAction(7f, time);
        }

        /**
         * Slows all four layers to 0 with circleOut easing. This does not change their visibility.
         */
        public void stopSpin(float time) {
            effect1.setSpinSpeedAction(0f, time, Interpolation.circleOut);
            effect2.setSpinSpeedAction(0f, time, Interpolation.circleOut);
            effect3.setSpinSpeedAction(0f, time, Interpolation.circleOut);
            effect4.setSpinSpeedAction(0f, time, Interpolation.circleOut);
        }

        public void hide() {
            this.hide(0);
        }

        /**
         * Fades out over the given time, then clears each layer's actions, hides it and sets its
         * speed to 0.
         */
        public void hide(float time) {
            this.addAction(Actions.sequence(Actions.alpha(0.0f, time, Interpolation.sine),
                    new Action() {

                        @Override
                        public boolean act(float delta) {
                            effect1.clearActions();
                            effect2.clearActions();
                            effect3.clearActions();
                            effect4.clearActions();
                            effect1.setVisible(false);
                            effect2.setVisible(false);
                            effect3.setVisible(false);
                            effect4.setVisible(false);
                            effect1.setSpinSpeed(0f);
                            effect2.setSpinSpeed(0f);
                            effect3.setSpinSpeed(0f);
                            effect4.setSpinSpeed(0f);
                            return true;
                        }
                    }));
        }

        public SRSound getSuccessSound() {
            return successSound;
        }

        public SRSound getFailSound() {
            return failSound;
        }

        @Override
        public void layout() {
            super.layout();
            float width = this.getWidth();
            float height = this.getHeight();

            effect1.setPosition((width - effect1.getWidth()) / 2.0f,
                    (height - effect1.getHeight()) / 2f);

            effect2.setPosition((width - effect2.getWidth()) / 2.0f,
                    (height - effect2.getHeight()) / 2f);

            effect3.setPosition((width - effect3.getWidth()) / 2.0f,
                    (height - effect3.getHeight()) / 2f);

            effect4.setPosition((width - effect4.getWidth()) / 2.0f,
                    (height - effect4.getHeight()) / 2f);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The blend is switched only while the layers draw and is restored afterward, so the
            // actors drawn next use normal blending.
            GameUtils.setAdditiveBlend(batch);
            super.draw(batch, parentAlpha);
            GameUtils.setNormalBlend(batch);
        }

        @Override
        public float getWidth() {
            // The largest layer's size, so every layer fits and can be centered in layout().
            return Math.max(
                    Math.max(effect1.getWidth(), effect2.getWidth()),
                    Math.max(effect3.getWidth(), effect4.getWidth()));
        }

        @Override
        public float getHeight() {
            return Math.max(
                    Math.max(effect1.getHeight(), effect2.getHeight()),
                    Math.max(effect3.getHeight(), effect4.getHeight()));
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        /**
         * Removes the glow at once through a zero-length hide().
         */
        public void explode() {
            this.hide();
        }
    }
}
