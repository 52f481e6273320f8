/*
 * A fixed-size header button that shows a car class and subclass through a CarClassWidget,
 * starting from class "a" and STOCK. update stores new values and reset restores those defaults,
 * and both redraw through updateLabel only while the button is visible. Its width collapses to 0
 * when it is hidden or not shown, and its height is always 94.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.menu.bossraid.usertourlobby.CarClassWidget;
import mobi.sr.logic.car.SubClass;

/**
 * Кнопка класса авто.
 */
public class ClassButton extends HeaderButton {

    /** Класс. */
    private String carClass = "a";
    /** Подкласс. */
    private SubClass subClass = SubClass.STOCK;
    /** Виджет класса авто. */
    private CarClassWidget carClassWidget;

    private ClassButton(TextureAtlas atlas, ButtonStyle style) {
        super(style);
        this.carClassWidget = new CarClassWidget();
        
        add(carClassWidget);
        // Brings the corner marker above the class widget, which was added after it and would
        // otherwise draw on top.
        corner.toFront();
        
        carClassWidget.pack();
    }

    /**
     * Создание экземпляра кнопки.
     * 
     * @param atlas
     * @return
     */
    public static ClassButton newInstance(TextureAtlas atlas) {
        ButtonStyle style = new ButtonStyle();
        
        style.up = new RoundedColorDrawable(Color.valueOf("1e222c"));
        style.down = new RoundedColorDrawable(Color.valueOf("42495e"));
        style.disabled = new RoundedColorDrawable(Color.valueOf("1e222c"));
        
        return new ClassButton(atlas, style);
    }

    public void update(String carClass, SubClass subClass) {
        this.carClass = carClass;
        this.subClass = subClass;
        updateLabel();
    }
    
    /**
     * Обновление лейбла.
     */
    @Override
    protected void updateLabel() {
        if (isVisible()) {
            carClassWidget.update(carClass, subClass, false);
        }
    }

    @Override
    public void reset() {
        // Restores the same defaults the fields start with.
        this.carClass = "a";
        this.subClass = SubClass.STOCK;
        
        updateLabel();
    }
    
    @Override
    public float getPrefHeight() {
        // Preferred height follows the fixed 94 returned by getHeight.
        return getHeight();
    }

    @Override
    public float getWidth() {
        if (!isVisible()) {
            return 0;
        }
        
        // 180 only when the button is both visible and isShown() is true, so the cell shrinks to
        // nothing otherwise; getPrefWidth returns the same value.
        return isShown() ? 180 : 0;
    }
    
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return 94;
    }
}
