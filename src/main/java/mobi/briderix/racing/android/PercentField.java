package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

//поле процента
public class PercentField extends Table {

    public ImageWidget background;
    public AdaptiveLabel label;
    public int decimals = 0; // количество знаков после запятой
    /**
     * A negative bound, as with these defaults of -1, turns that check off.
     */
    public float minValue = -1; // минимальное значение
    public float maxValue = -1; // максимальное значение
    public boolean belowMin = false; // ниже минимального значения
    public boolean aboveMax = false; // выше максимального значения

    //конструктор; параметры: decimals - число цифр после запятой, minValue - минимальное value, maxValue - максимальное value
    public PercentField(int decimals, float minValue, float maxValue) {
        this();
        // A negative decimals is ignored and the default of 0 is kept.
        if (decimals >= 0) this.decimals = decimals;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    //ограничивает значение минимумом и максимумом (отрицательная граница не действует) и выставляет флаги выхода за них
    private float clamp(float value) {
        //минимальное
        belowMin = false;
        aboveMax = false;
        // Flags are reset on each call. If minValue exceeds maxValue, both flags end up set and
        // the result is maxValue.
        if (value < minValue && minValue >= 0) {
            belowMin = true;
            value = minValue;
        }
        //масимальное
        if (value > maxValue && maxValue >= 0) {
            aboveMax = true;
            value = maxValue;
        }
        return value;
    }

    //устанавливает процент
    public void setPercent(float v) {
        v = clamp(v);
        // With decimals 1, min 0, max 100: 120.456 shows "100.0%" and sets aboveMax.
        label.setText(String.format("%." + decimals + "f%%", v));
    }

    //геттер высоты
    @Override
    public float getHeight() {
        // Size is the background region's preferred size times scale, ignoring layout bounds.
        return background.getPrefHeight() * getScaleY();
    }

    //геттер предпочтительной высоты
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    //геттер предпочтительной ширины
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    //геттер ширины
    @Override
    public float getWidth() {
        return background.getPrefWidth() * getScaleX();
    }

    public PercentField() {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        background = new ImageWidget(commonAtlas.findRegion("percent_form_bg"));
        background.setFillParent(true);
        addActor(background);

        pad(5f, 8f, 5, 0);
        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorA9CC45, 24);
        add(label).expand().center().padRight(5);
    }
}
