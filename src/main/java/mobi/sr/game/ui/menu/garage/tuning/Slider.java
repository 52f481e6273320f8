/*
 * Vertical slider panel with a fixed preferred size of 161 by 919. From top to bottom it holds a
 * value readout, a plus button, a vertical track with a draggable knob and a minus button, with a
 * title turned 90 degrees along the left edge. The inner Scale owns the value: drags, button
 * presses and setValue all pass through Scale.setValue, which clamps to the range, rounds to one
 * decimal and moves the knob. A non-silent change notifies the private scaleListener, which
 * rewrites the readout and forwards the value to the outer listener. setDisabled switches the
 * buttons and the knob together.
 */
package mobi.sr.game.ui.menu.garage.tuning;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Ползунок со вспомогательными кнопками
 */
public class Slider extends Table {

	/**
	 * Callback for value changes, used both between Scale and Slider and by outside code.
	 */
	public static interface ScaleListener {
		public void onValueChange(float value);
	}

	/**
	 * Вспомогательная кнопка с иконкой
	 */
	private static class ScaleButton extends SRButton {

		private Image icon;

		private ScaleButton(Button.ButtonStyle style, Drawable iconDrawable) {
			super(style);
			icon = new Image(iconDrawable);

			this.add(icon).expand().center();
		}

		/**
		 * Builds a rounded colour background for each button state; the constructor is private, so
		 * instances come only from here.
		 */
		public static ScaleButton newInstance(Drawable iconDrawable) {
			Button.ButtonStyle style = new Button.ButtonStyle();
			style.up = new RoundedColorDrawable(Color.valueOf("50699f"));
			style.down = new RoundedColorDrawable(Color.valueOf("6484c9"));
			style.disabled = new RoundedColorDrawable(Color.valueOf("3e517b"));

			return new ScaleButton(style, iconDrawable);
		}

	}

	/**
	 * Сам слайдер
	 */
	private static class Scale extends Table {

		private Image line;
		private Image knob;

		private boolean disabled;
		private Drawable knobUp;
		private Drawable knobDisabled;

		/**
		 * Step applied by the plus and minus buttons.
		 */
		private final float STEP = 0.1f;

		/**
		 * The range starts at 0 to 5 with value 2.5, set at the end of the constructor.
		 */
		private float valueMin, valueMax, currentValue;
		private ScaleListener scaleListener;

		public Scale() {
			super();

			TextureAtlas atlas = SRGame.getInstance().getAtlasByName(
					"Dyno");

			line = new Image(new TiledDrawable(atlas.findRegion("slider_line_bg")));
			knobUp = new TextureRegionDrawable(atlas.findRegion("slider_knob_up"));
			knobDisabled = new TextureRegionDrawable(atlas.findRegion("slider_knob_disabled"));

			knob = new Image(knobUp);

			this.add(line).growY().expand().center().row();

			this.addActor(knob);

			knob.addListener(new InputListener() {

				private float offset;
				// One vector is reused for every coordinate conversion.
				private Vector2 vec = new Vector2();

				/*
				 * (non-Javadoc)
				 * 
				 * @see
				 * com.badlogic.gdx.scenes.scene2d.InputListener#touchDown(com
				 * .badlogic.gdx.scenes.scene2d.InputEvent, float, float, int,
				 * int)
				 */
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					this.offset = y;
					// Returning false while disabled means this listener gets no drag or release
					// events for that touch.
					return !disabled;
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see
				 * com.badlogic.gdx.scenes.scene2d.InputListener#touchDragged
				 * (com.badlogic.gdx.scenes.scene2d.InputEvent, float, float,
				 * int)
				 */
				@Override
				public void touchDragged(InputEvent event, float x, float y,
						int pointer) {

					if (disabled) {
						return;
					}

					vec.x = x;
					vec.y = y;

					// Touch coordinates are local to the knob; converting them into the Scale's
					// space makes the height ratio measure from the bottom of the track.
					knob.localToParentCoordinates(vec);

					// Example: range 0 to 5, Scale height 400, touch at y 160 gives ratio 0.4 and
					// value 0.4 * 5 + 0 = 2.0.
					float rat = vec.y / getHeight();

					rat = MathUtils.clamp(rat, 0f, 1f);

					// Not silent, so the listener hears every drag step that changes the rounded
					// value.
					setValue(rat * Math.abs(valueMax - valueMin) + valueMin,
							false);
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see
				 * com.badlogic.gdx.scenes.scene2d.InputListener#touchUp(com
				 * .badlogic.gdx.scenes.scene2d.InputEvent, float, float, int,
				 * int)
				 */
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					if (disabled) {
						return;
					}

					vec.x = x;
					vec.y = y;

					knob.localToParentCoordinates(vec);
					float rat = vec.y / getHeight();

					rat = MathUtils.clamp(rat, 0f, 1f);

					// Release repeats the drag mapping, so the final touch point is applied too.
					setValue(rat * Math.abs(valueMax - valueMin) + valueMin,
							false);
				}
			});

			this.valueMin = 0;
			this.valueMax = 5;
			setValue(2.5f, true);
		}

		/**
		 * Установка максимального значения
		 * 
		 * @param max
		 */
		public void setMax(float max) {
			this.valueMax = max;
			// Re-applies the current value so it is clamped to the new range and the knob moves,
			// without notifying.
			setValue(currentValue, true);
		}

		/**
		 * Установка минимального значения
		 * 
		 * @param min
		 */
		public void setMin(float min) {
			this.valueMin = min;
			setValue(currentValue, true);
		}

		/**
		 * Плюс
		 */
		private void plus() {
			// Not silent: a press moves 2.5 to 2.6 and notifies the listener. At the maximum, the
			// clamped result equals the current value, so nothing is reported.
			setValue(getValue() + STEP, false);
		}

		/**
		 * Минус
		 */
		private void minus() {
			setValue(getValue() - STEP, false);
		}

		/**
		 * Установка значения
		 * 
		 * @param value
		 * @param silent
		 */
		public void setValue(float value, boolean silent) {
			float val = MathUtils.clamp(value, valueMin, valueMax);

			// Rounds the clamped value to one decimal: 2.46 becomes 24.6, rounds to 25 and gives
			// 2.5.
			val = Math.round(val * 10f) / 10f;

			// The listener fires only when the rounded value differs and the call is not silent,
			// so drag moves within the same tenth stay quiet.
			if (val != currentValue) {
				if (!silent && scaleListener != null) {
					scaleListener.onValueChange(val);
				}
			}

			// The value is stored and the knob repositioned even when unchanged, which is what
			// lets layout and the range setters use this call to move the knob.
			this.currentValue = val;

			// Position of the value within the range: 2.5 in 0 to 5 gives 0.5.
			float rat = (currentValue - valueMin) / Math.abs(valueMax - valueMin);

			float x = (getWidth() - knob.getWidth()) * 0.5f;
			// Subtracting half the knob height centres the knob on the point; with height 400 and
			// ratio 0.5, the knob centre sits at y 200.
			float y = rat * getHeight() - knob.getHeight() * 0.5f;

			knob.setPosition(x, y);
		}

		/**
		 * Получение текущего значения
		 * 
		 * @return
		 */
		public float getValue() {
			return currentValue;
		}

		/**
		 * Установка листенера
		 * 
		 * @param listener
		 */
		public void setListener(ScaleListener listener) {
			this.scaleListener = listener;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#layout()
		 */
		@Override
		public void layout() {
			super.layout();
			// The knob position depends on the Scale's size, so it is recomputed silently after
			// each layout.
			setValue(currentValue, true);
		}

		/**
		 * Установка активности
		 * 
		 * @param disabled
		 */
		public void setDisabled(boolean disabled) {
			this.disabled = disabled;
			// Swaps the knob image only; dragging is blocked by the disabled checks in the input
			// listener.
			knob.setDrawable(disabled ? knobDisabled : knobUp);
		}
	}

	// Контейнер для заголовка (повернутого текста)
	private Container hintContainer;

	// Фон
	private Image bg;

	// Заголовок
	private AdaptiveLabel hint;

	// Значение
	private AdaptiveLabel valueLabel;

	// Кнопки + и - и слайдер
	private ScaleButton plus, minus;
	private Scale scale;

	// слушатель изменений значений
	private ScaleListener listener;

	/**
	 * Recorded for isDisabled; the actual blocking is done by the buttons and the Scale.
	 */
	private boolean disabled = false;

	/**
	 * Конструктор
	 * 
	 * @param hintText
	 *            - заголовок
	 */
	public Slider(String hintText) {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName(
				"Dyno");

		bg = new Image(atlas.findRegion("slider_bg"));

		hint = AdaptiveLabel.newInstance(hintText, SRGame.getInstance()
				.getFontCenturyGothicRegular(), Color.valueOf("d1eaff"), 18f);
		hint.setOrigin(Align.bottomLeft);

		valueLabel = AdaptiveLabel.newInstance("0.0", SRGame.getInstance()
				.getFontSairaExtraCondencedRegular(), Color.valueOf("d1eaff"),
				55f);
		valueLabel.setAlignment(Align.center);

		plus = ScaleButton.newInstance(new TextureRegionDrawable(atlas.findRegion("button_icon_plus")));
		minus = ScaleButton.newInstance(new TextureRegionDrawable(atlas.findRegion("button_icon_minus")));

		// The observers read the scale field when they fire; it is assigned later in this
		// constructor. Any event from the button steps the value, because the event code is not
		// checked.
		plus.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int event, Object... args) {
				scale.plus();
			}
		});

		minus.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int event, Object... args) {
				scale.minus();
			}
		});

		scale = new Scale();
		// scaleListener is a field initializer, which Java runs before this constructor body, so
		// it is already set here.
		scale.setListener(scaleListener);

		bg.setFillParent(true);
		this.addActor(bg);

		// The 38-unit left pad leaves room for the rotated title, which layout places over that
		// edge.
		this.pad(2f, 38f, 2f, 2f);

		this.add(valueLabel).growX().height(55f).row();
		this.add(plus).growX().row();

		// The track takes the remaining height between the buttons, with 50 units of space above
		// and below it.
		this.add(scale).padTop(50f).padBottom(50f).growY().expand().center().row();
		this.add(minus).growX();

		hintContainer = new Container();
		// Turned 90 degrees so the title reads along the vertical edge.
		hintContainer.setRotation(90f);
		hintContainer.addActor(hint);

		this.addActor(hintContainer);

		// Moved to the end of the child list, so the track draws above the background and title
		// and receives touches first.
		scale.toFront();

		// Sizes the table to its preferred 161 by 919.
		this.pack();
	}

	private ScaleListener scaleListener = new ScaleListener() {

		@Override
		public void onValueChange(float value) {
			// %.1f uses the default locale, so the decimal separator may not be a point.
			valueLabel.setText(String.format("%.1f", value));
			if (listener != null) {
				listener.onValueChange(value);
			}
		}
	};

	/**
	 * Установка слушателя
	 * 
	 * @param listener
	 */
	public void setListener(ScaleListener listener) {
		this.listener = listener;
	}

	/**
	 * Получение текущего значения в скале
	 * 
	 * @return
	 */
	public float getValue() {
		return scale.getValue();
	}

	/**
	 * Установка текущего значения в скале
	 * 
	 * @param value
	 * @param slient
	 */
	public void setValue(float value, boolean slient) {
		// A silent call does not reach scaleListener, so the readout is updated here directly with
		// the clamped, rounded value.
		this.scale.setValue(value, slient);
		valueLabel.setText(String.format("%.1f", this.scale.getValue()));
	}

	/**
	 * Установка максимального значения в скале
	 * 
	 * @param max
	 */
	public void setMax(float max) {
		this.scale.setMax(max);
	}

	/**
	 * Установка минимального значения в скале
	 * 
	 * @param min
	 */
	public void setMin(float min) {
		this.scale.setMin(min);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#layout()
	 */
	@Override
	public void layout() {
		super.layout();

		float w = getWidth();
		float h = getHeight();

		// The rotated title runs along the height, so its preferred width is subtracted from the
		// height to end 5 units below the top, at x 27 inside the left pad.
		hintContainer.setPosition(27f, h - hint.getPrefWidth() - 5f);
	}

	/**
	 * Активность слайдера (возможность перетянуть ползунок мышкой)
	 * 
	 * @return
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * Активность слайдера (возможность перетянуть ползунок мышкой)
	 * 
	 * @return
	 */
	public boolean setDisabled(boolean disabled) {
		// Returns the flag it was given.
		this.disabled = disabled;
		plus.setDisabled(disabled);
		minus.setDisabled(disabled);
		scale.setDisabled(disabled);
		return disabled;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#getPrefHeight()
	 */
	@Override
	public float getPrefHeight() {
		// Fixed preferred sizes, used by pack in the constructor and by any parent table.
		return 919f;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#getPrefWidth()
	 */
	@Override
	public float getPrefWidth() {
		return 161f;
	}

}
