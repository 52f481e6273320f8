/*
 * Scene2d stage sized by UIViewport with two full-screen overlay images, shading and blackness,
 * which are faded in and out with actions. A screen's show can snap blackness to 0.7 alpha and
 * then fade it out, giving a dark-to-clear entry. F12 toggles debug outlines for every actor, and
 * cancelTouchFocus retries when the base call throws NullPointerException.
 */
package mobi.briderix.lifecycle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.StageBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.statistics.Statistics;

public class StageBase extends Stage {
	private ScreenBase parent;
	private Image shading;
	private Image blackness;
	private Actor actorFocus;

	public StageBase(ScreenBase screen) {
		super(new UIViewport(), new StageBatch());
		parent = screen;

		addListener(new InputListener() {
			private boolean debugAll = false;

			// F12 flips debug drawing for every actor and consumes the key; other keys fall
			// through to InputListener's default handling.
			public boolean keyDown(InputEvent event, int keycode) {
				switch (keycode) {
				case Keys.F12:
					debugAll = !debugAll;
					setDebugAll(debugAll);
					return true;
				}

				return super.keyDown(event, keycode);
			}
		});

		// Both overlays fill the stage, start hidden and stretch their image; blackness is added
		// after shading, so it starts above it.
		shading = new Image();
		shading.setFillParent(true);
		shading.setVisible(false);
		shading.setScaling(Scaling.stretch);
		addActor(shading);

		// Without an SRGame instance, blackness has no image until setBlacknessRegion or
		// setBlacknessDrawable is called.
		if (SRGame.getInstance() != null) {
			blackness = new Image(SRGame.getInstance().getAtlasBase()
					.findRegion("blackness"));
		} else {
			blackness = new Image();
		}
		blackness.setFillParent(true);
		blackness.setVisible(false);
		blackness.setScaling(Scaling.stretch);
		addActor(blackness);

		actorFocus = null;
	}

	public void showBlacknessFast() {
		// Brought to front so it also covers actors added after construction.
		blackness.toFront();
		// Stops any running fade that would otherwise overwrite the fixed 0.7 alpha.
		blackness.clearActions();
		blackness.getColor().a = 0.7f;
		blackness.setVisible(true);
	}

	public void showBlackness() {
		blackness.toFront();
		// The three-argument form does not raise the image, so callers of it keep the current
		// z-order.
		showBlackness(0.3f, Interpolation.sine, null);
	}

	public void showBlackness(final BlacknessListener listener) {
		blackness.toFront();
		showBlackness(0.15f, Interpolation.exp10In, listener);
	}

	public void showBlackness(final float duration,
			final Interpolation interpolation, final BlacknessListener listener) {
		blackness.clearActions();
		// Shows the image, fades to full alpha from its current alpha over duration, then runs a
		// one-shot action; returning true ends it, so the listener fires once, after the fade.
		blackness.addAction(Actions.sequence(Actions.show(),
				Actions.alpha(1.0f, duration, interpolation), new Action() {
					@Override
					public boolean act(float delta) {
						if (listener != null)
							listener.onEvent();
						return true;
					}
				}));
	}

	/*
	 * Повторяет попытку до 10 раз при NullPointerException, сообщая об ошибке
	 * только один раз
	 */
	@Override
	public void cancelTouchFocus(Actor exceptActor) {
		// Up to 10 attempts; only the first NullPointerException is sent to Statistics, and after
		// 10 failures the method returns quietly.
		boolean sented = false;
		for (int i = 0; i < 10; i++) {
			try {
				super.cancelTouchFocus(exceptActor);
				return;
			} catch (NullPointerException e) {
				if (!sented)
					Statistics.onError(e);
				sented = true;
			}
		}
	}

	public void hideBlackness() {
		hideBlackness(0.3f, Interpolation.exp10Out);
	}

	public void hideBlackness(float duration, Interpolation interpolation) {
		blackness.clearActions();
		// Hiding at the end stops the faded image from being drawn or hit.
		blackness.addAction(Actions.sequence(Actions.alpha(0.0f, duration,
				interpolation), Actions.hide()));
	}

	public void showShading() {
		shading.toFront();
		shading.clearActions();
		shading.setVisible(true);
		// The fade starts from the current alpha; a new Image starts at alpha 1, so the first call
		// shows it at once.
		shading.addAction(Actions.alpha(1.0f, 0.3f, Interpolation.sine));
	}

	public void hideShading() {
		shading.clearActions();
		shading.addAction(Actions.sequence(
				Actions.alpha(0.0f, 0.3f, Interpolation.sine), Actions.hide()));
	}

	@Override
	public final void act() {
		// Final so subclasses override act(float) instead.
		super.act();
	}

	public void onShow() {
		// Two-argument update leaves the camera uncentred; UIViewport then recomputes the world
		// size for the current backbuffer.
		getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public void onHide() {
	}

	public void onResize() {
	}

	public Image getShading() {
		return shading;
	}

	public Image getBlackness() {
		return blackness;
	}

	public void setShadingRegion(TextureRegion region) {
		shading.setDrawable(new TextureRegionDrawable(region));
	}

	public void setShadingDrawable(Drawable drawable) {
		shading.setDrawable(drawable);
	}

	public void setBlacknessRegion(TextureRegion region) {
		blackness.setDrawable(new TextureRegionDrawable(region));
	}

	public void setBlacknessDrawable(Drawable drawable) {
		blackness.setDrawable(drawable);
	}

	public Actor getActorFocus() {
		return actorFocus;
	}

	public void setActorFocus(Actor actorFocus) {
		this.actorFocus = actorFocus;
	}

	public ScreenBase getParent() {
		return parent;
	}

	public GameBase getGame() {
		// Null when no screen was given.
		return parent != null ? parent.getParent() : null;
	}

	public interface BlacknessListener {
		public void onEvent();
	}
}
