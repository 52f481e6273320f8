/*
 * Builds a full-screen win animation from atlas regions: two frame-animated fire layers, a stack
 * of still images, three fan screws that spin and two halos that pulse. Each `play()` resets the
 * screws and halos and starts them again, along with the win sound and both fire animations. The
 * spin time comes from the longer of the two fire durations. The halo schedule is counted in the
 * frame duration of `engine_win_fire_p1`. `layout()` sizes the fire layers to the widget and
 * places the screw pivots at fixed fractions of its size. Completion and duration are both
 * reported from `engine_win_fire_p1` alone.
 */
package mobi.sr.game.ui.race.animation;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AnimationWidget;
import mobi.sr.game.ui.base.Image;

public class WinAnimation extends EngineAnimation {

	private AnimationWidget engine_win_fire_p2;
	private AnimationWidget engine_win_fire_p1;

	private Image engine_win_l20_fan_back;
	private Image engine_win_l19_fan_3_right_screw;
	private Image engine_win_l18_fan_2_left_screw;
	private Image engine_win_l17_fan_1_screw;
	private Image engine_win_l19_fan_3_right_screw_shadow;
	private Image engine_win_l18_fan_2_left_screw_shadow;
	private Image engine_win_l17_fan_1_screw_shadow;
	private Image engine_win_l16_metal_part_1_right;
	private Image engine_win_l15_metal_part_1_left;
	private Image engine_win_l14_center_back;
	private Image engine_win_l13_nulevik_right;
	private Image engine_win_l12_nulevik_left;
	private Image engine_win_l11_muffler_2_left;
	private Image engine_win_l10_muffler_2_right;
	private Image engine_win_l9_muffler_1_left;
	private Image engine_win_l8_muffler_1_right;
	private Image engine_win_l7_metal_part_2_left;
	private Image engine_win_l6_metal_part_2_right;
	private Image engine_win_l5_head_light_2_right;
	private Image engine_win_l4_head_light_1_right;
	private Image engine_win_l3_head_light_2_left;
	private Image engine_win_l2_head_light_1_left;
	private Image engine_win_l1_title_center;

	private Image engine_win_halo_left;
	private Image engine_win_halo_right;

	private Sound soundWin;

	/**
	 * Images are created in the order of their layer numbers, from l20 down to l1, followed by the
	 * two halos. The three screw shadows are hidden at once and nothing here shows them again.
	 */
	public WinAnimation(TextureAtlas atlas) {
		super();
		engine_win_fire_p2 = addAnimation(atlas, 0.04f, "engine_win_fire_p2");
		// Fill-parent is turned off so that `layout()` can size and offset the fire layers itself.
		engine_win_fire_p2.setFillParent(false);
		engine_win_fire_p1 = addAnimation(atlas, 0.04f, "engine_win_fire_p1");
		engine_win_fire_p1.setFillParent(false);
		engine_win_l20_fan_back = addImage(atlas, "engine_win_l20_fan_back");
		engine_win_l19_fan_3_right_screw = addImage(atlas, "engine_win_l19_fan_3_right_screw");
		engine_win_l18_fan_2_left_screw = addImage(atlas, "engine_win_l18_fan_2_left_screw");
		engine_win_l17_fan_1_screw = addImage(atlas, "engine_win_l17_fan_1_screw");
		engine_win_l19_fan_3_right_screw_shadow = addImage(atlas, "engine_win_l19_fan_3_right_screw_shadow");
		engine_win_l19_fan_3_right_screw_shadow.setVisible(false);
		engine_win_l18_fan_2_left_screw_shadow = addImage(atlas, "engine_win_l18_fan_2_left_screw_shadow");
		engine_win_l18_fan_2_left_screw_shadow.setVisible(false);
		engine_win_l17_fan_1_screw_shadow = addImage(atlas, "engine_win_l17_fan_1_screw_shadow");
		engine_win_l17_fan_1_screw_shadow.setVisible(false);
		engine_win_l16_metal_part_1_right = addImage(atlas, "engine_win_l16_metal_part_1_right");
		engine_win_l15_metal_part_1_left = addImage(atlas, "engine_win_l15_metal_part_1_left");
		engine_win_l14_center_back = addImage(atlas, "engine_win_l14_center_back");
		engine_win_l13_nulevik_right = addImage(atlas, "engine_win_l13_nulevik_right");
		engine_win_l12_nulevik_left = addImage(atlas, "engine_win_l12_nulevik_left");
		engine_win_l11_muffler_2_left = addImage(atlas, "engine_win_l11_muffler_2_left");
		engine_win_l10_muffler_2_right = addImage(atlas, "engine_win_l10_muffler_2_right");
		engine_win_l9_muffler_1_left = addImage(atlas, "engine_win_l9_muffler_1_left");
		engine_win_l8_muffler_1_right = addImage(atlas, "engine_win_l8_muffler_1_right");
		engine_win_l7_metal_part_2_left = addImage(atlas, "engine_win_l7_metal_part_2_left");
		engine_win_l6_metal_part_2_right = addImage(atlas, "engine_win_l6_metal_part_2_right");
		engine_win_l5_head_light_2_right = addImage(atlas, "engine_win_l5_head_light_2_right");
		engine_win_l4_head_light_1_right = addImage(atlas, "engine_win_l4_head_light_1_right");
		engine_win_l3_head_light_2_left = addImage(atlas, "engine_win_l3_head_light_2_left");
		engine_win_l2_head_light_1_left = addImage(atlas, "engine_win_l2_head_light_1_left");
		engine_win_l1_title_center = addImage(atlas, "engine_win_l1_title_center");
		engine_win_halo_left = addImage(atlas, "engine_win_halo_left");
		engine_win_halo_right = addImage(atlas, "engine_win_halo_right");

		// The sound may come back null, which `play()` checks for.
		soundWin = SRGame.getInstance().getSound(SRSounds.WIN);
	}

	@Override
	public void play() {
		if (soundWin != null) {
			soundWin.play();
		}

		engine_win_fire_p1.replay();
		engine_win_fire_p2.replay();

		// The spin lasts 1.25 times the longer fire animation. For example, a 2.0 s fire gives
		// animSec 2.5 s.
		float animSec = Math.max(engine_win_fire_p1.getDuration(), engine_win_fire_p2.getDuration()) * 1.25f;

		// One full turn per second of spin: 2.5 s gives 900 degrees, which is two and a half
		// turns.
		float angle = 360f * (animSec);
		// `rotateTo` targets an absolute angle, so each screw is stopped and set back to 0 first.
		// Without this, a second `play()` would start at 900 and go nowhere.
		engine_win_l17_fan_1_screw.clearActions();
		engine_win_l19_fan_3_right_screw.clearActions();
		engine_win_l18_fan_2_left_screw.clearActions();
		engine_win_l17_fan_1_screw.setRotation(0);
		engine_win_l19_fan_3_right_screw.setRotation(0);
		engine_win_l18_fan_2_left_screw.setRotation(0);
		engine_win_l17_fan_1_screw.addAction(
				Actions.sequence(Actions.rotateTo(angle, animSec, Interpolation.pow2Out)));
		engine_win_l18_fan_2_left_screw.addAction(
				Actions.sequence(Actions.rotateTo(angle, animSec, Interpolation.pow2Out)));
		// `animSec * 360f` is the same value as `angle`, so all three screws turn alike.
		engine_win_l19_fan_3_right_screw.addAction(
				Actions.sequence(Actions.rotateTo(animSec * 360f, animSec, Interpolation.pow2Out)));

		// Halo timing is in frames: in 5, hold 5, out 5, gap 15, in 5, hold 15, out 5, gap 15, in
		// 5, hold 50, out 5, making 130 frames in all. At 0.04 s a frame that is 5.2 s.
		float frameDuration = engine_win_fire_p1.getFrameDuration();
		engine_win_halo_left.clearActions();
		// Alpha starts at 0 so that each replay begins with the halo unseen.
		engine_win_halo_left.setAlpha(0);
		engine_win_halo_left.addAction(Actions.sequence(
				Actions.alpha(1f, frameDuration * 5, Interpolation.linear),
				Actions.delay(frameDuration * 5),
				Actions.alpha(0f, frameDuration * 5, Interpolation.linear),

				Actions.delay(frameDuration * 15),
				Actions.alpha(1f, frameDuration * 5, Interpolation.linear),
				Actions.delay(frameDuration * 15),
				Actions.alpha(0f, frameDuration * 5, Interpolation.linear),

				Actions.delay(frameDuration * 15),
				Actions.alpha(1f, frameDuration * 5, Interpolation.linear),
				Actions.delay(frameDuration * 50),
				Actions.alpha(0f, frameDuration * 5, Interpolation.linear)));

		// The right halo runs the same schedule as the left, so the two pulse together.
		engine_win_halo_right.clearActions();
		engine_win_halo_right.setAlpha(0);
		engine_win_halo_right.addAction(Actions.sequence(
				Actions.alpha(1f, frameDuration * 5, Interpolation.linear),
				Actions.delay(frameDuration * 5),
				Actions.alpha(0f, frameDuration * 5, Interpolation.linear),

				Actions.delay(frameDuration * 15),
				Actions.alpha(1f, frameDuration * 5, Interpolation.linear),
				Actions.delay(frameDuration * 15),
				Actions.alpha(0f, frameDuration * 5, Interpolation.linear),

				Actions.delay(frameDuration * 15),
				Actions.alpha(1f, frameDuration * 5, Interpolation.linear),
				Actions.delay(frameDuration * 50),
				Actions.alpha(0f, frameDuration * 5, Interpolation.linear)));
	}

	@Override
	public void layout() {
		super.layout();
		float elWidth = getWidth();
		float elHeight = getHeight();

		engine_win_fire_p2.setSize(elWidth, elHeight);
		// Both fire layers are shifted 20 units to the left of the widget's origin.
		engine_win_fire_p2.setPosition(-20, 0);
		engine_win_fire_p1.setSize(elWidth, elHeight);
		engine_win_fire_p1.setPosition(-20, 0);

		// Pivots are fractions of the size, so they stay on the same point of the artwork at any
		// scale. At 1920x1080 the first screw turns about (961, 664).
		engine_win_l17_fan_1_screw.setOrigin(0.5005208f * elWidth, 0.6148148f * elHeight);
		engine_win_l18_fan_2_left_screw.setOrigin(0.39322916f * elWidth, 0.5546296f * elHeight);
		engine_win_l19_fan_3_right_screw.setOrigin(elWidth * 0.6078125f, elHeight * 0.5550926f);

	}

	@Override
	public boolean isFinished() {
		// Only `engine_win_fire_p1` is checked, so `engine_win_fire_p2` or the screw spin may
		// still be running when this returns true.
		return engine_win_fire_p1.isFinished();
	}

	@Override
	public float getAnimationDuration() {
		// This does not include the 1.25 stretch used for the screw spin.
		return engine_win_fire_p1.getDuration();
	}

	@Override
	public float getPrefHeight() {
		// The preferred size is a fixed 1920x1080, independent of the atlas regions.
		return 1080;
	}

	@Override
	public float getPrefWidth() {
		return 1920;
	}
}
