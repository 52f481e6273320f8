/*
 * Plate widget that lays out three letter cells, a sticker image and five digit cells in one table
 * row filling the widget. The row starts with a fixed 42x63 cell, and expanding spacers sit
 * between all cells. onModelSet copies the model's letters and suffix into the labels one
 * character per label. Each cell's width depends on whether its character is a digit. A missing
 * optional third letter or fifth digit collapses its cell to zero size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class CarNumberPlate3 extends CarNumberWidget {

    /**
     * The grid fills the widget, so its expanding spacers share out whatever width the widget has.
     */
    public Table grid;

    /**
     * Cells are kept so onModelSet can resize them per character; the label fields below hold the
     * text.
     */
    public Cell<AdaptiveLabel> firstCell;
    public Cell<AdaptiveLabel> secondCell;
    public Cell<AdaptiveLabel> thirdCell;
    public Cell<AdaptiveLabel> fourthCell;
    public Cell<AdaptiveLabel> fifthCell;
    public Cell<AdaptiveLabel> sixthCell;
    public Cell<AdaptiveLabel> seventhCell;
    public Cell<AdaptiveLabel> eighthCell;

    public AdaptiveLabel letter1;
    public AdaptiveLabel letter2;
    public AdaptiveLabel letter3;
    public AdaptiveLabel letter4;
    public AdaptiveLabel letter5;
    public AdaptiveLabel letter6;
    public AdaptiveLabel letter7;
    public AdaptiveLabel letter8;
    public ImageWidget stickerImage;

    public CarNumberPlate3() {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        TextureRegionDrawable stickerDrawable = new TextureRegionDrawable(commonAtlas.findRegion("car_number_pl_sticker"));
        stickerImage = new ImageWidget();
        stickerImage.setDrawable(stickerDrawable);

        grid = new Table();
        // Every cell defaults to bottom alignment, so characters of different heights share a
        // baseline area.
        grid.defaults().bottom();
        grid.setFillParent(true);
        addActor(grid);

        DistanceFieldFont mono = GameApp.getInstance().getMonoDinFont();

        // One style object is shared by all eight labels.
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = mono;
        labelStyle.fontSize = 56f;
        labelStyle.fontColor = Color.BLACK;

        letter1 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter1.setAlignment(Align.center);
        letter2 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter2.setAlignment(Align.center);
        letter3 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter3.setAlignment(Align.center);
        letter4 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter4.setAlignment(Align.center);
        letter5 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter5.setAlignment(Align.center);
        letter6 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter6.setAlignment(Align.center);
        letter7 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter7.setAlignment(Align.center);
        letter8 = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        letter8.setAlignment(Align.center);

        // A fixed 42x63 cell leads the row, ahead of the first spacer.
        grid.add().size(42f, 63f);
        // Each empty expandX cell takes an equal share of spare width, spacing the characters
        // evenly.
        grid.add().expandX();
        firstCell = grid.add(letter1).center();
        grid.add().expandX();
        secondCell = grid.add(letter2).center();
        grid.add().expandX();
        thirdCell = grid.add(letter3).center();
        grid.add().expandX();
        // Setting minWidth to the preferred width keeps the table from squeezing the sticker when
        // space is short.
        grid.add(stickerImage).center().minWidth(stickerImage.getPrefWidth());
        grid.add().expandX();
        fourthCell = grid.add(letter4).center();
        grid.add().expandX();
        fifthCell = grid.add(letter5).center();
        grid.add().expandX();
        sixthCell = grid.add(letter6).center();
        grid.add().expandX();
        seventhCell = grid.add(letter7).center();
        grid.add().expandX();
        eighthCell = grid.add(letter8).center();
        grid.add().expandX();
    }

    /**
     * pack sizes the new widget to its preferred layout size before it is returned.
     */
    public static CarNumberPlate3 create() {
        CarNumberPlate3 widget = new CarNumberPlate3();
        widget.pack();
        return widget;
    }

    /**
     * Only the first character of text is shown. A digit gets a 35.8-wide cell and anything else
     * 38.97, both 63 high, so "7" gets 35.8 and "A" gets 38.97. An empty string throws at
     * substring.
     */
    private void setLetter(Cell<AdaptiveLabel> cell, AdaptiveLabel label, String text) {
        label.setText(text.substring(0, 1));
        if (Character.isDigit(text.charAt(0))) {
            cell.size(35.8f, 63f);
        } else {
            cell.size(38.97f, 63f);
        }
    }

    @Override
    public void onModelSet() {
        CarNumber model = getModel();

        // With no model, every label is emptied and transit is turned off. Cell sizes are left as
        // they were.
        if (model == null) {
            letter1.clearText();
            letter2.clearText();
            letter3.clearText();
            letter4.clearText();
            letter5.clearText();
            letter6.clearText();
            letter7.clearText();
            letter8.clearText();
            setTransit(false);
            return;
        }

        // letters needs at least two characters and numbers at least four, or the substring calls
        // below throw.
        String letters = model.getLetters();
        String numbers = model.getSuffix();

        setLetter(firstCell, letter1, letters.substring(0, 1));
        setLetter(secondCell, letter2, letters.substring(1, 2));
        // Only a length of exactly 3 fills the third cell. Any other length empties it and sizes
        // the cell to 0, so the spacers close the gap.
        if (letters.length() == 3) {
            setLetter(thirdCell, letter3, letters.substring(2, 3));
        } else {
            letter3.setText("");
            thirdCell.size(0f);
        }

        setLetter(fourthCell, letter4, numbers.substring(0, 1));
        setLetter(fifthCell, letter5, numbers.substring(1, 2));
        setLetter(sixthCell, letter6, numbers.substring(2, 3));
        setLetter(seventhCell, letter7, numbers.substring(3, 4));
        // Likewise, only a length of exactly 5 fills the eighth cell; otherwise it collapses to
        // zero size.
        if (numbers.length() == 5) {
            setLetter(eighthCell, letter8, numbers.substring(4, 5));
        } else {
            letter8.setText("");
            eighthCell.size(0f);
        }

        setTransit(model.isTransit());
    }

    @Override
    public String getRegionName() {
        // Names the atlas region the base widget uses for the plate background.
        return "car_number_pl_bg";
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
