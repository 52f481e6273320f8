package mobi.sr.logic.challenge;

import mobi.sr.common.enums.DriveType;
import mobi.sr.common.enums.WeekDay;

/**
 * Испытание пользователя: описание из базы, оставшиеся попытки и время до следующей попытки.
 */
public class ChallengeItem {

    private final BaseChallenge base;

    /** Привод, которым ограничено испытание; null - без ограничения */
    private final DriveType drive;

    private final int tryes;

    /** Момент (мс), когда станет доступна следующая попытка */
    private final long timerEnd;

    public ChallengeItem(BaseChallenge base, DriveType drive, int tryes, long timer) {
        this.base = base;
        this.drive = drive;
        this.tryes = tryes;
        this.timerEnd = System.currentTimeMillis() + timer;
    }

    public BaseChallenge getBase() {
        return base;
    }

    /**
     * День недели испытания; null, если испытание идет каждый день
     */
    public WeekDay getDay() {
        return WeekDay.valueOf(base.getDay());
    }

    /**
     * Испытание доступно в свой день (или каждый день, если день не задан)
     */
    public boolean isActive() {
        WeekDay day = getDay();
        return day == null || day == WeekDay.today();
    }

    public int getTryes() {
        return tryes;
    }

    /**
     * Сколько мс осталось до следующей попытки (0, если попытка доступна)
     */
    public long getTimer() {
        return Math.max(0, timerEnd - System.currentTimeMillis());
    }

    public boolean isClassLimited() {
        return !base.getClasses().isEmpty();
    }

    public String getCarClass() {
        return isClassLimited() ? base.getClasses().get(0) : null;
    }

    public boolean isDriveLimited() {
        return drive != null;
    }

    public DriveType getDrive() {
        return drive;
    }
}
