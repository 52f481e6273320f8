package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Japanese plate: the top line spans both columns of the first row, and the second row holds the
 * kana then the number. Text is forest green, in the Meiryo font.
 */
public class CarNumberJpPlate extends CarNumberWidget {
    public static final float PAD_TOP = 6.0f;
    public static final float PAD_LEFT = 60;
    public static final float TOP_FONT_SIZE = 48;
    public static final float HIRAGANA_FONT_SIZE = 90;
    public static final float BOT_FONT_SIZE = 40;

    public AdaptiveLabel topLabel;
    public AdaptiveLabel numberLabel;
    public AdaptiveLabel kanaLabel;
    public Table numberTable;

    public CarNumberJpPlate() {
        topLabel = AdaptiveLabel.createEmptyWithStyle(createStyle(TOP_FONT_SIZE));
        numberLabel = AdaptiveLabel.createEmptyWithStyle(createStyle(HIRAGANA_FONT_SIZE));
        kanaLabel = AdaptiveLabel.createEmptyWithStyle(createStyle(BOT_FONT_SIZE));

        numberTable = new Table();
        numberTable.defaults().align(Align.center);
        numberTable.padLeft(PAD_LEFT).padTop(PAD_TOP);
        numberTable.add(topLabel).align(Align.center).colspan(2);
        numberTable.row();
        numberTable.add(kanaLabel);
        numberTable.add(numberLabel);
        addActor(numberTable);
    }

    public static CarNumberJpPlate createPlate() {
        CarNumberJpPlate result = new CarNumberJpPlate();
        result.pack();
        return result;
    }

    public final AdaptiveLabel.AdaptiveLabelStyle createStyle(float fontSize) {
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = GameApp.getInstance().getMeiryoFont();
        style.fontSize = fontSize;
        style.fontColor = Color.FOREST;
        return style;
    }

    /**
     * The number table is placed by fractions of the widget size, not by its own preferred size. A
     * 400x100 widget gives x 4.8, y 4.4 and a 298.4x91.2 table.
     */
    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();
        numberTable.setBounds(0.012f * width, 0.044f * height, width * 0.746f, height * 0.912f);
    }

    /**
     * A transit plate shows only the transit background. Otherwise the top line is the region plus
     * the first three series characters, the kana is the fourth, and the number line the last five
     * characters of the number; the series needs 4 characters and the number 5.
     */
    @Override
    public void onModelSet() {
        CarNumber carNumber = getModel();
        topLabel.setText("");
        kanaLabel.setText("");
        numberLabel.setText("");
        if (carNumber == null) {
            setTransit(false);
            return;
        }
        if (!carNumber.isTransit()) {
            String series = carNumber.getSeries();
            String number = carNumber.getPrefix();
            topLabel.setText(carNumber.getRegion() + series.substring(0, 3));
            kanaLabel.setText(series.charAt(3) + "");
            numberLabel.setText(number.substring(number.length() - 5));
        }
        setTransit(carNumber.isTransit());
    }

    @Override
    public String getRegionName() {
        return "car_number_jp_bg";
    }
}
