/*
 * Draws a German-style plate: a table stretched over the base widget holds the region label, a
 * column with the sticker above gerb, the series and the number. carNumberChanged reads the
 * CarNumber kept by the base class and fills the three labels. It also swaps gerb to the emblem of
 * the region's land. The federal image is used for unknown lands and for a cleared number.
 * newInstance builds the widget and packs it once, so its size follows the laid-out children.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.de.DeutschCarNumberGenerator;

public class CarNumberWidgetDe extends CarNumberWidgetBase {

	private Image sticker;
	private Image gerb;

	/**
	 * Stacks sticker above gerb in one column, so both images share a single cell of the plate
	 * row.
	 */
	private Table tableImages;

	protected Table tableNumber;
	
	private AdaptiveLabel
    seria,
    number,
    region;

	protected CarNumberWidgetDe() {
		super();

		TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

		TextureRegionDrawable drawableSticker = new TextureRegionDrawable(atlas.findRegion("car_number_de_sticker"));
		sticker = new Image();
		sticker.setDrawable(drawableSticker);

		TextureRegionDrawable drawableGerb = new TextureRegionDrawable(atlas.findRegion("car_number_de_bundesrepublik_deutschland"));
		gerb = new Image();
		gerb.setDrawable(drawableGerb);

		tableImages = new Table();
		tableImages.add(sticker).row();
		tableImages.add(gerb);

		tableNumber = new Table();
		// Bottom-aligned defaults keep labels and images on a common lower edge. Fill-parent makes
		// the table track the widget's size, with the first cell held 45 units from the left.
		tableNumber.defaults().bottom();
		tableNumber.setFillParent(true);
		tableNumber.padLeft(45);
		addActor(tableNumber);

		DistanceFieldFont font = SRGame.getInstance().getFontFeFont();
		AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
		style.font = font;
		style.fontSize = 76;
		style.fontColor = Color.BLACK;

		seria = AdaptiveLabel.newInstance(style);
		number = AdaptiveLabel.newInstance(style);
		region = AdaptiveLabel.newInstance(style);

		// The cell order is the reading order on the plate: region, images, series, number. The
		// last two share any spare width through growX.
		tableNumber.add(region).center();
		tableNumber.add(tableImages).center();
		tableNumber.add(seria).left().growX();
		tableNumber.add(number).center().growX();
	}

	/**
	 * The constructor is protected, so instances come from here. Packing sizes the widget to the
	 * preferred size of its layout.
	 */
	public static CarNumberWidgetDe newInstance() {
		CarNumberWidgetDe result = new CarNumberWidgetDe();
		result.pack();
		return result;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	protected String getBackgroundName() {
		return "car_number_de_bg";
	}

	@Override
	protected void carNumberChanged() {
		CarNumber cn = getCarNumber();
		if (cn == null) {
			number.setEmptyText();
			region.setEmptyText();
			seria.setEmptyText();
			// A cleared number resets gerb to the federal image, so no land emblem from an earlier
			// number is left showing.
			gerb.setDrawable(new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("car_number_de_bundesrepublik_deutschland")));
			setTransit(false);
		} else {
			// The same string r is shown in the region label and passed to imageByLand.
			String r = String.valueOf(cn.getRegion());
			String n = cn.getNumber();
			String s = cn.getSeries();

			region.setText(r);
			seria.setText(s);
			number.setText(n);

			TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
			TextureRegionDrawable drawableGerb = new TextureRegionDrawable(atlas.findRegion(imageByLand(r)));
			gerb.setDrawable(drawableGerb);

			setTransit(cn.isTransit());
		}
	}

	/**
	 * Looks up the land for a region string through DeutschCarNumberGenerator.getLand and maps
	 * that name to an atlas region. Names must match exactly, including umlauts; any other name
	 * falls to the federal image. A null land would make the String switch throw
	 * NullPointerException.
	 */
	private String imageByLand(String l) {
		String land = DeutschCarNumberGenerator.getLand(l);

		switch (land) {

		case "Baden-Württemberg":
			return "car_number_de_baden_wurttemberg";

		case "Bayern":
			return "car_number_de_bayern";

		case "Berlin":
			return "car_number_de_berlin";

		case "Brandenburg":
			return "car_number_de_brandenburg";

		case "Bremen":
			return "car_number_de_bremen";

		case "Hamburg":
			return "car_number_de_hamburg";

		case "Hessen":
			return "car_number_de_hessen";

		case "Mecklenburg-Vorpommern":
			return "car_number_de_mecklenburg_vorpommern";

		case "Niedersachsen":
			return "car_number_de_niedersachsen";

		case "Nordrhein-Westfalen":
			return "car_number_de_nordrhein_westfalen";

		case "Rheinland-Pfalz":
			return "car_number_de_rheinland_pfalz";

		case "Saarland":
			return "car_number_de_saarland";

		case "Sachsen":
			return "car_number_de_freistaat_sachsen";

		case "Sachsen-Anhalt":
			return "car_number_de_sachsen_anhalt";

		case "Schleswig-Holstein":
			return "car_number_de_schleswig_holstein";

		case "Thüringen":
			return "car_number_de_freistaat_thuringen";

		default:
			return "car_number_de_bundesrepublik_deutschland";
		}
	}

}
