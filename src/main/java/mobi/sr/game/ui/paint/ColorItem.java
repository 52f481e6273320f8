package mobi.sr.game.ui.paint;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.AbstractButton;
import mobi.sr.game.ui.IAbstractButton;
import mobi.sr.game.ui.IAbstractGroupButton;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseColor;

/**
 * Виджет одного элемента цвета краски.
 *
 */
public class ColorItem extends Container implements IAbstractButton {

	/** Подложка */
	private Image frame;

	/** Звук выбора цвета */
	private Sound soundClick = SRGame.getInstance().getSound(SRSounds.PAINT);

	/** Если нет краски */
	private Image empty;

	/** Кнопка */
	private ColorItemBase base;

	/** Блик */
	private Image light;

	/** Объект для окраски */
	private final Color color;

	/** Текущий цвет */
	private BaseColor baseColor;

	/** Кнопка отслеживания изменения состояния @link ColorItem#setChecked */
	private AbstractButton checker;

	/**
	 * Конструктор кнопки.
	 *
	 * @param atlas
	 *            - Атлас с элементами
	 */
	protected ColorItem(final TextureAtlas atlas) {
		// Actors are drawn in the order added: frame, empty marker, color base, then the highlight
		// on top.
		frame = new Image();
		frame.setFillParent(true);
		frame.setScaling(Scaling.stretch);
		frame.setFillParent(true);
		frame.setRegion(atlas.findRegion("color_item_frame"));
		addActor(frame);

		empty = new Image();
		empty.setScaling(Scaling.stretch);
		empty.setFillParent(true);
		empty.setRegion(atlas.findRegion("color_item_empty"));
		addActor(empty);

		base = ColorItemBase.newInstance(atlas);
		base.setScaling(Scaling.stretch);
		base.setFillParent(true);
		// The color base stays hidden until setBaseColor gives a non-null color.
		base.setVisible(false);
		addActor(base);

		light = new Image();
		light.setScaling(Scaling.stretch);
		light.setRegion(atlas.findRegion("color_item_light"));
		light.setFillParent(true);
		addActor(light);

		color = new Color();
		color.set(Color.BLACK);
		baseColor = null;

		// Checked state, group, id and change listener all live in this button; the
		// IAbstractButton methods below only delegate to it.
		checker = new AbstractButton();

		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A click only checks, never unchecks. Clicking a checked item does nothing and
				// plays no sound.
				if (!isChecked()) {
					if (soundClick != null) {
						soundClick.play();
					}
					setChecked(true);
				}
			}
		});

		// Пустой слушатель изменения состояния по умолчанию
		checker.setListener(new UIUtils.ChangeListener<IAbstractButton>() {
			@Override
			public void onChanged(IAbstractButton e) {
			}
		});
	}

	/**
	 * Создание нового экземпляра элемента кнопки
	 *
	 * @param atlas
	 *            - Атлас с элементами
	 * @param baseColor
	 *            - Цвет
	 * @return New instance of ColorItem
	 */
	public static ColorItem newInstance(final TextureAtlas atlas, final BaseColor baseColor) {
		ColorItem ret = new ColorItem(atlas);
		// A null color gives an empty slot that shows the empty marker.
		ret.setBaseColor(baseColor);
		return ret;
	}

	/**
	 * Изменение базовой окраски.
	 *
	 * @param baseColor
	 *            - Базовый цвет окраски
	 */
	public void setBaseColor(BaseColor baseColor) {
		this.baseColor = baseColor;
		// Exactly one of the empty marker and the color base is visible.
		this.empty.setVisible(baseColor == null);
		this.base.setVisible(baseColor != null);
		this.base.setBaseColor(baseColor);
	}

	/**
	 * Возвращаем базовый цвет
	 *
	 * @return baseColor детали окраски
	 */
	public BaseColor getBaseColor() {
		return baseColor;
	}

	/**
	 * Является ли цвет пустым
	 *
	 * @return Пусто?
	 */
	public boolean isEmpty() {
		return baseColor == null;
	}

	/**
	 * Возвращает высоту элемента (без учета масштабирования).
	 *
	 * @return Высоту.
	 */
	@Override
	public float getPrefHeight() {
		// Fixed preferred sizes; ColorList sizes its selection frame from them.
		return 142f;
	}

	/**
	 * Возвращает ширину элемента (без учета масштабирования).
	 *
	 * @return Ширину.
	 */
	@Override
	public float getPrefWidth() {
		return 166f;
	}

	@Override
	public void setChecked(boolean check) {
		// By default, checking notifies the listener.
		setChecked(check, true);
	}

	@Override
	public void setChecked(boolean check, boolean notify) {
		checker.setChecked(check, notify);
	}

	@Override
	public boolean isChecked() {
		return checker.isChecked();
	}

	@Override
	public void setGroup(IAbstractGroupButton<?> group) {
		checker.setGroup(group);
	}

	@Override
	public IAbstractGroupButton<?> getGroup() {
		return checker.getGroup();
	}

	@Override
	public void setListener(UIUtils.ChangeListener<IAbstractButton> listener) {
		checker.setListener(listener);
	}

	@Override
	public UIUtils.ChangeListener<IAbstractButton> getListener() {
		return checker.getListener();
	}

	@Override
	public int getBId() {
		return checker.getBId();
	}

	@Override
	public void setBId(int newBId) {
		checker.setBId(newBId);
	}

	@Override
	public boolean buttonEquals(IAbstractButton o) {
		return checker.buttonEquals(o);
	}
}
