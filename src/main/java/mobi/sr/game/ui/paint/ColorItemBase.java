package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.graphics.GradientTextureRegionDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseColor;

/**
 * Основная рисовалка с цветом.
 * 
 *
 */
public class ColorItemBase extends Image {

	/** Изменяемый градиент */
	private GradientTextureRegionDrawable drawable;

	/** Цвет этого элемента */
	private BaseColor baseColor;

	private ColorItemBase(final TextureAtlas atlas) {
		super();
		// The drawable is kept as a field so that setBaseColor can recolor the gradient in place.
		drawable = new GradientTextureRegionDrawable(atlas.findRegion("color_item_base"));
		setDrawable(drawable);
		baseColor = null;
	}

	/**
	 * Получить новый элемент.
	 * 
	 * @param atlas
	 * @return
	 */
	public static ColorItemBase newInstance(TextureAtlas atlas) {
		return new ColorItemBase(atlas);
	}

	/**
	 * @return the baseColor
	 */
	public BaseColor getBaseColor() {
		return baseColor;
	}

	/**
	 * @param baseColor
	 *            the baseColor to set
	 */
	public void setBaseColor(BaseColor baseColor) {
		this.baseColor = baseColor;
		// A null color is passed on to the drawable as well.
		this.drawable.setBaseColor(baseColor);
	}
}
