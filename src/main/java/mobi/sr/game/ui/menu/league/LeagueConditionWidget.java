/*
 * Builds one row of the list of requirements for moving up a league: a numbering label "N. "
 * followed by a label describing one user stat requirement. The constructor stores the stat type
 * and threshold and fills the text through setText. update(User) rebuilds that text, then colours
 * it green and appends a completed suffix when StatComparatorFactory reports the user's stat at
 * least equals the threshold. Otherwise it colours it white. setText picks the localized pattern
 * by stat type, and getString formats it.
 */
package mobi.sr.game.ui.menu.league;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.racing.android.ScheduleUtils;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.league.League;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.comparator.StatComparatorFactory;
import mobi.sr.logic.user.comparator.UserStatType;

/**
 * Виджет условий перехода в другую лигу
 * 
 */
public class LeagueConditionWidget extends Table {

    /** Тип стата */
    private UserStatType statType;

    /** Количество */
    private int maxCount;

    /** Текст условия */
    private AdaptiveLabel statTypeLabel;

    /** Нумерация */
    private AdaptiveLabel numberLabel;

    /**
     * Конструктор
     * 
     * @param statType
     * @param maxCount
     * @param number
     */
    public LeagueConditionWidget(UserStatType statType, int maxCount, int number) {

        // Kept so that update can rebuild the same text and recheck the same threshold later.
        this.statType = statType;
        this.maxCount = maxCount;

        AdaptiveLabel.AdaptiveLabelStyle alStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame
                .getInstance().getFontTahoma(), Color.valueOf("f1b754"), 48);

        this.statTypeLabel = AdaptiveLabel.newInstance(alStyle);
        // Starts empty, so the NONE case in setText leaves the row without condition text.
        this.statTypeLabel.setEmptyText();

        this.numberLabel = AdaptiveLabel.newInstance(alStyle);
        // The row number is fixed at construction and is never changed by update.
        this.numberLabel.setText(number + ". ");

        this.setText(statType, maxCount);

        this.add(numberLabel);
        // growX lets the condition text take the rest of the row width after the number.
        this.add(statTypeLabel).growX();
    }

    /**
     * Обновляет виджет
     * 
     * @param user
     */
    public void update(User user) {

        // The text is rebuilt first so the completed suffix from an earlier update call is not
        // appended a second time.
        this.setText(statType, maxCount);
        // Example: threshold 10 races and a user with 12 gives green text plus the L_COMPLETED
        // string; 9 gives white text with no suffix.
        if (StatComparatorFactory.create(statType).isStatAtLeast(user, maxCount)) {
            this.statTypeLabel.getStyle().fontColor = ColorSchema.CHAT_GREEN_COLOR;
            this.statTypeLabel.setText(this.statTypeLabel.getText() + " "
                    + SRGame.getInstance().getString("L_COMPLETED"));
        } else {
            this.statTypeLabel.getStyle().fontColor = ColorSchema.CHAT_WHITE_COLOR;
        }
    }

    /**
     * Задает текст
     * 
     * @param statType
     * @param maxCount
     */
    private void setText(UserStatType statType, int maxCount) {
        switch (statType) {
        case NONE:
            this.statTypeLabel.setEmptyText();
            break;
        case LEAGUE:
            // For LEAGUE the threshold is read as a league rank, and that league's toString() is
            // used as a second localization key after STAT_LEAGUE.
            this.statTypeLabel.setText(SRGame.getInstance().getString(
                    "STAT_LEAGUE")
                    + SRGame.getInstance().getString(
                            League.findByRank(maxCount).toString()));
            break;
        case TOURNAMENT_TOP:
            // The pattern key is "STAT_" plus the enum's string. It gets the count and a word
            // ending chosen by ScheduleUtils.pluralize from three localized forms according to
            // maxCount.
            this.statTypeLabel.setText(
                    this.getString(
                            "STAT_" + statType.toString(),
                            maxCount,
                            ScheduleUtils.pluralize(maxCount, SRGame
                                    .getInstance().getString("L_RAZ_ENDING_1"),
                                    SRGame.getInstance().getString(
                                            "L_RAZ_ENDING_2"), SRGame
                                            .getInstance().getString(
                                                    "L_RAZ_ENDING_3"))));
            break;
        case RACE:
            // Same scheme as TOURNAMENT_TOP, with the race word endings.
            this.statTypeLabel.setText(
                    this.getString(
                            "STAT_" + statType.toString(),
                            maxCount,
                            ScheduleUtils.pluralize(maxCount, SRGame
                                    .getInstance().getString("L_GONKA_ENDING_1"),
                                    SRGame.getInstance().getString(
                                            "L_GONKA_ENDING_2"),
                                    SRGame.getInstance().getString(
                                            "L_GONKA_ENDING_3"))));
            break;
        default:
            // Other stat types pass only the count, so their patterns take a single argument.
            this.statTypeLabel.setText(this.getString("STAT_"
                    + statType.toString(), maxCount));
            break;
        }
    }

    /**
     * Получение строки
     * 
     * @param key
     * @param args
     * @return
     */
    private String getString(String key, Object... args) {
        // The varargs array is handed to String.format as its argument list, so placeholders in
        // the localized pattern must match the count and types passed.
        return String.format(SRGame.getInstance().getString(key), args);
    }
}
