/*
 * Shows a panel that ignores touch and displays either a fixed in-progress message or a countdown
 * built from a millisecond value. setRemaining and setInProc switch between the two modes by
 * clearing the root table and adding the matching labels. The visible field records the current
 * mode, so repeated calls with the same input return early. The countdown reuses one row table of
 * hour, minute and second labels: it shows hours:minutes while at least one hour remains, and
 * minutes:seconds otherwise.
 */
package mobi.sr.game.ui.garage.main;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;

/**
 * Таймер турнира
 */
public class TournamentTimer extends BackgroundTable {

    /**
     * Modes for what the root table currently holds; setRemaining and setInProc compare against
     * them to skip rebuilding.
     */
    private static final int VISIBLE_NONE = 0;
    private static final int VISIBLE_IN_PROC = 1;
    private static final int VISIBLE_REMAINING = 2;

    private Table table;
    /**
     * Last millisecond value passed to setRemaining, used for its early return.
     */
    private long time;
    private int visible;
    /**
     * Hours and minutes last rendered; when hours are shown, an unchanged pair means the visible
     * text cannot differ, so the rebuild is skipped.
     */
    private int min = 0;
    private int hours = 0;

    private AdaptiveLabel labelInProc;
    private AdaptiveLabel labelRemaining;
    private AdaptiveLabel labelHours;
    private AdaptiveLabel labelSeconds;
    private AdaptiveLabel labelMinutes;
    private AdaptiveLabel labelSp1;
    private AdaptiveLabel labelSp2;

    /**
     * Конструктор
     */
    private TournamentTimer() {
        super();
        final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
        final DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();
        setPatch(atlas.createPatch("image_button_tournament_timer_bg"));

        // Disabled touch makes the timer a pure display that passes input to actors beneath it.
        setTouchable(Touchable.disabled);

        // One style object is shared by every label, so all digits and captions use the same font,
        // size and packed RGBA color.
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = new Color(0xEFE911FF);
        style.fontSize = 14.5f;
        labelInProc = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_MAIN_MENU_TOURNAMENT_TIMER_IN_PROC"), style);
        labelInProc.setAlignment(Align.center);
        labelRemaining = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                "L_MAIN_MENU_TOURNAMENT_TIMER_REMAINING"), style);
        labelRemaining.setAlignment(Align.center);
        // The digit row lives in its own table so it can be cleared and refilled without touching
        // the caption above it.
        table = new Table();
        labelHours = AdaptiveLabel.newInstance(style);
        labelHours.setAlignment(Align.center);
        labelSp1 = AdaptiveLabel.newInstance(":", style);
        labelSp1.setAlignment(Align.center);
        labelMinutes = AdaptiveLabel.newInstance(style);
        labelMinutes.setAlignment(Align.center);
        labelSp2 = AdaptiveLabel.newInstance(":", style);
        labelSp2.setAlignment(Align.center);
        labelSeconds = AdaptiveLabel.newInstance(style);
        labelSeconds.setAlignment(Align.center);

        // Forcing a mode other than in-progress ensures setInProc does not hit its early return
        // and actually fills the root.
        visible = VISIBLE_NONE;
        setInProc();
    }

    public static TournamentTimer newInstance() {
        return new TournamentTimer();
    }

    /**
     * Установить оставшееся время
     */
    public void setRemaining(final long time) {
        // Same mode and same input means the display is already correct.
        if (visible == VISIBLE_REMAINING && this.time == time) {
            return;
        }

        visible = VISIBLE_REMAINING;
        this.time = time;

        // Example: 3,725,000 ms gives 3725 s, sec 5, tsec 62, m 2, h 1, displayed as "1:02";
        // 59,000 ms gives h 0, m 0, sec 59, displayed as "00:59".
        int timeRemaining = (int) (time / 1000l); // переводим в секунды
        int sec = timeRemaining % 60; // секунды
        int tsec = timeRemaining / 60; // полные минуты 
        int m = tsec % 60; // минуты
        int h = tsec / 60; // часы
        // Seconds are hidden when h > 0, so a matching hour and minute needs no redraw; when h is
        // 0 the seconds change, so the rebuild runs every time.
        if (h > 0 && hours == h && min == m) {
            return;
        }
        hours = h;
        min = m;

        Table root = getRoot();
        root.clear();
        root.add(labelRemaining).padBottom(4).row();

        table.clear();
        labelHours.setValue(h);
        labelMinutes.setFormatText("%02d", m);
        labelSeconds.setFormatText("%02d", sec);

        // Hours and the first separator appear only with at least one hour; the second separator
        // and seconds appear only without one.
        if (h > 0) {
            table.add(labelHours).minWidth(40);
            table.add(labelSp1);
        }

        table.add(labelMinutes).minWidth(40);

        if (h <= 0) {
            table.add(labelSp2);
            table.add(labelSeconds).minWidth(40);
        }

        root.add(table);
    }

    /**
     * Установить режим "В процессе"
     */
    public void setInProc() {
        // Avoids clearing and re-adding the same label on repeated calls.
        if (visible == VISIBLE_IN_PROC) {
            return;
        }
        visible = VISIBLE_IN_PROC;
        // сбрасываем кэш, чтобы следующий setRemaining перестроил таблицу
        hours = 0;
        Table root = getRoot();
        root.clear();
        root.add(labelInProc);
    }
}
