package mobi.sr.game.ui;

/**
 * Интерфейс для поддержки смены стилей. Например, ночной и дневной
 *
 */
public interface IDaypartStyle {
    /**
     * Switches the widget to its day look; setNightStyle switches it to the night look.
     */
    public void setDayStyle();
    public void setNightStyle();
}
