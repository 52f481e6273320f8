/*
 * Shows a modal panel announcing a failed upgrade: a title, the upgrade's icon with a spinning
 * effect centred over it, and a message box, with a stage-sized click catcher behind the panel.
 * show() fades the window in, shakes the icon, plays the effect's fail sound and starts the spin.
 * When the spin's scale-down ends, hideSpin() fades in the panel background, title and message and
 * allows closing. The isCanHide flag is shared by both click listeners, so clicks during the
 * animation are ignored. hide() and hideNow() fade the window out, then resetWidget() restores the
 * transparent start state for the next show().
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.upgrades.CarUpgrade;

public class UpgradeFailedWindow extends Table {
    /**
     * Message box with a rounded dark fill behind a centred, wrapped label; its height is fixed at
     * 195 so the parent table sizes the row from that value and not from the label text.
     */
    private static class FailMessage extends Container {
        private Image bg;
        private AdaptiveLabel message;

        public FailMessage() {
            SRGame.getInstance().getAtlasCommon();

            this.bg = new Image(new RoundedColorDrawable(Color.valueOf("1f2433")));
            this.bg.setFillParent(true);
            addActor(this.bg);

            this.message = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_IMPROVE_FAILED_WINDOW_MSG_2"),
                   SRGame.getInstance().getFontTahoma(), ColorSchema.UPGRADE_BLUE_COLOR, 35);
            this.message.setWrap(true);
            this.message.setAlignment(Align.center);
            this.message.setFillParent(true);
            addActor(this.message);
        }

        /**
         * Follows the fixed getHeight override, so layout never asks the wrapped label for a
         * height.
         */
        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 195;
        }
    }

    /**
     * Supplies the shading and blackness overlays that show, hideSpin and both hide paths switch
     * on and off.
     */
    private GameStage stage;
    private UpgradeSuccessWindow.UpgradeWidgetIcon upgradeWidgetIcon;
    private UpgradeSuccessWindow.SpinningEffect spinningEffect;
    private Table root;
    private Widget background;
    private Image bg;
    private AdaptiveLabel failedLabel;
    private FailMessage failMessage;
    /**
     * Set false by show() and true by hideSpin(), so neither click listener can close the window
     * while the spin is running.
     */
    private boolean isCanHide = true;

    public UpgradeFailedWindow(GameStage stage) {
        this.stage = stage;

        // Invisible widget that layout() stretches over the whole stage; once touchable, it
        // catches clicks outside the panel and closes the window.
        this.background = new Widget();
        // Index 0 keeps it under the root panel, so clicks on the panel reach the panel and not
        // this catcher.
        addActorAt(0, background);

        // Starts untouchable; hideSpin() enables it and both hide paths disable it again.
        background.setTouchable(Touchable.disabled);
		background.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isCanHide) {
                    hide();
                }
            }
        });

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        this.bg = new Image(atlas.createPatch("improvement_window_bg"));
        // Clicking the panel itself also closes it, under the same isCanHide guard.
        this.bg.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isCanHide) {
                    hide();
                }
            }
        });

        bg.setFillParent(true);

        root = new Table();
        root.padBottom(40);
        root.addActor(bg);

        add(root).expand().width(727f).height(828).center();

        failedLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_IMPROVE_FAILED_WINDOW_MSG_1").toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.UPGRADE_RED_COLOR, 85);

        spinningEffect = new UpgradeSuccessWindow.SpinningEffect();
        spinningEffect.setTouchable(Touchable.disabled);
        spinningEffect.pack();
        spinningEffect.setOrigin(Align.center);

        failMessage = new FailMessage();
        failMessage.setTouchable(Touchable.disabled);

        root.add(failedLabel).expandX().pad(30f, 0, 30f, 0).row();
        // Passing null here builds the icon row now, so it sits between the title row and the
        // message row; later calls only swap the upgrade shown.
        setCarUpgrade(null);
        root.add(failMessage).growX().pad(0, 4f, 0, 4f);
        // Added as a free actor rather than a table cell so it can overlap the icon; layout()
        // positions it.
        root.addActor(spinningEffect);
    }

    /**
     * The first call creates the icon and appends its row to root; every later call reuses that
     * icon, so the row order is fixed at construction.
     */
    public void setCarUpgrade(CarUpgrade carUpgrade) {
        if (upgradeWidgetIcon == null) {
            upgradeWidgetIcon = new UpgradeSuccessWindow.UpgradeWidgetIcon(carUpgrade);
            upgradeWidgetIcon.setTouchable(Touchable.disabled);
            upgradeWidgetIcon.pack();
            upgradeWidgetIcon.setOrigin(Align.center);
            root.add(upgradeWidgetIcon).expand().center().row();
        } else {
            upgradeWidgetIcon.setUpgrade(carUpgrade);
        }

        this.pack();
    }

    public void show() {
        isCanHide = false;
        stage.showShading();
        this.toFront();
        // Zeroes the alpha of the background, message and title so they stay hidden during the
        // spin and fade in only in hideSpin().
        resetWidget();
        clearActions();
        // Only the window's own alpha is animated here; its children keep their zero alpha until
        // hideSpin.
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.5f, Interpolation.sine)
        ));

        upgradeWidgetIcon.setVisible(false);
        upgradeWidgetIcon.show();
        upgradeWidgetIcon.addAction(Actions.sequence(
                ShiverAction.newInstance(10, 1.36f, Interpolation.sine)
        ));

        SRSound failSound = spinningEffect.getFailSound();

        if (failSound != null) {
            failSound.play();
        }

        // The spin jumps to scale 1.75, then eases to 1.1 over 1.7 s; the trailing action then
        // calls hideSpin() and returns true, so it runs once and the sequence ends.
        spinningEffect.show(2.0400002f);
        spinningEffect.addAction(Actions.sequence(
                Actions.scaleTo(1.75f, 1.75f),
                Actions.scaleTo(1.1f, 1.1f, 1.7f, Interpolation.sine),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        hideSpin();
                        return true;
                    }
                }
        ));
    }

    /**
     * Ends the failure animation: re-enables closing, removes the blackness overlay, settles the
     * icon and enlarges and fades out the spin over 1.5 s while the panel content fades in over
     * 0.5 s.
     */
    public void hideSpin() {
        isCanHide = true;
        stage.hideBlackness();
        background.setTouchable(Touchable.enabled);
        upgradeWidgetIcon.addAction(ShiverAction.newInstance(0, 1.5f, Interpolation.circleOut));
        spinningEffect.stopSpin(1.5f);
        spinningEffect.addAction(Actions.scaleTo(1.75f, 1.75f, 1.5f, Interpolation.circleOut));
        spinningEffect.hide(1.5f);
        bg.addAction(Actions.alpha(1, 0.5f, Interpolation.sine));
        failMessage.addAction(Actions.alpha(1, 0.5f, Interpolation.sine));
        failedLabel.addAction(Actions.alpha(1, 0.5f, Interpolation.sine));
    }

	/**
	 * Fades the whole window out over 0.5 s, hides it, then resets children to zero alpha;
	 * clearActions first stops this window's own fade-in so the two fades do not overlap.
	 */
	public void hide() {
        clearActions();
        stage.hideShading();
        stage.hideBlackness();
        upgradeWidgetIcon.hide();
        background.setTouchable(Touchable.disabled);

        addAction(Actions.sequence(
                Actions.alpha(0f, 0.5f, Interpolation.sine),
                Actions.hide(),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        resetWidget();
                        return true;
                    }
                }
        ));
    }

    /**
     * Same as hide() but drops alpha to zero in one step and leaves the icon without its hide()
     * call.
     */
    public void hideNow() {
        clearActions();
        stage.hideShading();
        stage.hideBlackness();
        background.setTouchable(Touchable.disabled);

        addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.hide(),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        resetWidget();
                        return true;
                    }
                }
        ));
    }

    /**
     * Restores the state show() expects: panel content transparent and spinning effect hidden.
     */
    private void resetWidget() {
        bg.getColor().a = 0f;
        failMessage.getColor().a = 0f;
        failedLabel.getColor().a = 0f;
        spinningEffect.hide();
    }

    @Override
    public void layout() {
        super.layout();
        getWidth();
        getHeight();

        // Offsets the catcher by the window's negative position so it covers the stage from its
        // origin wherever the window sits; skipped until the window has a parent.
        if (getParent() != null) {
            background.setX(-getX());
            background.setY(-getY());
            background.setWidth(getStage().getWidth());
            background.setHeight(getStage().getHeight());
        }

        // Centre the spinning effect over the upgrade icon
        Vector2 vector = new Vector2();
        vector.x = upgradeWidgetIcon.getX();
        vector.y = upgradeWidgetIcon.getY();
        // Centres by half the size difference: an icon 155 wide and an effect 300 wide give x =
        // iconX + (155 - 300) * 0.5 = iconX - 72.5.
        spinningEffect.setPosition(vector.x + (upgradeWidgetIcon.getWidth() - spinningEffect.getWidth())*0.5f,
                vector.y + (upgradeWidgetIcon.getHeight() - spinningEffect.getHeight())*0.5f);
    }
}
