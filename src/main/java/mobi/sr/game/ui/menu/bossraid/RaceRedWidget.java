/*
 * Draws a large banner over a red background, with upper text, a big number and lower text.
 * startAnim() slides the background in from the right and the labels in from the left to the stage
 * centre, holds them there, then sends them out on opposite sides while fading. When the
 * background finishes, it calls the handler. The widget must already be on a stage; without one,
 * startAnim() returns after packing and the handler is never called.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class RaceRedWidget extends Container {

    /**
     * With the default 3 seconds, each phase lasts 0.75 s in, then 1.5 s hold, then 0.75 s out.
     */
    private static final float ANIMATION_DURATION = 3.0f;

    private Table root;
    private Image bg;
    private AdaptiveLabel upperLabel;
    private AdaptiveLabel numberLabel;
    private AdaptiveLabel lowerLabel;

    private float value;

    public RaceRedWidget() {
        super();
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

        bg = new Image(atlas.findRegion("red_widget_bg"));
        bg.setFillParent(true);

        upperLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 45);
        lowerLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.WHITE, 45);
        numberLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getFontMicraBold(), Color.WHITE, 75);

        root = new Table();
        root.setFillParent(true);

        root.add(upperLabel).expand().bottom().padBottom(20).row();
        root.add(numberLabel).expandX().center().row();
        root.add(lowerLabel).expand().top().padTop(20).row();

        addActor(bg);
        addActor(root);
    }

    public void startAnim(CompleteHandler handler) {
        startAnim(ANIMATION_DURATION, handler);
    }

    public void startAnim(float duration, CompleteHandler handler) {
        Stage stage = getStage();
        // Packing comes before any width is read, so the centring below uses preferred sizes. It
        // happens even when the widget has no stage.
        bg.pack();
        root.pack();
        if (stage == null) {
            return;
        }

        float stageWidth = stage.getWidth();
        float stageHeight = stage.getHeight();

        // With a 1920x1080 stage, startX = -1643, endX = 1920, postX = 960 and postY = (1080 -
        // 563) / 2 = 258.5.
        float startX = 0 - getWidth();
        float endX = stageWidth;
        float postX = stageWidth * 0.5f;
        float postY = (stageHeight - getHeight()) * 0.5f;

        // The alpha is zeroed so the fade-in starts from fully transparent.
        bg.setPosition(endX, postY);
        bg.setAlpha(0.0f);

        root.setPosition(startX, postY);
        root.getColor().a = 0.0f;

        Interpolation openAnim = Interpolation.exp10In;
        Interpolation closeAnim = Interpolation.exp10Out;

        // The background slides in from the right, the labels from the left
        bg.clearActions();
        // The background leaves towards startX, the side the labels came from. The handler runs
        // after the move sequence, which is 0.25 + 0.5 + 0.25 of duration, or 3 s by default.
        bg.addAction(Actions.parallel(Actions.sequence(
                Actions.moveTo(postX - bg.getWidth() * 0.5f, postY,
                        duration * 0.25f, openAnim),
                Actions.delay(duration * 0.5f),
                Actions.moveTo(startX, postY, duration * 0.25f, closeAnim),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        handler.onComplete();
                    }
                })), Actions.sequence(Actions.alpha(1.0f, duration * 0.25f,
                openAnim), Actions.delay(duration * 0.5f), Actions.alpha(0.0f,
                duration * 0.25f, closeAnim))));

        root.clearActions();
        // The labels leave towards endX, so the two layers cross at the centre and exit on
        // opposite sides.
        root.addAction(Actions.parallel(Actions.sequence(
                Actions.moveTo(postX - root.getWidth() * 0.5f, postY,
                        duration * 0.25f, openAnim),
                Actions.delay(duration * 0.5f),
                Actions.moveTo(endX, postY, duration * 0.25f, closeAnim)),
                Actions.sequence(Actions.alpha(1.0f, duration * 0.25f,
                        openAnim), Actions.delay(duration * 0.5f), Actions
                        .alpha(0.0f, duration * 0.25f, closeAnim))));

    }

    /**
     * Only restores the off-screen start positions. Alpha and any running actions are left as they
     * are.
     */
    public void reset() {
        Stage stage = getStage();
        if (stage == null) {
            return;
        }
        float stageWidth = stage.getWidth();
        float stageHeight = stage.getHeight();

        float startX = 0 - getWidth();
        float endX = stageWidth;
        float postY = (stageHeight - getHeight()) * 0.5f;

        bg.setPosition(endX, postY);

        root.setPosition(startX, postY);

    }

    public RaceRedWidget setText(String upText, String downText) {
        upperLabel.setText(upText);
        lowerLabel.setText(downText);
        return this;
    }

    /**
     * The int overload prints the value with %d. The float overload uses SRUtils.formatFloat3.
     * Both store the value as a float for getValue(), and both return this so calls can be
     * chained.
     */
    public RaceRedWidget setValue(int value) {
        this.value = value;
        this.numberLabel.setText(String.format("%d", value));
        return this;
    }


    public float getValue() {
        return value;
    }

    public RaceRedWidget setValue(float value) {
        this.value = value;
        this.numberLabel.setText(SRUtils.formatFloat3(value));
        return this;
    }

    /**
     * The fixed 1643x563 size drives startX and postY in startAnim() and reset().
     */
    @Override
    public float getHeight() {
        return 563f;
    }

    @Override
    public float getWidth() {
        return 1643f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

}
