/*
 * Fixed-size 967 by 199 panel for setting clearance on a pneumatic suspension: a title, a centred
 * numeric value, and minus and plus buttons on either side of it. The buttons' change listeners
 * step the value by the amount they receive, clamp it to the min and max range, and call setValue
 * only when the result differs. setValue stores the number, shows it rounded to a whole number and
 * forwards it to the ClearanceWidgetListner if one is set. init reads the range from the current
 * car's pneumo part and the start value from the passed setting, or hides the widget when there is
 * no such part.
 */
package mobi.sr.game.ui.menu.garage.tuning;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BasePneumo;

/**
 * Настройка клиренса. Используется на пневмоподвеске.
 */
public class ClearanceWidget extends Table {

	/**
	 * minValue and maxValue are enforced only by the button handlers; setValue stores whatever it
	 * is given.
	 */
	private float currentValue, maxValue, minValue;
	private Image bg;

	private SRButton plus, minus;
	private AdaptiveLabel valueLabel, hintLabel;

	private ClearanceWidgetListner listener;

	/**
	 * Конструктор
	 */
	public ClearanceWidget() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName(
				"Dyno");

		bg = new Image(atlas.findRegion("pneumo_bg"));
		bg.setFillParent(true);
		this.addActor(bg);

		hintLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
				.getString("L_PNEUMO_TUNE_TITLE").toUpperCase(),
				SRGame.getInstance().getFontCenturyGothicRegular(), Color
						.valueOf("8bc7fd"), 26f);

		valueLabel = AdaptiveLabel.newInstance("--", SRGame.getInstance()
				.getFontSairaExtraCondencedRegular(), Color.valueOf("d1ecff"),
				65f);
		valueLabel.setAlignment(Align.center);

		Button.ButtonStyle plusStyle = new Button.ButtonStyle();
		plusStyle.up = new TextureRegionDrawable(
				atlas.findRegion("button_right_clearance_up"));
		plusStyle.down = new TextureRegionDrawable(
				atlas.findRegion("button_right_clearance_down"));
		plusStyle.disabled = new TextureRegionDrawable(
				atlas.findRegion("button_right_clearance_inactive"));

		plus = SRButton.newInstance(plusStyle);

		Button.ButtonStyle minusStyle = new Button.ButtonStyle();
		minusStyle.up = new TextureRegionDrawable(
				atlas.findRegion("button_left_clearance_up"));
		minusStyle.down = new TextureRegionDrawable(
				atlas.findRegion("button_left_clearance_down"));
		minusStyle.disabled = new TextureRegionDrawable(
				atlas.findRegion("button_left_clearance_inactive"));

		minus = SRButton.newInstance(minusStyle);

		Image minusImage = new Image(atlas.findRegion("button_icon_minus"));
		Image plusImage = new Image(atlas.findRegion("button_icon_plus"));

		plus.add(plusImage).expand().center();
		minus.add(minusImage).expand().center();

		minus.setHeight(minus.getHeight() - 4f);
		plus.setHeight(plus.getHeight() - 4f);

		minus.addListener(new ChangeValueListener(minus) {

			@Override
			public void changeValue(float changeVale) {
				// Example: current 3, min 0, step 5 gives -2, which is clamped to 0. If the
				// current value is already 0, nothing is set and the listener is not called.
				float target = currentValue - changeVale;
				if (target < minValue) {
					target = minValue;
				}

				if (target != currentValue) {
					setValue(target);
				}
			}
		});

		plus.addListener(new ChangeValueListener(plus) {

			@Override
			public void changeValue(float changeVale) {
				// Same rule upward: current 8, max 10, step 4 gives 12, which is clamped to 10.
				float target = currentValue + changeVale;
				if (target > maxValue) {
					target = maxValue;
				}

				if (target != currentValue) {
					setValue(target);
				}
			}
		});

		// Children are added as free actors, not table cells, and are placed by hand in layout.
		this.addActor(hintLabel);
		this.addActor(valueLabel);
		this.addActor(plus);
		this.addActor(minus);
	}

	/**
	 * Инициализация данных
	 */
	public void init(CarSettings.Setting currentSetting) {
		UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		BasePneumo pneumo = car.getPneumoSlot().getPart();

		// Both checks must pass. Otherwise the widget is hidden, and its range and value keep
		// whatever they held before.
		if (pneumo != null && car.hasPneumo()) {
			setVisible(true);
			// The range is set before the value, but setValue does not clamp, so the multiplier is
			// shown as given.
			setMaxValue(pneumo.getMaxValue());
			setMinValue(pneumo.getMinValue());
			setValue(currentSetting.getMultiplier());
		} else {
			setVisible(false);
		}
	}

	/**
	 * Получение минимального значения
	 * 
	 * @return
	 */
	public float getMinValue() {
		return minValue;
	}

	/**
	 * Установка минимального значения
	 * 
	 * @param minValue
	 */
	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	/**
	 * Получение максимального значения
	 * 
	 * @return
	 */
	public float getMaxValue() {
		return maxValue;
	}

	/**
	 * Установка максимального значения
	 * 
	 * @param maxValue
	 */
	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * Текущее значение
	 * 
	 * @return
	 */
	public float getValue() {
		return currentValue;
	}

	/**
	 * Установка значения
	 * 
	 * @param value
	 */
	public void setValue(float value) {
		this.currentValue = value;
		// %.0f rounds to a whole number, so 12.6 shows as 13 while the stored value keeps its
		// fraction.
		valueLabel.setText(String.format("%.0f", currentValue));
		if (listener != null) {
			// Fires on every setValue call, including the one made by init.
			listener.onValueChanged(currentValue);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#layout()
	 */
	@Override
	public void layout() {
		super.layout();

		float width = getWidth();
		float height = getHeight();

		// Centres the title horizontally, and vertically in the band above the lowest 137 units.
		// With height 199 and a 30-unit label, y = (199 - 137 - 30) / 2 + 137 = 153.
		hintLabel.setPosition(
				(width - hintLabel.getPrefWidth()) * 0.5f,
				(height - 137f - hintLabel.getPrefHeight()) * 0.5f + 137f);

		// The value label has a fixed size and position; the buttons are placed from it so they
		// sit 1 unit to its left and right.
		valueLabel.setSize(286f, 121f);
		valueLabel.setPosition(335f, 2f);

		minus.setPosition(valueLabel.getX() - minus.getWidth() - 1f, 2f);
		plus.setPosition(valueLabel.getX() + valueLabel.getWidth() + 1f, 2f);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#getPrefWidth()
	 */
	@Override
	public float getPrefWidth() {
		// Preferred size equals the fixed size returned by getWidth and getHeight, so a parent
		// table reserves exactly 967 by 199.
		return getWidth();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#getPrefHeight()
	 */
	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	/**
	 * Слушатель изменения значения
	 */
	public static interface ClearanceWidgetListner {
		/**
		 * Вызывается, когда значение изменилось
		 * 
		 * @param value
		 */
		public void onValueChanged(float value);
	}

	/**
	 * Установка слушателя
	 * 
	 * @param listener
	 */
	public void setListener(ClearanceWidgetListner listener) {
		this.listener = listener;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#getHeight()
	 */
	@Override
	public float getHeight() {
		// Always reports 199 whatever size is set on the actor, which pins both layout and
		// preferred height.
		return 199f;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.scenes.scene2d.ui.Table#getWidth()
	 */
	@Override
	public float getWidth() {
		return 967f;
	}

}
