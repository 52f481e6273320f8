/*
 * Builds a scrollable grid of color swatches, three per row, optionally led by an empty swatch
 * with no color, and keeps one swatch checked through a button group. The group's change listener
 * records the previous and new choice, moves or places one shared highlight image over the new
 * swatch, and then tells the outside listener. setColors rebuilds the whole grid and resets both
 * remembered choices. setColorSelected checks a swatch by the color's base id and passes false for
 * notify, so it positions the highlight itself.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

import java.util.List;

import mobi.sr.game.ui.AbstractGroupButton;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.base.BaseColor;

/**
 * Виджет списка цветов.
 * 
 *
 */
public class ColorList extends Container {

	/**
	 * Слушатель выбора цветов.
	 * 
	 *
	 */
	public static interface ColorListListener {

		/**
		 * Нажат цвет.
		 * 
		 * @param colorItem
		 */
		public void colorClicked(ColorItem colorItem);
	}

	/** Все цвета */
	private Array<ColorItem> items;

	/** Группа выбора пунктов */
	private AbstractGroupButton<ColorItem> group;

	/** Область контейнера */
	private Table table;

	/** Скрол для списка цветов */
	private SRScrollPane pane;

	/** Основной слушатель нажатий */
	private ColorListListener listener;

	/** Выбранный цвет */
	private ColorItem itemSelected;

	/** Предыдущий выбранный цвет */
	private ColorItem itemLast;

	/** Выделение */
	private Image selection;

	/** Атлас для заполнения списка */
	private final TextureAtlas atlas;

	/**
	 * Конструктор списка с цветом.
	 */
	private ColorList(final TextureAtlas atlas) {
		this.atlas = atlas;
		this.table = new Table();
		// The scroll pane hands its visible area to this wrapper table, and the override passes
		// that area on to the swatch table, so swatches outside the view can be culled.
		Table t = new Table() {
			@Override
			public void setCullingArea(Rectangle cullingArea) {
				super.setCullingArea(cullingArea);
				table.setCullingArea(cullingArea);
			}
		};
		t.padTop(12f).padBottom(12f);
		t.add(table).expand().top();
		this.pane = new SRScrollPane(t);
		this.pane.setFillParent(true);
		addActor(pane);

		// Инициализируем данные
		this.items = new Array<ColorItem>();
		this.group = new AbstractGroupButton<ColorItem>(true);
		this.group.setListener(new UIUtils.ChangeListener<ColorItem>() {
			@Override
			public void onChanged(ColorItem result) {
				// The old choice must be saved before itemSelected is overwritten, because the
				// move below is measured from it.
				itemLast = itemSelected;
				itemSelected = result;
				if (itemLast != null) {
					selection.setVisible(true);
					// The highlight is shifted by the gap between the old and new swatch over 0.15
					// s. For example, old at (0,0) and new at (166,0) slides it 166 points right.
					// This relies on the highlight already sitting on the old swatch.
					selection
							.addAction(Actions.sequence(Actions.moveBy(result.getX() - itemLast.getX(), result.getY() - itemLast.getY(),
									0.15f, Interpolation.exp10)));
				} else {
					// There is no previous choice, as after setColors, so the highlight jumps
					// straight to the center of the new swatch.
					selection.setVisible(true);
					selection.setPosition(result.getX(Align.center), result.getY(Align.center), Align.center);
				}
				if (listener != null) {
					listener.colorClicked(result);
				}
			}
		});
		this.selection = new Image();
		this.selection.setScaling(Scaling.stretch);
		this.selection.setRegion(atlas.findRegion("color_item_selected"));
		this.selection.setVisible(false);
		this.selection.pack();
		this.table.addActor(selection);
	}

	/**
	 * Получить новый список цветов.
	 * 
	 * @param atlas
	 * @return
	 */
	public static ColorList newInstance(TextureAtlas atlas) {
		return new ColorList(atlas);
	}

	/**
	 * Зарядить портянку цветом.
	 * 
	 * @param colors
	 */
	public void setColors(List<BaseColor> colors, boolean withEmpty) {
		// Clearing the table also removes the highlight, which is why it is added back at the end.
		table.clear();
		items.clear();
		group.clear();
		itemLast = null;
		itemSelected = null;
		if (colors == null) {
			return;
		}
		ColorItem first = null;
		// i is 1 when the empty swatch takes the first cell, so later row breaks are shifted by
		// one.
		int i = 0;
		if (withEmpty) {
			first = ColorItem.newInstance(atlas, null);
			items.add(first);
			group.addButton(first);
			// изменяем размеры кнопки выделения
			this.selection.setSize(first.getPrefWidth(), first.getPrefHeight());
			table.add(first);
			i++;
		}
		final int count = colors.size();
		for (int j = 0; j < count; j++) {
			ColorItem colorItem = ColorItem.newInstance(atlas, colors.get(j));
			items.add(colorItem);
			group.addButton(colorItem);
			Cell<ColorItem> cell = table.add(colorItem);
			// A new row starts after every third cell. Without the empty swatch the first break
			// comes at j=2; with it, at j=1.
			if ((j + i + 1) % 3 == 0)
				cell.row();
		}
		this.selection.setVisible(false);
		// Added after all the swatches, so the highlight is drawn on top of them.
		this.table.addActor(selection);
	}

	/**
	 * Добавить цвет.
	 * 
	 * @param button
	 */
	public void addButton(ColorItem button) {
		group.addButton(button);
	}

	/**
	 * Удалить цвет.
	 * 
	 * @param button
	 */
	public void removeButton(ColorItem button) {
		group.removeButton(button);
	}

	/**
	 * Получить выбранное значение.
	 * 
	 * @return
	 */
	public ColorItem getChecked() {
		return group.getChecked();
	}

	/**
	 * Установить выбранный цвет.
	 */
	public void setChecked(ColorItem resoult) {
		group.setChecked(resoult);
	}

	/**
	 * Установить выбранный цвет.
	 */
	public void setChecked(ColorItem resoult, boolean fireEvent) {
		group.setChecked(resoult, fireEvent);
	}

	/**
	 * @param listener
	 *            the listener to set
	 */
	public void setListener(final ColorListListener listener) {
		this.listener = listener;
	}

	/**
	 * @return предыдущий выбранный цвет
	 */
	public ColorItem getLastColorItem() {
		return itemLast;
	}

	/**
	 * Вызывать когда выбор меняется.
	 * 
	 * @param color
	 */
	public void setColorSelected(BaseColor color) {
		// Nothing to do if the checked swatch already has this base id. color is dereferenced, so
		// it must not be null.
		if (getChecked() != null && getChecked().getBaseColor() != null
				&& getChecked().getBaseColor().getBaseId() == color.getBaseId()) {
			return;
		}
		// Ищем нужный ИД цвета
		for (int i = 0; i < items.size; i++) {
			ColorItem item = items.get(i);
			if (item.getBaseColor() == null) {
				// пустой элемент не имеет цвета
				continue;
			}
			// The !isChecked test skips a swatch that is already checked, so the remembered
			// choices stay unchanged for it.
			if (item.getBaseColor().getBaseId() == color.getBaseId() && !item.isChecked()) {
				itemLast = getChecked();
				item.setChecked(true, false);
				itemSelected = getChecked();
				selection.setVisible(true);
				// Unlike the group listener, this places the highlight by its lower-left corner at
				// the swatch's lower-left corner.
				selection.setPosition(itemSelected.getX(), itemSelected.getY());
				return;
			}
		}
	}
}
