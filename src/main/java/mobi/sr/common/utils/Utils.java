/*
 * Static helpers: hex color parsing, the next timestamp for a recurring schedule, range and
 * cyclic-index checks, random picks, a float maximum and linear interpolation. Only random(int,
 * int) draws from the shared generator; getRandomArrayValue uses Math.random.
 */
package mobi.sr.common.utils;

import java.util.Calendar;
import java.util.Random;

import com.badlogic.gdx.math.RandomXS128;

public class Utils {

    /**
     * Shared generator used by random(int, int); it is public and non-final, so replacing it
     * changes every later draw.
     */
    public static Random random = new RandomXS128();

    /**
     * Parses bare base-16 digits into a long and keeps the low 32 bits, so "ffffffff" gives
     * 4294967295, then -1.
     */
    public static int colorToInt(String color) {
        return (int) Long.parseLong(color, 16);
    }

    public static long colorToLong(String color) {
        return Long.parseLong(color, 16);
    }

    /**
     * Получить timestamp для планирования задачи.
     *
     * @param currentCalendar текущий календарь
     * @param monthNumber     месяц (-1 - любой месяц)
     * @param dayOfMonth      день месяца (-1 - любой день)
     * @param dayOfWeek       день недели (-1 - любой день)
     * @param hour            час (-1 - любой час)
     * @param minutes         минуты (-1 - любая минута)
     * @return timestamp
     */
    public static long scheduleTask(Calendar currentCalendar,
            int monthNumber, int dayOfMonth, int dayOfWeek, int hour, int minutes) {
        // Starts from the system clock, not from currentCalendar; only the given fields are
        // overwritten.
        Calendar taskCalendar = Calendar.getInstance();

        if (monthNumber != -1) {
            if (monthNumber > 11) {
                throw new IllegalArgumentException("Месяц не должен быть больше 11");
            }

            taskCalendar.set(Calendar.MONTH, monthNumber);
        }

        if (dayOfMonth != -1) {
            taskCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

        // Ignored when a day of month is given; the input is shifted by one to match Calendar's
        // constants, so 0 becomes SUNDAY (1).
        if (dayOfWeek != -1 && dayOfMonth == -1) {
            dayOfWeek++;
            taskCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        }

        if (hour != -1) {
            taskCalendar.set(Calendar.HOUR_OF_DAY, hour);
        }

        if (minutes != -1) {
            taskCalendar.set(Calendar.MINUTE, minutes);
        }

        boolean past = taskCalendar.getTimeInMillis() <= currentCalendar.getTimeInMillis();

        // A time equal to or before now rolls forward by the first given field: a year, month,
        // week, day or hour. Example: hour 9, minutes 0 at 10:30 gives 09:00 today, which is past,
        // and 9 <= 10 adds one day.
        if (past) {
            if (monthNumber != -1
                    && taskCalendar.get(Calendar.MONTH) <= currentCalendar.get(Calendar.MONTH)) {
                taskCalendar.add(Calendar.MONTH, 12);
            } else if (dayOfMonth != -1
                    && taskCalendar.get(Calendar.DAY_OF_MONTH) <= currentCalendar.get(Calendar.DAY_OF_MONTH)) {
                taskCalendar.add(Calendar.MONTH, 1);
            } else if (dayOfWeek != -1
                    && taskCalendar.get(Calendar.DAY_OF_WEEK) <= currentCalendar.get(Calendar.DAY_OF_WEEK)) {
                if (dayOfMonth == -1) {
                    taskCalendar.add(Calendar.DAY_OF_WEEK, 7);
                }
            } else if (hour != -1
                    && taskCalendar.get(Calendar.HOUR_OF_DAY) <= currentCalendar.get(Calendar.HOUR_OF_DAY)) {
                taskCalendar.add(Calendar.DAY_OF_WEEK, 1);
            } else if (minutes != -1
                    && taskCalendar.get(Calendar.MINUTE) <= currentCalendar.get(Calendar.MINUTE)) {
                taskCalendar.add(Calendar.HOUR_OF_DAY, 1);
            }
        }

        assert (taskCalendar.getTimeInMillis() >= currentCalendar.getTimeInMillis());

        return taskCalendar.getTimeInMillis();
    }

    /**
     * Проверка, входит ли число в заданный диапазон.
     */
    public static boolean inRange(int value, int min, int max) {
        return value >= min && value <= max;
    }

    /**
     * Получить зацикленное значение для заданной длинны списка.
     *
     * @param index indx
     * @param size  size
     */
    public static int getCyclingIndex(int index, int size) {
        // The remainder keeps the sign of index, so index -1 with size 5 gives -1, then 4; size 0
        // throws ArithmeticException.
        int newIndex = index % size;

        if (newIndex < 0) {
            newIndex += size;
        }

        return newIndex;
    }

    /**
     * Получить случайный индекс для массива заданной длины.
     */
    public static int getRandomArrayValue(int arrayLenght) {
        // The random value lies in [0, length), so after truncation the index is between 0 and
        // length - 1.
        double limit = arrayLenght;
        double index = Math.random() * limit;
        return (int) Math.floor(index);
    }

    /**
     * Найти максимальное значение.
     */
    public static float max(Float... values) {
        // On an empty array or a null element the exception is printed and 0, or the maximum found
        // so far, is returned.
        float result = 0.0f;
        try {
            result = values[0];
            for (int i = 0; i < values.length; i++) {
                if (values[i] > result) result = values[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * f is not clamped: lerp(0, 10, 1.5) gives 15.
     */
    public static float lerp(float a, float b, float f) {
        return (a * (1.0f - f)) + (b * f);
    }

    /**
     * Both ends are inclusive: random(1, 6) calls nextInt(6), giving 0 to 5, then adds 1.
     */
    public static int random(int start, int end) {
        return random.nextInt((end - start) + 1) + start;
    }
}
