/*
 * A fixed-size number plate widget. A left column holds an atlas symbol above a small subtitle,
 * the middle row holds six single-character labels, and a large title sits on the right.
 * onModelSet fills the title from the model's letters and the six labels from its suffix and
 * series. Each letter cell is sized by whether its character is a digit, and the labels are
 * cleared when the model is null. getWidth and getHeight always report 394.3 by 91, whatever the
 * content.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class CarNumberPlate2 extends CarNumberWidget {
    public Table rootTable;

    public Table leftColumn;
    public Table letterTable;
    public ImageWidget symbolImage;

    public AdaptiveLabel titleLabel;

    public AdaptiveLabel subtitleLabel;

    public AdaptiveLabel mainLetter1;
    public AdaptiveLabel mainLetter2;
    public AdaptiveLabel mainLetter3;

    public Cell<AdaptiveLabel> subLetterCell1;
    public Cell<AdaptiveLabel> subLetterCell2;
    public Cell<AdaptiveLabel> subLetterCell3;

    public Cell<AdaptiveLabel> mainLetterCell1;
    public Cell<AdaptiveLabel> mainLetterCell2;
    public Cell<AdaptiveLabel> mainLetterCell3;

    public AdaptiveLabel subLetter1;
    public AdaptiveLabel subLetter2;
    public AdaptiveLabel subLetter3;

    public CarNumberPlate2() {
        super();

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        DistanceFieldFont simheiFont = GameApp.getInstance().getSimheiFont();

        // Three black SimHei distance-field styles, at sizes 77, 55 and 40, shared by the labels
        // below.
        AdaptiveLabel.AdaptiveLabelStyle largeLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        largeLabelStyle.font = simheiFont;
        largeLabelStyle.fontSize = 77f;
        largeLabelStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle mediumLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        mediumLabelStyle.font = simheiFont;
        mediumLabelStyle.fontSize = 55f;
        mediumLabelStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle smallLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        smallLabelStyle.font = simheiFont;
        smallLabelStyle.fontSize = 40f;
        smallLabelStyle.fontColor = Color.BLACK;

        rootTable = new Table();
        leftColumn = new Table();

        letterTable = new Table();
        letterTable.defaults().bottom();
        letterTable.center().bottom().left();

        symbolImage = new ImageWidget();
        symbolImage.setTextureRegion(commonAtlas.findRegion("car_number_kz_symbol"));

        titleLabel = AdaptiveLabel.createEmptyWithStyle(largeLabelStyle);
        titleLabel.setAlignment(Align.center);

        // The left column is 53.7 wide, the letter table takes the remaining space, and the title
        // is fixed at 95 wide on the right.
        rootTable.add(leftColumn).growY().width(53.7f);
        rootTable.add(letterTable).grow();
        rootTable.add(titleLabel).width(95f).right();

        rootTable.setFillParent(true);
        // Padding starts at 8 on every side, then left and right are narrowed to 4.
        rootTable.pad(8f);
        rootTable.padRight(4f);
        rootTable.padLeft(4f);

        addActor(rootTable);

        subtitleLabel = AdaptiveLabel.createWithStyle("", smallLabelStyle);

        leftColumn.add(symbolImage).expandY().top().padTop(15f).row();
        leftColumn.add(subtitleLabel).expandY().bottom().padBottom(10f);

        mainLetter1 = AdaptiveLabel.createEmptyWithStyle(mediumLabelStyle);
        mainLetter1.setAlignment(Align.center);

        mainLetter2 = AdaptiveLabel.createEmptyWithStyle(mediumLabelStyle);
        mainLetter2.setAlignment(Align.center);

        mainLetter3 = AdaptiveLabel.createEmptyWithStyle(mediumLabelStyle);
        mainLetter3.setAlignment(Align.center);

        subLetter1 = AdaptiveLabel.createEmptyWithStyle(largeLabelStyle);
        subLetter1.setAlignment(Align.center);

        subLetter2 = AdaptiveLabel.createEmptyWithStyle(largeLabelStyle);
        subLetter2.setAlignment(Align.center);

        subLetter3 = AdaptiveLabel.createEmptyWithStyle(largeLabelStyle);
        subLetter3.setAlignment(Align.center);

        // The defaults are reset before the letters are added, so each letter is centered and sits
        // 14 above the bottom. The three suffix labels come first, then the three series labels.
        // An expanding empty cell follows each label and shares out the spare width evenly.
        letterTable.defaults().center().bottom().padBottom(14f);
        subLetterCell1 = letterTable.add(subLetter1);
        letterTable.add().expandX();
        subLetterCell2 = letterTable.add(subLetter2);
        letterTable.add().expandX();
        subLetterCell3 = letterTable.add(subLetter3);
        letterTable.add().expandX();
        mainLetterCell1 = letterTable.add(mainLetter1);
        letterTable.add().expandX();
        mainLetterCell2 = letterTable.add(mainLetter2);
        letterTable.add().expandX();
        mainLetterCell3 = letterTable.add(mainLetter3);
        letterTable.add().expandX();
    }

    /**
     * pack lays the plate out at its preferred size, which getPrefWidth and getPrefHeight tie to
     * the fixed 394.3 by 91.
     */
    public static CarNumberPlate2 create() {
        CarNumberPlate2 result = new CarNumberPlate2();
        result.pack();
        return result;
    }

    @Override
    public void onModelSet() {
        CarNumber model = getModel();
        // A null model blanks the six letter labels and the title and turns transit off. The
        // subtitle is left as it was.
        if (model == null) {
            mainLetter1.clearText();
            mainLetter2.clearText();
            mainLetter3.clearText();

            subLetter1.clearText();
            subLetter2.clearText();
            subLetter3.clearText();

            titleLabel.clearText();

            setTransit(false);
            return;
        }

        titleLabel.setText(model.getLetters());

        String series = model.getSeries();
        String suffix = model.getSuffix();

        // Series and suffix must each have at least three characters, or substring throws. Only
        // the first three are shown. For example, series "A1B" puts 'A' in a 38.97x44 cell and '1'
        // in a 35.8x63 cell.
        setLetterCell(mainLetterCell1, mainLetter1, series.substring(0, 1));
        setLetterCell(mainLetterCell2, mainLetter2, series.substring(1, 2));
        setLetterCell(mainLetterCell3, mainLetter3, series.substring(2, 3));

        setLetterCell(subLetterCell1, subLetter1, suffix.substring(0, 1));
        setLetterCell(subLetterCell2, subLetter2, suffix.substring(1, 2));
        setLetterCell(subLetterCell3, subLetter3, suffix.substring(2, 3));

        setTransit(model.isTransit());
    }

    @Override
    public String getRegionName() {
        return "";
    }

    /**
     * Only the first character of letter is shown and tested, and an empty string throws.
     */
    public final void setLetterCell(Cell<AdaptiveLabel> cell, AdaptiveLabel label, String letter) {
        String letterValue = letter.substring(0, 1);
        label.setText(letterValue);
        // Digits get a narrower, taller cell (35.8 by 63) than other characters (38.97 by 44).
        if (Character.isDigit(letter.charAt(0))) {
            cell.size(35.8f, 63f);
        } else {
            cell.size(38.97f, 44f);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public float getHeight() {
        return 91f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 394.3f;
    }
}
