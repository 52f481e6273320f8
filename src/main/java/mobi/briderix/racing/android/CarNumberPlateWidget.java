/*
 * Number-plate widget with a fixed size of 433 by 91. The left column stacks a symbol image over a
 * "BY" label, and the right column holds two large black labels. onModelSet fills those labels
 * from the CarNumber model: the suffix in the first, and the series and letters joined by a hyphen
 * in the second. It also sets the transit flag, and on a null model it clears both labels and
 * turns transit off.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CarNumberPlateWidget extends CarNumberWidget {
    public AdaptiveLabel topLabel;
    public AdaptiveLabel bottomLabel;
    public AdaptiveLabel titleLabel;

    public Table leftColumn;
    public Table rightColumn;

    public Table rootTable;
    public ImageWidget symbolImage;

    public CarNumberPlateWidget() {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        rootTable = new Table();
        leftColumn = new Table();
        rightColumn = new Table();
        // Keeps the number labels on the bottom edge of the right column.
        rightColumn.defaults().bottom();
        rightColumn.center().bottom();

        symbolImage = new ImageWidget();
        symbolImage.setTextureRegion(commonAtlas.findRegion("car_number_by_symbol"));

        // The left column takes its natural width, grows vertically, and is kept 10 units away
        // from the number column, which takes all the remaining space.
        rootTable.add(leftColumn).growY().padRight(10);
        rootTable.add(rightColumn).grow();
        // Fills this widget and insets all content by 8 on each side.
        rootTable.setFillParent(true);
        rootTable.pad(8);

        addActor(rootTable);

        DistanceFieldFont font = GameApp.getInstance().getSimheiFont();
        AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        numberStyle.font = font;
        numberStyle.fontSize = 80;
        numberStyle.fontColor = Color.BLACK;

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontSize = 36;
        // The "BY" label shares the number colour but uses the smaller size of 36.
        labelStyle.fontColor = numberStyle.fontColor;
        titleLabel = AdaptiveLabel.createWithStyle("BY", labelStyle);

        leftColumn.add(symbolImage).expandY().bottom().row();
        leftColumn.add(titleLabel).expandY();

        topLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);
        bottomLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);
        // No row() separates these two labels, so they sit side by side: the first expands and
        // aligns left, and the second aligns right with 8 units of padding.
        rightColumn.add(topLabel).expand().left();
        rightColumn.add(bottomLabel).expand().right().padRight(8);

    }

    public static CarNumberPlateWidget createDefault() {
        CarNumberPlateWidget widget = new CarNumberPlateWidget();
        // pack sizes the widget to its preferred size, which is the fixed 433 by 91.
        widget.pack();
        return widget;
    }

    @Override
    public void onModelSet() {
        CarNumber carNumber = getModel();
        if (carNumber == null) {
            topLabel.clearText();
            bottomLabel.clearText();
            setTransit(false);
            return;
        }
        // One builder is reused for both labels and truncated between them. For example, series
        // "12" and letters "AB" make the second label "12-AB".
        StringBuilder temp = new StringBuilder();
        topLabel.setText(temp.append(carNumber.getSuffix()));

        temp.setLength(0);
        temp.append(carNumber.getSeries()).append("-");
        bottomLabel.setText(temp.append(carNumber.getLetters()));

        setTransit(carNumber.isTransit());
    }

    @Override
    public String getRegionName() {
        return "car_number_by_white_bg";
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
        return 433f;
    }

}
