package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Bulgarian plate: the region code in a fixed cell on the left, then the number and series.
 */
public class BgCarNumberPlate extends CarNumberWidget {
    public Table numberRow;
    public AdaptiveLabel numberLabel;
    public AdaptiveLabel regionLabel;

    public BgCarNumberPlate() {
        numberRow = new Table();
        numberRow.defaults().bottom();
        numberRow.setFillParent(true);
        // Leaves room on the left of the background before the region cell.
        numberRow.padLeft(50f);
        addActor(numberRow);

        DistanceFieldFont font = GameApp.getInstance().getSimheiFont();
        AdaptiveLabel.AdaptiveLabelStyle numberStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        numberStyle.font = font;
        numberStyle.fontSize = 84.0f;
        numberStyle.fontColor = Color.BLACK;

        numberLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);
        regionLabel = AdaptiveLabel.createEmptyWithStyle(numberStyle);

        // The region gets a fixed 100-wide centred cell; the number takes the rest of the row.
        numberRow.add(regionLabel).width(100).center();
        regionLabel.setAlignment(Align.center);
        numberRow.add(numberLabel).left().growX();
    }

    public static BgCarNumberPlate create() {
        BgCarNumberPlate widget = new BgCarNumberPlate();
        widget.pack();
        return widget;
    }

    @Override
    public void onModelSet() {
        CarNumber carNumber = getModel();
        if (carNumber == null) {
            numberLabel.clearText();
            regionLabel.clearText();
            setTransit(false);
            return;
        }
        StringBuilder sb = new StringBuilder();
        regionLabel.setText(sb.append(carNumber.getRegion()));

        // The buffer is emptied before it is reused: number and series are joined with no
        // separator, for example "1234" and "AB" give "1234AB".
        sb.setLength(0);
        sb.append(carNumber.getPrefix()).append(carNumber.getSeries());
        numberLabel.setText(sb);

        setTransit(carNumber.isTransit());
    }

    @Override
    public String getRegionName() {
        return "car_number_bg_bg";
    }
}
