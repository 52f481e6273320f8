/*
 * Plays a one-shot finish effect: nine flares sweep sideways across the vertical centre while
 * fading in and out, a full-area flash pulses except at night, and an end-race sound plays. The
 * effect is built hidden and untouchable through newInstance(), which records the time of day.
 * play() registers the completion handler with Playable, lays itself out, and attaches actions to
 * each image. After 1.25 s it hides itself and notifies the handler. At night the flash is removed
 * from the container, so it stays gone for any later play of the same instance.
 */
package mobi.sr.game.ui.race;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.hide;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.EffectImageType;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;
import mobi.sr.logic.world.TimesOfDay;

public class FinishRaceEffect extends Container implements IPlayable {

    /**
     * Volume passed to the finish sound on every play.
     */
    private float volume = 0.5f;
    /**
     * Full flash duration: the first half fades toward white, the second half fades back to black.
     */
    private float flashTime = 0.5f;
    private TimesOfDay timesOfDay = TimesOfDay.DAY;

    private Playable playable;

    private EffectImage flare1;
    private EffectImage flare2;
    private EffectImage flare3;
    private EffectImage flare4;
    private EffectImage flare5;
    private EffectImage flare6;
    private EffectImage flare7;
    private EffectImage flare8;
    private EffectImage flare9;
    private EffectImage flash;
    /**
     * The order of this list sets each flare's start and end slots in play().
     */
    private Array<EffectImage> flares;
    private SRSound soundFinish;

    private FinishRaceEffect() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        TextureAtlas anim = SRGame.getInstance().getAtlas("atlas/RaceAnim.pack");

        playable = new Playable();

        flare1 = new EffectImage(anim.findRegion("finish_race_effect_flare_l1"));
        flare1.setEffectType(EffectImageType.SCREEN);
        flare1.setVisible(false);
        addActor(flare1);

        flare2 = new EffectImage(anim.findRegion("finish_race_effect_flare_l2"));
        flare2.setEffectType(EffectImageType.SCREEN);
        flare2.setVisible(false);
        addActor(flare2);

        flare3 = new EffectImage(anim.findRegion("finish_race_effect_flare_l3"));
        flare3.setEffectType(EffectImageType.SCREEN);
        flare3.setVisible(false);
        addActor(flare3);

        flare4 = new EffectImage(anim.findRegion("finish_race_effect_flare_l4"));
        flare4.setEffectType(EffectImageType.SCREEN);
        flare4.setVisible(false);
        addActor(flare4);

        flare5 = new EffectImage(anim.findRegion("finish_race_effect_flare_l5"));
        flare5.setEffectType(EffectImageType.SCREEN);
        flare5.setVisible(false);
        addActor(flare5);

        flare6 = new EffectImage(anim.findRegion("finish_race_effect_flare_l6"));
        flare6.setEffectType(EffectImageType.SCREEN);
        flare6.setVisible(false);
        addActor(flare6);

        flare7 = new EffectImage(anim.findRegion("finish_race_effect_flare_l7"));
        flare7.setEffectType(EffectImageType.SCREEN);
        flare7.setVisible(false);
        addActor(flare7);

        flare8 = new EffectImage(anim.findRegion("finish_race_effect_flare_l8"));
        flare8.setEffectType(EffectImageType.SCREEN);
        flare8.setVisible(false);
        addActor(flare8);

        flare9 = new EffectImage(anim.findRegion("finish_race_effect_flare_l9"));
        flare9.setEffectType(EffectImageType.SCREEN);
        flare9.setVisible(false);
        addActor(flare9);

        flash = new EffectImage(atlas.findRegion("white4"));
        flash.setEffectType(EffectImageType.LINEAR_DODGE);
        // Fills the whole effect area.
        flash.setFillParent(true);
        flash.setVisible(false);
        addActor(flash);

        flares = new Array<EffectImage>();
        flares.add(flare1);
        flares.add(flare2);
        flares.add(flare3);
        flares.add(flare4);
        flares.add(flare5);
        flares.add(flare6);
        flares.add(flare7);
        flares.add(flare8);
        flares.add(flare9);

        // Hidden until played and ignores touches, so it never blocks input to the UI beneath it.
        setVisible(false);
        setTouchable(Touchable.disabled);

        soundFinish = SRGame.getInstance().getSound(SRSounds.END_RACE);
    }

    /**
     * The constructor is private, so this is the only way to get an instance, and the only place
     * the time of day is set.
     */
    public static FinishRaceEffect newInstance(TimesOfDay time) {
        FinishRaceEffect effect = new FinishRaceEffect();
        effect.timesOfDay = time;
        return effect;
    }

    /*
     * Запускает анимацию эффекта финиша
     */
    @Override
    public void play(CompleteHandler completeHandler, Object... arg) {
        playable.play(completeHandler, arg);

        validate(); // To compute actual size

        float width = getWidth();
        float height = getHeight();
        int size = flares.size;
        for (int i = 0; i < size; i++) {
            EffectImage flare = flares.get(i);

            // With 9 flares, computeX is given count 10. Flare i starts at slot i and ends at the
            // mirrored slot 8 - i. Flare 0 moves from -0.5w to about 1.28w, and flare 4 starts and
            // ends at the same x.
            float fromX = computeX(i, size + 1, width);
            float toX = computeX(size - i - 1, size + 1, width);
            float y = height * 0.5f;

            flare.setVisible(true);
            flare.setAlpha(0);
            // Centre-aligned here, while moveTo targets the bottom-left corner, hence the
            // half-size offsets below.
            flare.setPosition(fromX, y, Align.center);

            // After a 0.25 s delay, each flare takes 0.5 s to fade in and 0.5 s to fade out while
            // it moves for 1 s, so it hides at 1.25 s.
            flare.addAction(sequence(
                    Actions.delay(0.25f), parallel(
                    sequence(
                            alpha(1, 0.5f, Interpolation.linear),
                            alpha(0, 0.5f, Interpolation.linear)),
                    moveTo(toX - flare.getWidth() * 0.5f,
                            y - flare.getHeight() * 0.5f, 1f, Interpolation.circle)),
                    hide()));
        }

        if (timesOfDay != TimesOfDay.NIGHT) {
            flash.setVisible(true);
            // Starts black and returns to black before hiding, so the pulse begins and ends at its
            // dimmest colour.
            flash.setColor(Color.BLACK);
            flash.addAction(sequence(
                    Actions.color(Color.WHITE, flashTime * 0.5F, Interpolation.pow2In),
                    Actions.color(Color.BLACK, flashTime * 0.5F, Interpolation.pow2In),
                    Actions.hide()
            ));
        } else {
            flash.setVisible(false);
            // Removal is permanent for this instance; later daytime plays on the same object would
            // call methods on an actor that is no longer attached.
            removeActor(flash);
        }

        setVisible(true);

        // 1.25 s covers the flare timeline; the 0.5 s flash ends well before it.
        addAction(sequence(
                delay(1.5f - 0.25f), // Max length of the sequence
                visible(false),
                run(new Runnable() {
                    @Override
                    public void run() {
                        playable.notifyOnComplete();
                    }
                })
        ));

        // The sound is skipped if it could not be loaded.
        if (soundFinish != null) {
            soundFinish.play(volume);
        }
    }

    @Override
    public boolean isPlaying() {
        return playable.isPlaying();
    }

    /**
     * Maps index over count - 1 steps onto [-0.5w, 1.5w]. Index 0 gives -0.5w, and index count - 1
     * would give 1.5w, but play() never passes an index above count - 2.
     */
    private static float computeX(int index, int count, float width) {
        return -width * 0.5f + width * 2f * ((float) index / (float) (count - 1));
    }

}
