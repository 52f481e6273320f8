/*
 * Lays out a car number plate as a widget with a fixed size of 433 by 88 and fills it from the
 * CarNumber model. A root table filling the widget holds a top row with two large labels and a
 * bottom column with a smaller third label above a fixed region label. onModelSet copies the
 * series, suffix and letters into the three labels, or clears them when there is no model, and
 * switches transit mode off in both cases.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Автомобильный номер
 */
public class CarNumberPanel2 extends CarNumberWidget {

    public Table root;

    public AdaptiveLabel firstLine;
    public AdaptiveLabel secondLine;
    public AdaptiveLabel thirdLine;

    public Table topRow;
    public Table bottomRow;

    public AdaptiveLabel regionLabel;

    public CarNumberPanel2() {
        super();

        // The top two lines use this font at size 42 and the third at size 30. Only the region
        // label uses a different font, at size 16.
        DistanceFieldFont font = GameApp.getInstance().getRuCarFont();

        root = new Table();
        root.setFillParent(true);

        addActor(root);

        AdaptiveLabel.AdaptiveLabelStyle firstLineStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        firstLineStyle.font = font;
        firstLineStyle.fontSize = 42f;
        firstLineStyle.fontColor = Color.WHITE;

        AdaptiveLabel.AdaptiveLabelStyle secondLineStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        secondLineStyle.font = font;
        secondLineStyle.fontSize = 42f;
        secondLineStyle.fontColor = Color.WHITE;

        AdaptiveLabel.AdaptiveLabelStyle thirdLineStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        thirdLineStyle.font = font;
        thirdLineStyle.fontSize = 30f;
        thirdLineStyle.fontColor = Color.WHITE;

        AdaptiveLabel.AdaptiveLabelStyle regionLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        regionLabelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        regionLabelStyle.fontSize = 16f;
        regionLabelStyle.fontColor = Color.WHITE;

        firstLine = AdaptiveLabel.createEmptyWithStyle(firstLineStyle);
        secondLine = AdaptiveLabel.createEmptyWithStyle(secondLineStyle);

        topRow = new Table();
        topRow.defaults().center();

        regionLabel = AdaptiveLabel.createWithStyle("RUS", regionLabelStyle);

        bottomRow = new Table();
        // expandY gives the third line the spare height of the bottom column, which pushes the
        // region label down to the bottom.
        bottomRow.add(thirdLine = AdaptiveLabel.createEmptyWithStyle(thirdLineStyle)).left().padLeft(1).padTop(6).expandY().row();
        bottomRow.add(regionLabel).center();

        topRow.add(firstLine).padRight(30);
        topRow.add(secondLine);

        // The top row grows into whatever width is left after the bottom column's fixed 100 plus
        // its 10 of right padding.
        root.add(topRow).center().grow().padTop(7);
        root.add(bottomRow).center().width(100).padRight(10);

        invalidate();
    }

    /**
     * Фабрика автомобильных номеров
     */
    public static CarNumberPanel2 create() {
        return new CarNumberPanel2();
    }

    @Override
    public void onModelSet() {
        CarNumber carNumber = getModel();

        // With no model, the labels are cleared so they don't keep showing the previous number.
        if (carNumber == null) {
            firstLine.clearText();
            secondLine.clearText();
            thirdLine.clearText();

            setTransit(false);

            return;
        }

        firstLine.setText(carNumber.getSeries());
        secondLine.setText(carNumber.getSuffix());
        thirdLine.setText(carNumber.getLetters());
        setTransit(false);
    }

    @Override
    public String getRegionName() {
        return "car_number_ru_mvd";
    }

    /**
     * These fixed values replace the actor's own size, so the widget always reports 433 by 88,
     * whatever size it is given.
     */
    @Override
    public float getHeight() {
        return 88f;
    }

    @Override
    public float getWidth() {
        return 433f;
    }
}
