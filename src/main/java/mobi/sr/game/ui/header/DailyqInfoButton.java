/*
 * A disabled, transparent header button used as a text strip that shows the month of the current
 * daily quest. updateMonth looks up the quest for the device's current time and writes the
 * localized header with that month in upper case, or clears the label when no quest is found.
 * Making the button visible resizes it to the stage width minus 438.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.logic.dailyq.Dailyq;
import mobi.sr.logic.database.DailyqDatabase;

/**
 * Кнопка показа информации о текущем ежедневном задании.
 */
public class DailyqInfoButton extends HeaderButton {

    /** Лейбла на кнопке. */
    private AdaptiveLabel label;
    
    private DailyqInfoButton(ButtonStyle style) {
        super(style);
        
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = 
                new AdaptiveLabel.AdaptiveLabelStyle();
        
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        labelStyle.fontColor = ColorSchema.HEADER_WHITE_COLOR;
        labelStyle.fontSize = 50;
        
        // The label fills the button and is centred, in Tahoma at size 50.
        this.label = AdaptiveLabel.newInstance(labelStyle);
        label.setAlignment(Align.center);
        label.setFillParent(true);
        
        addActor(label);
        
        showCorner(false);
    }

    /**
     * Создание экземпляра кнопки.
     * 
     * @return
     */
    public static DailyqInfoButton newInstance() {
        ButtonStyle style = new ButtonStyle();
        
        // One transparent drawable serves all three states, so pressing the button changes nothing
        // visually.
        RoundedColorDrawable drawable = new RoundedColorDrawable(Color.CLEAR);
        
        style.up = drawable;
        style.down = drawable;
        style.disabled = drawable;
         
        DailyqInfoButton button = new DailyqInfoButton(style);
        // Returned already disabled, so the button sits in its disabled state from the start.
        button.setDisabled(true);
        return button;
    }
    
    /**
     * Обновляет месяц.
     */
    public void updateMonth() {
        // The device clock is used for the lookup, so the month follows local system time.
        long currentTime = System.currentTimeMillis();
        
        Dailyq dailyq = DailyqDatabase.getCurrentDailyq(currentTime);
        
        if (dailyq == null) {
            label.setEmptyText();
            return;
        }
        
        setMonth(dailyq.getMonth());
    }
    
    private void setMonth(final int month) {
        SRGame game = SRGame.getInstance(); 
        // The month number is passed as a format argument to the localized string.
        String string = game.getString("L_DAILYQ_INFO_HEADER", month);
        label.setText(string.toUpperCase());
    }
    
    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // getStage() must be non-null here, so the button must be on a stage before
            // setVisible(true) is called. For example, a 1920-wide stage gives a width of 1482.
            setWidth(getStage().getWidth() - 438);
        }
        super.setVisible(visible);
    }
    
    /**
     * Возвращает предпочтительную высоту виджета.
     * 
     * @return
     */
    @Override
    public float getPrefHeight() {
        return 94;
    }
}
