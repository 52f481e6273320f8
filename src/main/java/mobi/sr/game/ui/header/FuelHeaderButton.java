/*
 * A header button that shows the user's fuel, refreshed once per second by a DefaultTimer driven
 * from act. setFuel compares the new total with the last shown one. The first reading, or an
 * unchanged value, is drawn at once, while a change starts a half-second FuelWidgetItemAction that
 * counts the label from the old value to the new one. At 5 or less the icon and text turn red and
 * the label adds a countdown to the next unit, and the corner marker is shown below 750. A
 * fuelValue of -1 means nothing has been shown yet.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.DefaultTimer;
import mobi.sr.logic.fuel.Fuel;
import mobi.sr.logic.user.User;

/**
 * Кнопка со значением количества топлива.
 */
public class FuelHeaderButton extends HeaderButton {
    
    private static final float ANIMATION_DURATION = 0.5f;

    /**
     * Interpolates an integer over its duration and draws each step through the target's
     * updateLabel. The target must be a FuelHeaderButton because begin casts it.
     */
    private static class FuelWidgetItemAction extends TemporalAction {
        /** Значение начала. */
        private int start;
        /** Значение конца. */
        private int end;

        /** Целевой виджет. */
        private FuelHeaderButton target;

        /**
         * Создание экземпляра действия.
         * 
         * @param start
         * @param end
         * @param duration
         * @return
         */
        public static FuelWidgetItemAction newInstance(int start, int end,
                float duration) {
            FuelWidgetItemAction action = new FuelWidgetItemAction();
            action.setDuration(duration);

            action.start = start;
            action.end = end;

            return action;
        }

        @Override
        protected void begin() {
            super.begin();

            this.target = (FuelHeaderButton) getTarget();
        }

        @Override
        protected void update(float percent) {
            // The result is truncated to int. For example, 10 to 20 at percent 0.55 gives 15.5,
            // shown as 15, and 20 to 10 at the same percent gives 14.5, shown as 14.
            int newValue = (int) (start + (end - start) * percent);
            // Draws directly without touching fuelValue, which already holds the end value.
            target.updateLabel(newValue);
        }
    }

    /** Таймер. */
    private DefaultTimer timer;

    /** Время, через которое виджет обновит состояние. */
    private static final float REFRESH_TIME = 1f;

    /** Иконка. */
    private Image icon;
    /** Белая иконка. */
    private TextureRegion whiteIcon;
    
    /** Красная иконка. */
    private TextureRegion redIcon;

    /** Лейбла. */
    private AdaptiveLabel label;

    /** Количество топлива. */
    private int fuelValue = -1;
    
    /** Объект топлива. */
    private Fuel fuel;

    private FuelHeaderButton(TextureAtlas atlas, ButtonStyle style) {
        super(style);

        whiteIcon = atlas.findRegion("icon_fuel_active");
        redIcon = atlas.findRegion("icon_fuel_red");
        
        timer = new DefaultTimer(REFRESH_TIME);
        // Field initializers run before the constructor body, so defaultTimerListener is already
        // assigned here.
        timer.setListener(defaultTimerListener);
        // The timer only advances in act, so refreshes happen only while the button is being acted
        // on.
        timer.start();

        icon = new Image(whiteIcon);
        add(icon).padLeft(15).padRight(15).width(62);

        label = AdaptiveLabel.newInstance(
            "--/--", 
            SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), 
            ColorSchema.HEADER_WHITE_COLOR, 
            54);
        
        label.setAlignment(Align.right);

        add(label).growX().padRight(20);
        
        // The Fuel object is captured once and needs a user at construction; every later refresh
        // reads this same object.
        fuel = SRGame.getInstance().getUser().getFuel();
    }

    /**
     * Создание экземпляра кнопки.
     * 
     * @param atlas
     * @return
     */
    public static FuelHeaderButton newInstance(TextureAtlas atlas) {
        ButtonStyle buttonStyle = new ButtonStyle(new TextureRegionDrawable(
                atlas.findRegion("header_right_panel_button_active")),
                new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_down")),
                new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_active")));

        return new FuelHeaderButton(atlas, buttonStyle);
    }
    
    /**
     * Сброс кнопки.
     */
    @Override
    public void reset() {
        // -1 makes the next setFuel draw its value directly instead of animating.
        fuelValue = -1;
        label.setText("--/--");
    }

    /**
     * Установка значения.
     */
    public void setFuel(Fuel fuel) {
        if (fuel == null) {
            label.setText("--/--");
            return;
        }
        
        // Any running count animation is stopped first, so only one action writes the label at a
        // time.
        clearActions();
        
        boolean firstTime = (fuelValue == -1);
        
        int oldFuelValue = fuelValue;
        fuelValue = fuel.getTotalFuel();
        
        // For example, a shown value of 12 followed by a total of 15 animates 12 to 15 over 0.5 s;
        // the first call, with -1 stored, draws 15 at once.
        if (!firstTime && oldFuelValue != fuelValue) {
            // Анимируем
            updateLabel(oldFuelValue, fuelValue);            
        } else {
            updateLabel(fuelValue);
        }
    }
    
    /** Слушатель таймера. */
    private DefaultTimer.DefaultTimerListener defaultTimerListener = new DefaultTimer.DefaultTimerListener() {
        @Override
        public void onTimerEvent(DefaultTimer timer) {
            // Refreshes are skipped while an animation runs, because setFuel would clear it and
            // cut the count short.
            if (!hasActions()) {
                if (SRGame.getInstance().getUser() != null) {
                   setFuel(fuel);
                } else {
                    setFuel(null);
                }
            }
        }
    };

    @Override
    public void act(float delta) {
        super.act(delta);

        timer.act(delta);
    }
    
    @Override
    protected void updateLabel() {
        User user = SRGame.getInstance().getUser();
        if (user == null) {
            return;
        }

        // Draws the current total directly, with no animation.
        updateLabel(fuel.getTotalFuel());
    }
    
    private void updateLabel(int oldValue, int newValue) {
        addAction(FuelWidgetItemAction.newInstance(oldValue, newValue, ANIMATION_DURATION));
    }
    
    /**
     * Обновление лейбла.
     */
    protected void updateLabel(int value) {
        if (isVisible() && SRGame.getInstance().getUser() != null && fuel != null) {
            // At 5 units or fewer the icon swaps to the red region and the text turns red.
            if (value <= 5) {
                icon.setRegion(redIcon);
                label.getStyle().fontColor = ColorSchema.HEADER_RED_COLOR;
            } else {
                icon.setRegion(whiteIcon);
                label.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;
            }
            
            if (value <= 5) {
                label.setAlignment(Align.left);
                // Миллисекунд до следующей единицы топлива
                long expected = 180000L - fuel.getTickRemainder();
                // For example, a tick remainder of 60000 leaves 120000 ms, passed on as 120 s, so
                // 3 units show as "3 / 2:00".
                setTimer(value, (int) (expected / 1000));
            } else {
                label.setAlignment(Align.right);
                // Above 5 the label shows the amount against capacity, such as "40 / 100", aligned
                // right.
                label.setText(String.format("%d / %d", value, fuel.getCapacity()));
            }
            
            // The corner marker is hidden from 750 upward and shown below it.
            if (value >= 750) {
                showCorner(false);
            } else {
                showCorner(true);
            }
            
        }
    }
    
    

    /**
     * elapsed holds whole seconds, split into minutes and zero-padded seconds. For example, 125
     * gives min 2 and sec 5, printed as "3 / 2:05" for 3 units.
     */
    private void setTimer(int fuel, long elapsed) {
        int min;
        int sec;
        float ex = elapsed;
        min = (int) (ex / 60);
        sec = (int) (ex - min * 60.0f);

        label.setText(String.format("%d / %d:%02d", fuel, min, sec));
    }

    /**
     * Возвращает иконку.
     * 
     * @return
     */
    public Image getIcon() {
        return icon;
    }
}
