package mobi.sr.common.enums;

import java.util.Calendar;

/**
 * День недели, в который проходит испытание (номер 1..7, с понедельника)
 */
public enum WeekDay {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    private final int number;

    WeekDay(int number) {
        this.number = number;
    }

    /**
     * Номер дня: 1 - понедельник, 7 - воскресенье
     */
    public int getNumber() {
        return number;
    }

    /**
     * День по номеру 1..7, null для любого другого номера
     */
    public static WeekDay valueOf(int number) {
        for (WeekDay day : values()) {
            if (day.number == number) {
                return day;
            }
        }
        return null;
    }

    /**
     * Сегодняшний день недели
     */
    public static WeekDay today() {
        // Calendar.SUNDAY is 1, MONDAY 2: shift to 1 = Monday ... 7 = Sunday.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return valueOf(dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1);
    }
}
