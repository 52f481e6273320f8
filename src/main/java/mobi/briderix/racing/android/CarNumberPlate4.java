package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Russian plate: the first series letter, the digits and the rest of the series on the left, and
 * the region above "RUS" and a flag on the right.
 */
public class CarNumberPlate4 extends CarNumberWidget {
    public Table numberTable;
    public AdaptiveLabel firstLetterLabel;
    public AdaptiveLabel digitsLabel;
    public AdaptiveLabel lastLettersLabel;
    public ImageWidget flagImage;
    public AdaptiveLabel countryLabel;
    public Table countryTable;
    public Table regionTable;
    public AdaptiveLabel regionLabel;

    public CarNumberPlate4() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        DistanceFieldFont font = GameApp.getInstance().getRuCarFont();

        // The letter and number styles hold the same values but are separate objects.
        AdaptiveLabel.AdaptiveLabelStyle letterStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        letterStyle.font = font;
        letterStyle.fontSize = 42f;
        letterStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        numberStyle.font = font;
        numberStyle.fontSize = 42f;
        numberStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle regionStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        regionStyle.font = font;
        regionStyle.fontSize = 30f;
        regionStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle countryStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        countryStyle.font = GameApp.getInstance().getTahomaFont();
        countryStyle.fontSize = 24f;
        countryStyle.fontColor = Color.BLACK;

        firstLetterLabel = AdaptiveLabel.createEmptyWithStyle(letterStyle);
        digitsLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);
        lastLettersLabel = AdaptiveLabel.createEmptyWithStyle(letterStyle);

        numberTable = new Table();
        numberTable.defaults().bottom();
        // This table does not fill its parent; layout() sets the bounds of both tables.
        numberTable.center().bottom();

        countryTable = new Table();
        flagImage = new ImageWidget(atlas.findRegion("flag_ru"));
        countryLabel = AdaptiveLabel.createEmptyWithStyle(countryStyle);
        countryLabel.setText("RUS");
        countryTable.add(countryLabel).padBottom(6f);
        countryTable.add(flagImage).padBottom(6f).padLeft(3f);

        regionTable = new Table();
        regionLabel = AdaptiveLabel.createEmptyWithStyle(regionStyle);
        regionTable.add(regionLabel).left().padLeft(1f).padTop(6f).expandY().row();
        regionTable.add(countryTable).center();

        addActor(numberTable);
        addActor(regionTable);

        numberTable.add(firstLetterLabel).padBottom(6f);
        numberTable.add(digitsLabel).padBottom(6f).padLeft(12f).padRight(12f);
        numberTable.add(lastLettersLabel).padBottom(6f);
    }

    public static CarNumberPlate4 create() {
        CarNumberPlate4 result = new CarNumberPlate4();
        result.pack();
        return result;
    }

    /**
     * Both tables take fixed fractions of the widget, leaving 0.044 of the height free above and
     * below. For 400 by 100, the number sits at x 4.8 with width 298.4 and the region at x 305.6
     * with width 89.6.
     */
    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        numberTable.setBounds(0.012f * w, 0.044f * h, 0.746f * w, 0.912f * h);
        regionTable.setBounds(0.764f * w, 0.044f * h, 0.224f * w, 0.912f * h);
    }

    /**
     * Labels are cleared first, so a transit plate or an empty field never shows an earlier number.
     * Series "ABC" with number "123" shows as A, 123, BC.
     */
    @Override
    public void onModelSet() {
        CarNumber carNumber = getModel();
        firstLetterLabel.clearText();
        digitsLabel.clearText();
        lastLettersLabel.clearText();
        regionLabel.clearText();
        if (carNumber == null) {
            setTransit(false);
            return;
        }
        setTransit(carNumber.isTransit());
        if (!isTransit()) {
            String series = carNumber.getSeries();
            if (series.length() > 0) {
                firstLetterLabel.setText(series.substring(0, 1));
            }
            digitsLabel.setText(carNumber.getPrefix());
            if (series.length() > 1) {
                lastLettersLabel.setText(series.substring(1));
            }
            regionLabel.setText(String.valueOf(carNumber.getRegion()));
            // Shown again because an earlier transit number may have hidden them.
            flagImage.setVisible(true);
            countryLabel.setVisible(true);
        } else {
            flagImage.setVisible(false);
            countryLabel.setVisible(false);
        }
    }

    @Override
    public String getRegionName() {
        return "car_number_bg";
    }
}
