/*
 * Draws a German number plate. The constructor builds the layout once: numberRow fills the widget
 * and holds, left to right, the region label, the sticker and coat-of-arms column, the series and
 * the number. onModelSet fills these from the CarNumber. It gets the coat of arms through
 * imageByLand, which looks up the land of the region code. create packs a new plate to its
 * preferred size before it is used.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.logic.police.de.DeutschCarNumberGenerator;

/**
 * German plate: the region code, then the sticker stacked over the land's coat of arms, then the
 * series and the number. All cells are bottom-aligned.
 */
public class GermanCarNumberPlate extends CarNumberWidget {
    /**
     * The sticker never changes after construction; only the coat of arms follows the model.
     */
    public ImageWidget stickerImage;
    public ImageWidget coatOfArmsImage;
    public Table imageColumn;
    public Table numberRow;

    public AdaptiveLabel seriesLabel;
    public AdaptiveLabel numberLabel;
    public AdaptiveLabel regionLabel;

    public GermanCarNumberPlate() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        stickerImage = new ImageWidget();
        stickerImage.setDrawable(new TextureRegionDrawable(atlas.findRegion("car_number_de_sticker")));
        coatOfArmsImage = new ImageWidget();
        // The federal image is the starting coat of arms, the same one onModelSet shows for a null
        // model.
        coatOfArmsImage.setDrawable(new TextureRegionDrawable(atlas.findRegion("car_number_de_bundesrepublik_deutschland")));

        // The sticker and the coat of arms share one column between the region and the series.
        imageColumn = new Table();
        imageColumn.add(stickerImage).row();
        imageColumn.add(coatOfArmsImage);

        numberRow = new Table();
        // These defaults are set before any cell is added, so every cell added later is
        // bottom-aligned.
        numberRow.defaults().bottom();
        // The row takes its size from this widget, not from its own preferred size.
        numberRow.setFillParent(true);
        // The region text starts 45 units right of the widget's left edge.
        numberRow.padLeft(45);
        addActor(numberRow);

        DistanceFieldFont font = GameApp.getInstance().getFeFont();
        // The series, number and region labels all use this style: the same font, size 76 and
        // black text.
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontSize = 76;
        style.fontColor = Color.BLACK;
        seriesLabel = AdaptiveLabel.createEmptyWithStyle(style);
        numberLabel = AdaptiveLabel.createEmptyWithStyle(style);
        regionLabel = AdaptiveLabel.createEmptyWithStyle(style);

        // Only the series and the number grow, so they split the width the region and images leave.
        numberRow.add(regionLabel).center();
        numberRow.add(imageColumn).center();
        numberRow.add(seriesLabel).left().growX();
        numberRow.add(numberLabel).center().growX();
    }

    /**
     * Packing sizes the plate to its preferred size, so it has a width and height before anyone
     * places it.
     */
    public static GermanCarNumberPlate create() {
        GermanCarNumberPlate result = new GermanCarNumberPlate();
        result.pack();
        return result;
    }

    @Override
    public void onModelSet() {
        CarNumber carNumber = getModel();
        // Clearing everything and setting the federal image and non-transit means a plate reused
        // after an earlier model shows no old data.
        if (carNumber == null) {
            numberLabel.clearText();
            regionLabel.clearText();
            seriesLabel.clearText();
            coatOfArmsImage.setDrawable(new TextureRegionDrawable(GameApp.getInstance().getCommonAtlas().findRegion("car_number_de_bundesrepublik_deutschland")));
            setTransit(false);
            return;
        }
        // The same string is both shown and passed to the land lookup, so both use the same text
        // form of the region.
        String region = String.valueOf(carNumber.getRegion());
        regionLabel.setText(region);
        seriesLabel.setText(carNumber.getSeries());
        // The number label shows the CarNumber's prefix.
        numberLabel.setText(carNumber.getPrefix());
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        coatOfArmsImage.setDrawable(new TextureRegionDrawable(atlas.findRegion(imageByLand(region))));
        setTransit(carNumber.isTransit());
    }

    /**
     * Maps the land of the region (as the German number generator names it) to its coat-of-arms
     * image; any other land gets the federal image.
     */
    public final String imageByLand(String region) {
        // The land names must match the generator's exactly, including the umlauts in
        // Baden-Württemberg and Thüringen. Any other spelling falls to the federal image. For
        // example, "Sachsen" maps to car_number_de_freistaat_sachsen. A null land would throw
        // NullPointerException from the string switch rather than reach default.
        String land = DeutschCarNumberGenerator.getLand(region);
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

    @Override
    public String getRegionName() {
        // A fixed name that does not depend on the model.
        return "car_number_de_bg";
    }
}
