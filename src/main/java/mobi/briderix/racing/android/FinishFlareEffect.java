package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRConfig;

/**
 * Effect played when the race is finished: nine flares cross the screen, a full-screen flash fires
 * (not at night), the finish sound plays, and then the completion task runs.
 */
public class FinishFlareEffect extends BaseGroup {

    public static final String FINISH_SOUND = "sounds/start1" + (SRConfig.IOS ? ".mp3" : ".ogg");

    public float volume = 0.5f;
    public float flashTime = 0.5f;
    public DayPeriod timeOfDay = DayPeriod.DAY;

    public final Array<BlendedImage> flares = new Array<>();
    public BlendedImage flash;
    public VolumeSoundWrapper finishSound;

    public FinishFlareEffect() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas anim = GameApp.getInstance().getAtlas("atlas/RaceAnim.pack");

        for (int i = 1; i <= 9; i++) {
            BlendedImage flare = new BlendedImage(anim.findRegion("finish_race_effect_flare_l" + i));
            flare.setBlendMode(BlendMode.SCREEN);
            flare.setVisible(false);
            addActor(flare);
            flares.add(flare);
        }

        flash = new BlendedImage(atlas.findRegion("white4"));
        flash.setBlendMode(BlendMode.LINEAR_DODGE);
        flash.setFillParent(true);
        flash.setVisible(false);
        addActor(flash);

        setVisible(false);
        // Touches pass through to the actors beneath.
        setTouchable(Touchable.disabled);

        finishSound = GameApp.getInstance().getSound(FINISH_SOUND);
    }

    /** The time of day is fixed at creation; it decides on every play whether the flash is used. */
    public static FinishFlareEffect create(DayPeriod timeOfDay) {
        FinishFlareEffect effect = new FinishFlareEffect();
        effect.timeOfDay = timeOfDay;
        return effect;
    }

    /** Plays the effect once; onComplete (may be null) runs when it has ended. */
    public void play(final Task onComplete) {
        validate();

        float width = getWidth();
        float height = getHeight();
        int size = flares.size;
        for (int i = 0; i < size; i++) {
            BlendedImage flare = flares.get(i);

            // Flare i starts at slot i and ends at the mirrored slot, so the flares cross.
            float fromX = computeX(i, size + 1, width);
            float toX = computeX(size - i - 1, size + 1, width);
            float y = height * 0.5f;

            flare.setVisible(true);
            flare.getColor().a = 0;
            flare.setPosition(fromX, y, Align.center);
            flare.addAction(Actions.sequence(
                    Actions.delay(0.25f),
                    Actions.parallel(
                            Actions.sequence(
                                    Actions.alpha(1, 0.5f, Interpolation.linear),
                                    Actions.alpha(0, 0.5f, Interpolation.linear)),
                            Actions.moveTo(toX - flare.getWidth() * 0.5f,
                                    y - flare.getHeight() * 0.5f, 1f, Interpolation.circle)),
                    Actions.hide()));
        }

        // Linear dodge adds nothing for black: the flash brightens to white and falls back.
        if (timeOfDay != DayPeriod.NIGHT) {
            flash.setVisible(true);
            flash.setColor(Color.BLACK);
            flash.addAction(Actions.sequence(
                    Actions.color(Color.WHITE, flashTime * 0.5f, Interpolation.pow2In),
                    Actions.color(Color.BLACK, flashTime * 0.5f, Interpolation.pow2In),
                    Actions.hide()));
        } else {
            flash.setVisible(false);
            removeActor(flash);
        }

        setVisible(true);

        // 1.25 s is the length of the flare timeline.
        addAction(Actions.sequence(
                Actions.delay(1.5f - 0.25f),
                Actions.visible(false),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }
                })));

        if (finishSound != null) {
            finishSound.play(volume);
        }
    }

    /** Maps index 0..count-1 onto -width/2 .. 1.5 width, past both edges of the screen. */
    public static float computeX(int index, int count, float width) {
        return -width * 0.5f + width * 2f * ((float) index / (float) (count - 1));
    }
}
