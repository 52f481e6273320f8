package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;

/**
 * Виджет, показывающий таймер топлива
 *
 */
public class FuelTimerWidget extends BackgroundTable {

    /** Таймер до нулевой отметки на экране, минуты */
    private AdaptiveLabel labelTimerMin;

    /** Строка, на которой двоеточие */
    private AdaptiveLabel labelTimerSp;

    /** Таймер до нулевой отметки на экране, секунды */
    private AdaptiveLabel labelTimerSec;

    /** Текущее значение таймера в секундах */
    private int timesec;

    private FuelTimerWidget() {
        super();

        // Both the minutes and seconds cells have a fixed width of 54. This keeps the colon from
        // shifting as the digits change.
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

        setPatch(atlasCommon.createPatch("fuel_timer_bg"));

        AdaptiveLabel.AdaptiveLabelStyle styleTimer = new AdaptiveLabel.AdaptiveLabelStyle();
        styleTimer.font = fontNeuropol;
        styleTimer.fontColor = new Color(0xEFE90FFF);
        styleTimer.fontSize = 22f;

        // Создаются лейблы текущего времени до нулевой отметки
        labelTimerMin = AdaptiveLabel.newInstance(styleTimer);
        labelTimerMin.setAlignment(Align.center);
        labelTimerSp = AdaptiveLabel.newInstance(":", styleTimer);
        labelTimerSec = AdaptiveLabel.newInstance(styleTimer);
        labelTimerSec.setAlignment(Align.center);

        Table root = getRoot();
        root.padTop(33);
        root.add(labelTimerMin).width(54);
        root.add(labelTimerSp);
        root.add(labelTimerSec).width(54);

        pack();

        // Значение ещё не задано
        timesec = -1;
    }

    /**
     * Создается новый экземпляр класса {@link FuelTimerWidget}
     */
    public static FuelTimerWidget newInstance() {
        return new FuelTimerWidget();
    }

    /**
     * Возвращает время до следующего обновления
     */
    public int getTimesec() {
        return timesec;
    }

    /**
     * Устанавливает время до следующего обновления
     * @param timesec
     */
    public void setTimesec(int timesec) {
        // Labels are reformatted only on change. Minutes are not capped at 59: 3600 shows 60:00.
        // Negative input is not clamped either: -5 gives 00 and -5, since Java division truncates
        // toward zero.
        if (this.timesec != timesec) {
            this.timesec = timesec;
            // For example, 125 seconds shows as 02:05.
            int min = timesec / 60;
            int sec = timesec % 60;
            labelTimerMin.setFormatText("%02d", min);
            labelTimerSec.setFormatText("%02d", sec);
        }
    }
}
