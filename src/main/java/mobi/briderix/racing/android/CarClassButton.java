/*
 * Sizes itself at 180 by 94, with dark rounded backgrounds for the up, down and disabled states
 * built in create; class updates and reset pass straight to the badge.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Header button that shows a car class and subclass in a CarClassBadge.
 */
public class CarClassButton extends AttentionHeaderRow {

    public final CarClassBadge badge;

    public CarClassButton(Button.ButtonStyle style) {
        super(style);
        badge = new CarClassBadge(new FontConfig(PaperSize.MEDIUM));
        add(badge).expand().center();
        // The badge shows its default class until setCarClass is called.
        badge.reset();
    }

    public static CarClassButton create() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = RoundedColorDrawable.createUniform(Color.valueOf("1e222c"), 5);
        style.down = RoundedColorDrawable.createUniform(Color.valueOf("42495e"), 5);
        style.disabled = RoundedColorDrawable.createUniform(Color.valueOf("1e222c"), 5);
        return new CarClassButton(style);
    }

    public void setCarClass(String carClass, RaceClass subClass) {
        badge.setCarClassAndType(carClass, subClass);
    }

    /**
     * Restores class A, STOCK.
     */
    public void reset() {
        badge.reset();
    }

    @Override
    public float getPrefWidth() {
        // The preferred size reads getWidth rather than a layout value, so a hidden or
        // width-disabled button asks its table for zero width.
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        // The height stays 94 even while hidden; only the width collapses.
        return 94;
    }

    @Override
    public float getWidth() {
        // Takes no width while hidden or width-disabled, like the other header items.
        if (!isVisible() || !isWidthEnabled()) {
            return 0;
        }
        return 180;
    }
}
