package mobi.sr.game.ui.utils;

/**
 * Progress bar driven either by value and maxValue or directly by a percent.
 */
public interface IProgressBar {

    /**
     * Вычисляет процент от value и maxValue.
     */
    public float getPercent(float value, float maxValue);

    /**
     * Устанавливает значение value и максимальное значение.
     */
    public void setValue(float value, float maxValue);

    /**
     * Возвращает текущее значение.
     */
    public float getValue();

    /**
     * Возвращает установленное максимальное значение.
     */
    public float getMaxValue();

    /**
     * Устанавливает значение процента.
     */
    public void setPercent(float percent);

}
