package mobi.sr.game.ui.windows;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.google.common.base.Preconditions;

import mobi.briderix.lifecycle.StageBase;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.CompleteHandler;

/**
 * Базовое окно
 */
public class WindowBase extends BackgroundTable implements IWindow {

	private static final String TAG = "WindowBase";

	/**
	 * Интерфейс слушателя событий окна
	 */
	public interface WindowBaseListener {

		/**
		 * Событие: клик на кнопку закрыть окно
		 */
		void closeClicked();
	}

	/** Геометрия Y позиции окна */
	public float deltaY = 0.5f;

	/** Слушатель событий окна */
	private WindowBaseListener listener;

	/** Звук, проигрываемый при открытии окна */
	private Sound soundShow = null;

	/** Звук, проигрываемый при закрытии окна */
	private Sound soundHide = null;

	private Widget background;

	/** Прошлый актор, находящийся в фокусе */
	private Actor lastFocus;

	/** Прошлый актор, находящийся в фокусе клавиатуры */
	private Actor lastKeyboardFocus;

	/** Находится ли окно в данный момент на сцене */
	private boolean shown;

	/** Можно ли закрыть окно путем нажатия на фоновую часть */
	private boolean isBackgroundClose;

	/**
	 * Закрывать ли окно автоматически при вызове закрывающих действий, таких
	 * как клик на фоновой части, или клик на крестик
	 */
	private boolean isAutoHide;

	/**
	 * Удалять ли окно со сцены после его скрытия
	 */
	private boolean isAutoRemove;

	public WindowBase() {
		super();

		TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

		background = new Widget();
		// Index 0 keeps the background under all content. validate() stretches it over the whole
		// stage, so clicks outside the window land on it.
		addActorAt(0, background);

		// Stays hidden until show() starts the slide-in.
		setVisible(false);

		NinePatch patch = atlasBase.createPatch("window_bg");
		setPatch(patch);

		Table root = getRoot();
		root.setTouchable(Touchable.enabled);
		// Padding comes from the frame patch, so content stays inside the border.
		root.pad(patch.getPadTop(), patch.getPadLeft(), patch.getPadBottom(),
				patch.getPadRight());

		lastFocus = null;
		lastKeyboardFocus = null;
		shown = false;
		isBackgroundClose = true;
		isAutoHide = true;
		isAutoRemove = false;

		addListeners();
	}

	private void addListeners() {
		addListener(new InputListener() {

			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				switch (keycode) {
					case Keys.BACK:
					case Keys.ESCAPE:
						closeClicked();
						// Stopping the event keeps Back/Escape from also reaching listeners
						// further up.
						event.stop();
						return true;
				}

				return false;
			};
		});

		background.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// The background still takes the click when this is off, so actors behind the
				// window do not get it.
				if (!isBackgroundClose) {
					return;
				}

				closeClicked();
			};
		});
	}

	/**
	 * Hides first, if auto-hide is on, then notifies the listener. The listener is called even
	 * with auto-hide off, and must then close the window itself.
	 */
	protected void closeClicked() {
		if (isAutoHide) {
			hide();
		}
		if (listener != null) {
			listener.closeClicked();
		}
	}

	@Override
	public void validate() {
		super.validate();
		if (getParent() != null) {

			// Negative window position puts the background at the stage origin. A window at x=360
			// gets background x=-360. This runs only with a parent, which is then assumed to be on
			// a stage.
			background.setX(-getX());
			background.setY(-getY());
			background.setWidth(getStage().getWidth());
			background.setHeight(getStage().getHeight());
		}
	}

	/**
	 * Показать окно на сцене
	 * 
	 * @param stage
	 *            сцена, на которой будет показано окно
	 */
	public final void showInStage(Stage stage) {
		showInStage(stage, null);
	}

	/**
	 * Показать окно на сцене
	 * 
	 * @param stage
	 *            сцена, на которой будет показано окно
	 * @param handler
	 *            callback показа окна
	 */
	public final void showInStage(Stage stage, CompleteHandler handler) {
		Preconditions.checkNotNull(stage);
		// Skips re-adding when the window is already on this stage.
		if (getStage() != stage) {
			stage.addActor(this);
		}
		show(handler);
	}

	@Override
	public StageBase getStage() {
		return (StageBase) super.getStage();
	}

	@Override
	public void setStage(StageBase stage) {
		super.setStage(stage);
	}

	@Override
	public void toFront() {
		super.toFront();
	}

	@Override
	public final void show() {
		show(null);
	}

	@Override
	public void show(final CompleteHandler handler) {
		// Only logs; show still runs to the end.
		if (shown) {
			Gdx.app.error(TAG, "window already shown");
		}
		if (soundShow != null) {
			soundShow.play();
		}

		shown = true;

		// Packs first so width and height are final before the position is computed.
		pack();

		final StageBase stage = getStage();
		setX((getStage().getWidth() - getWidth()) * 0.5f);
		// Starts centred horizontally, just above the top edge, then slides down.
		setY(getStage().getHeight());

		// Saved here so hide() can give focus back.
		if (stage.getActorFocus() != this) {
			lastFocus = stage.getActorFocus();
		}
		if (stage.getKeyboardFocus() != this) {
			lastKeyboardFocus = stage.getKeyboardFocus();
		}

		stage.setActorFocus(this);
		stage.setKeyboardFocus(this);
		stage.showShading();

		toFront();
		setVisible(true);
		// Touch stays off during the slide. The sequence re-enables it after the move ends, so
		// clicks mid-animation are ignored.
		setTouchable(Touchable.disabled);
		onShowStart();

		// Target Y is (stageHeight - height) * deltaY. With deltaY 0.5, stage 1080 and window 550
		// give y 265, which is vertically centred.
		addAction(Actions.sequence(
				Actions.moveTo((stage.getWidth() - getWidth()) * 0.5f, (stage
						.getHeight() - getHeight()) * deltaY, 0.25f,
						Interpolation.exp5Out), Actions
						.touchable(Touchable.enabled), Actions
						.run(new Runnable() {
							@Override
							public void run() {
								onShowFinish();
								if (handler != null) {
									handler.onComplete();
								}
							}
						})));
	}

	@Override
	public void hide() {
		hide(null);
	}

	@Override
	public void hide(final CompleteHandler handler) {

		if (soundHide != null) {
			soundHide.play();
		}

		// Disabled at once so the window can't be closed again while sliding out.
		setTouchable(Touchable.disabled);
		final StageBase stage = getStage();

		// Without a stage there is no animation: it is removed if needed, and the handler runs
		// synchronously.
		if (stage == null) {
			if (isAutoRemove) {
				remove();
			}
			if (handler != null) {
				handler.onComplete();
			}
			return;
		}

		// Focus goes back before the slide-out starts.
		stage.setActorFocus(lastFocus);
		stage.setKeyboardFocus(lastKeyboardFocus);

		lastFocus = null;
		lastKeyboardFocus = null;
		// Shading is shown again when the restored focus is another window.
		if (stage.getActorFocus() != null
				&& stage.getActorFocus() instanceof WindowBase) {
			stage.showShading();
		}

		onHideStart();

		// Slides back above the top edge, then becomes invisible, then runs the finish steps.
		addAction(Actions.sequence(Actions.moveTo(
				(getStage().getWidth() - getWidth()) * 0.5f, getStage()
						.getHeight(), 0.25f, Interpolation.exp5In), Actions
				.visible(false), Actions.run(new Runnable() {
			@Override
			public void run() {
				onHideFinish();
				if (!(stage.getActorFocus() instanceof WindowBase)) {
					stage.hideShading();
				}
				shown = false;
				if (isAutoRemove) {
					remove();
				}
				// Handler runs last, after shading, the shown flag and removal are settled.
				if (handler != null) {
					handler.onComplete();
				}
			}
		})));
	}

	@Override
	protected void setParent(Group parent) {
		// A window may only be a direct child of the stage root; any other parent throws.
		if (parent != null && parent.getStage().getRoot() != parent) {
			throw new IllegalArgumentException(
					"window must be contains in root group of stage");
		}

		super.setParent(parent);
	}

	@Override
	protected void setStage(Stage stage) {

		// Only StageBase is accepted, because getStage() casts to it.
		if (stage != null && !(stage instanceof mobi.briderix.lifecycle.StageBase)) {
			throw new IllegalArgumentException(
					"stage must be a mobi.briderix.lifecycle.StageBase");
		}

		super.setStage(stage);
	}

	// ===========================================================
	// Message methods
	// ===========================================================

	protected void onShowStart() {
		// Для переопределения в наследнике
	}

	protected void onShowFinish() {
		// Для переопределения в наследнике
	}

	protected void onHideStart() {
		// Для переопределения в наследнике
	}

	protected void onHideFinish() {
		// Для переопределения в наследнике
	}

	// ===========================================================
	// Setter & Getter
	// ===========================================================

	protected void setListener(WindowBaseListener listener) {
		this.listener = listener;
	}

	/** Получить прошлый актор, находящийся в фокусе */
	public Actor getLastFocus() {
		return lastFocus;
	}

	/** Установить прошлый актор, находящийся в фокусе */
	public void setLastFocus(Actor lastFocus) {
		this.lastFocus = lastFocus;
	}

	/** Можно ли закрыть окно путем нажатия на фоновую часть */
	public boolean isBackgroundClose() {
		return isBackgroundClose;
	}

	/** Установить возможность закрытия окна путем нажатия на фоновую часть */
	public void setBackgroundClose(boolean isBackgroundClose) {
		this.isBackgroundClose = isBackgroundClose;
	}

	/** Автоматически закрывать окно при клике на фон или крестик */
	public boolean isAutoHide() {
		return isAutoHide;
	}

	/**
	 * Установить автоматически закрывать окно при клике на фон или крестик
	 */
	public void setAutoHide(boolean isAutoHide) {
		this.isAutoHide = isAutoHide;
	}

	/** Получить звук, проигрываемый при открытии окна */
	public Sound getSoundShow() {
		return soundShow;
	}

	/** Установить звук, проигрываемый при открытии окна */
	public void setSoundShow(Sound soundShow) {
		this.soundShow = soundShow;
	}

	/** Получить звук, проигрываемый при закрытии окна */
	public Sound getSoundHide() {
		return soundHide;
	}

	/** Установить звук, проигрываемый при закрытии окна */
	public void setSoundHide(Sound soundHide) {
		this.soundHide = soundHide;
	}

	public boolean isAutoRemove() {
		return isAutoRemove;
	}

	public void setAutoRemove(boolean isAutoRemove) {
		this.isAutoRemove = isAutoRemove;
	}

}
