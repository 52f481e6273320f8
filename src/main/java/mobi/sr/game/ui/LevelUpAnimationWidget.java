/*
 * Plays a level-up banner made of six stacked atlas images and a centred caption. play resets the
 * widget, plays the sound and fades the whole widget in over 0.5 s. It also scales the wings,
 * centre image and caption from 0.85 to 1 over 1 s. The centre image's sequence then waits 1 s,
 * fades the widget out over 0.5 s, hides it and notifies completion through Playable. That
 * Playable object holds the playing state and the handler. skipAnimation fades out at once and
 * sets a flag so that the centre's pending fade-out does nothing.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;

/**
 *
 * Анимация повышения уровня в гонке
 */
public class LevelUpAnimationWidget extends Container implements IPlayable {
    /**
     * Set by skipAnimation and cleared by play; the centre chain's runnable checks it so that a
     * skipped run does not fade out and notify a second time.
     */
    private boolean skipped;

    /**
     * Can be null, so play checks it before playing.
     */
    private Sound soundLevelUp;

    private Image level_up_bg;
    private Image level_up_bg_halo_left;
    private Image level_up_bg_halo_right;
    private Image level_up_wing_left;
    private Image level_up_wing_right;
    private Image level_up_center;

    private AdaptiveLabel labelLevelUp;

    private Playable playable;

    public LevelUpAnimationWidget() {
        TextureAtlas atlasCommonAnim = SRGame.getInstance().getAtlasCommonAnim();
        DistanceFieldFont fontCenturyGothicRegular = SRGame.getInstance().getFontCenturyGothicRegular();

        soundLevelUp = SRGame.getInstance().getSound(SRSounds.LEVEL_UP);

        level_up_bg = new Image(atlasCommonAnim.createSprite("level_up_bg"));
        level_up_bg_halo_left = new Image(atlasCommonAnim.createSprite("level_up_bg_halo_left"));
        level_up_bg_halo_right = new Image(atlasCommonAnim.createSprite("level_up_bg_halo_right"));

        level_up_wing_left = new Image(atlasCommonAnim.createSprite("level_up_wing_left"));
        level_up_wing_right = new Image(atlasCommonAnim.createSprite("level_up_wing_right"));

        level_up_center = new Image(atlasCommonAnim.createSprite("level_up_center"));

        // Every image fills the widget, so they overlap exactly; drawing follows the addActor
        // order, with the background and halos at the bottom, then the wings, the centre image,
        // and the caption on top.
        level_up_bg.setFillParent(true);
        level_up_bg_halo_left.setFillParent(true);
        level_up_bg_halo_right.setFillParent(true);
        level_up_wing_left.setFillParent(true);
        level_up_wing_right.setFillParent(true);
        level_up_center.setFillParent(true);

        addActor(level_up_bg);
        addActor(level_up_bg_halo_left);
        addActor(level_up_bg_halo_right);
        addActor(level_up_wing_left);
        addActor(level_up_wing_right);
        addActor(level_up_center);

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = fontCenturyGothicRegular;
        style.fontColor = Color.WHITE;
        style.fontSize = 58;

        // The caption starts from the L_RACE_STAGE_LEVEL_UP string, and setText can replace it.
        labelLevelUp = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_RACE_STAGE_LEVEL_UP"), style);
        labelLevelUp.setFillParent(true);
        labelLevelUp.setAlignment(Align.center);

        addActor(labelLevelUp);

        playable = new Playable();

        addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
            }
        });
    }

    public static LevelUpAnimationWidget newInstance() {
        return new LevelUpAnimationWidget();
    }

    @Override
    public void layout() {
        super.layout();
        // Origins are set after super.layout, once sizes are known; a centred origin makes the
        // scale actions grow each image from its middle instead of its lower-left corner.
        level_up_bg.setOrigin(Align.center);
        level_up_bg_halo_left.setOrigin(Align.center);
        level_up_bg_halo_right.setOrigin(Align.center);
        level_up_center.setOrigin(Align.center);
        level_up_wing_left.setOrigin(Align.center);
        level_up_wing_right.setOrigin(Align.center);
    }

    private void skipAnimation() {
        // This clears only the widget's own actions, so the centre image's sequence keeps running;
        // the skipped flag is what stops it.
        clearActions();
        skipped = true;
        addAction(
            Actions.sequence(
                Actions.alpha(0f, 0.5f, Interpolation.exp5),
                Actions.visible(false),
                Actions.run(new Runnable() {

                @Override
                public void run() {
                    playable.notifyOnComplete();
                }
            }))
        );
    }

    @Override
    public boolean isPlaying() {
        return playable.isPlaying();
    }

    public void setText(String text) {
        labelLevelUp.setText(text);
    }

    @Override
    public void play(final CompleteHandler completeHandler, final Object... args) {
        // The handler is registered with Playable before the visual reset, and skipped is cleared
        // so that the centre chain can fade out again.
        playable.play(completeHandler, args);
        skipped = false;

        if (soundLevelUp != null) {
            soundLevelUp.play();
        }

        setVisible(true);
        // Clearing the actions and setting alpha to 0 means a replay started during an earlier
        // fade begins from transparent.
        clearActions();
        setAlpha(0f);

        // Each animated child has its actions cleared and its scale reset to 0.85, so a replay
        // restarts its scale-up.
        level_up_wing_left.clearActions();
        level_up_wing_left.setScale(0.85f);

        level_up_wing_right.clearActions();
        level_up_wing_right.setScale(0.85f);

        level_up_center.clearActions();
        level_up_center.setScale(0.85f);

        labelLevelUp.clearActions();
        labelLevelUp.setScale(0.85f);

        addAction(Actions.alpha(1f, 0.5f, Interpolation.exp5));
        level_up_wing_left.addAction(Actions.scaleTo(1f, 1f, 1f, Interpolation.exp5));
        level_up_wing_right.addAction(Actions.scaleTo(1f, 1f, 1f, Interpolation.exp5));
        // Timeline: the scale-up ends at 1 s, the delay ends at 2 s, and the fade-out runs until
        // about 2.5 s, when the widget is hidden and completion is notified.
        level_up_center.addAction(
            Actions.sequence(
                Actions.scaleTo(1f, 1f, 1f, Interpolation.exp5),
                Actions.delay(1f),
                Actions.run(new Runnable() {

                @Override
                public void run() {
                    if (skipped) {
                        return;
                    }

                    // Inside the anonymous Runnable, addAction resolves to the enclosing widget,
                    // so this fades the whole banner, not only the centre image.
                    addAction(
                        Actions.sequence(
                            Actions.alpha(0f, 0.5f, Interpolation.exp5),
                            Actions.visible(false),
                            Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    playable.notifyOnComplete();
                                }
                            })
                        )
                    );
                }
            }))
        );
        labelLevelUp.addAction(Actions.scaleTo(1f, 1f, 1f, Interpolation.exp5));
    }
}
