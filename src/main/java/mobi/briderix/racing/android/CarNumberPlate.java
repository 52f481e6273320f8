/*
 * Builds a number plate widget: one bottom-aligned row holds three black number labels split by
 * two emblem images, then a narrow column with a region flag over a white title label. onModelSet
 * fills these from a CarNumber: the series is split into its first two characters and the rest
 * around the middle suffix, and the letters become the title, which also picks the flag image and
 * the title font size. create returns a plate already packed to its preferred size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.common.base.Strings;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class CarNumberPlate extends CarNumberWidget {
    /**
     * Font size shared by the three number labels.
     */
    private static final float INITIAL_SYMBOL_SIZE = 79.0f;
    /**
     * Title font size used when the title has exactly three characters; any other length uses 34.
     */
    private static final float TRANSIT_NUMBER_SYMBOL_SIZE = 23.0f;
    public ImageWidget leftEmblem, rightEmblem;
    public Drawable backgroundDrawable;
    public Table numberRow;

    public AdaptiveLabel prefixLabel;
    public AdaptiveLabel regionLabel;
    public AdaptiveLabel suffixLabel;
    public ImageWidget flagImage;
    public Table flagTable;

    public AdaptiveLabel titleLabel;

    public CarNumberPlate() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        backgroundDrawable = new TextureRegionDrawable(atlas.findRegion("car_number_fr_dash"));
        leftEmblem = new ImageWidget();
        // Both emblems show the same dash drawable instance.
        leftEmblem.setDrawable(backgroundDrawable);

        rightEmblem = new ImageWidget();
        rightEmblem.setDrawable(backgroundDrawable);

        numberRow = new Table();
        numberRow.defaults().bottom();
        numberRow.setFillParent(true);
        // The row fills the plate, and the left padding of 44 shifts every cell right by that
        // amount.
        numberRow.padLeft(44);
        addActor(numberRow);

        DistanceFieldFont font = GameApp.getInstance().getSimheiFont();
        AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        numberStyle.font = font;
        numberStyle.fontSize = INITIAL_SYMBOL_SIZE;
        numberStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = font;
        titleStyle.fontSize = 34;
        titleStyle.fontColor = Color.WHITE;

        // All three number labels are created from the same style object.
        prefixLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);
        regionLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);
        suffixLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);

        titleLabel = AdaptiveLabel.createEmptyWithStyle(titleStyle);

        // The empty title falls to the default branch, so the flag starts as the Île-de-France
        // region; this local shadows the backgroundDrawable field, which keeps the dash drawable.
        TextureRegionDrawable backgroundDrawable = new TextureRegionDrawable(atlas.findRegion(resolveRegionImage("")));
        flagImage = new ImageWidget();
        flagImage.setDrawable(backgroundDrawable);

        flagTable = new Table();
        flagTable.defaults().bottom().center();
        // The flag sits on top at 36 high with the title below it at 45 high.
        flagTable.add(flagImage).top().height(36f).row();
        flagTable.add(titleLabel).height(45).center();

        // Cells run left to right: prefix, emblem, middle number, emblem, suffix, flag column.
        numberRow.add(prefixLabel).center();
        numberRow.add(leftEmblem).center().padLeft(3).padRight(3);
        leftEmblem.setAlign(Align.center);

        numberRow.add(regionLabel).center();
        numberRow.add(rightEmblem).center().padLeft(3).padRight(3);
        rightEmblem.setAlign(Align.center);

        // The suffix cell takes all spare width, which pushes the 39-wide flag column to the right
        // edge.
        numberRow.add(suffixLabel).center().expandX();
        numberRow.add(flagTable).width(39).padRight(3);
    }

    /**
     * Matches the exact, case-sensitive and accented title; null becomes "", and "" or any
     * unlisted title maps to the Île-de-France region.
     */
    private String resolveRegionImage(String title) {
        switch (Strings.nullToEmpty(title)) {
            default:
                return "car_number_fr_ile_de_france";
            case "Corsica":
                return "car_number_fr_corsica";
            case "Pays de la Loire":
                return "car_number_fr_pays_de_la_loire";
            case "Centre-Val de Loire":
                return "car_number_fr_centre_val_de_loire";
            case "Bourgogne-Franche-Comté":
                return "car_number_fr_bourgogne_franche_comte";
            case "Hauts-de-France":
                return "car_number_fr_hauts_de_france";
            case "Normandy":
                return "car_number_fr_normandy";
            case "Bretagne":
                return "car_number_fr_bretagne";
            case "Provence-Alpes-Côte d'Azur":
                return "car_number_fr_provence_alpes_cote_dazur";
            case "Nouvelle-Aquitaine":
                return "car_number_fr_nouvelle_aquitaine";
            case "Occitanie":
                return "car_number_fr_occitanie";
            case "Grand Est":
                return "car_number_fr_grand_est";
            case "Auvergne-Rhône-Alpes":
                return "car_number_fr_auvergne_rhone_alpes";
            case "Martinique":
                return "car_number_fr_martinique";
            case "French Guiana":
                return "car_number_fr_french_guyane";
            case "Mayotte":
                return "car_number_fr_mayotte";
            case "Réunion":
                return "car_number_fr_reunion";
            case "Guadeloupe":
                return "car_number_fr_guadelupe";
        }
    }

    public static CarNumberPlate create(){
        CarNumberPlate plate = new CarNumberPlate();
        // Sizes the widget to its table layout so callers get a usable width and height.
        plate.pack();
        return plate;
    }

    @Override
    public void onModelSet() {
        CarNumber carNumber = getModel();
        // With no model the number labels, the title and transit state are cleared; the flag
        // keeps its last value.
        if (carNumber == null) {
            prefixLabel.clearText();
            regionLabel.clearText();
            suffixLabel.clearText();
            titleLabel.clearText();
            setTransit(false);
        } else {
            String title = carNumber.getLetters();
            String number = carNumber.getSuffix();
            String prefix = carNumber.getSeries();

            // The style is fetched, changed in place and set back, so the size is reapplied on
            // every model change.
            if (title.length() == 3) {
                // уменьшить размер всех букв - чтобы влезли в строку
                AdaptiveLabel.AdaptiveLabelStyle labelStyle = titleLabel.getStyle();
                labelStyle.fontSize = TRANSIT_NUMBER_SYMBOL_SIZE;
                titleLabel.setStyle(labelStyle);
            } else {
                AdaptiveLabel.AdaptiveLabelStyle labelStyle = titleLabel.getStyle();
                labelStyle.fontSize = 34;
                titleLabel.setStyle(labelStyle);
            }

            titleLabel.setText(title);
            // Example: series "AB123" gives "AB" on the left and "123" on the right. The series
            // must have at least two characters or substring throws, and title and series must be
            // non-null.
            prefixLabel.setText(prefix.substring(0, 2));
            regionLabel.setText(number);
            suffixLabel.setText(prefix.substring(2));

            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            // The flag follows the title, so an unknown title shows the default region flag.
            TextureRegionDrawable backgroundDrawable = new TextureRegionDrawable(atlas.findRegion(resolveRegionImage(title)));
            flagImage.setDrawable(backgroundDrawable);
            setTransit(carNumber.isTransit());
        }
    }

    @Override
    public String getRegionName() {
        // Atlas region name for the plate background.
        return "car_number_fr_bg";
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
