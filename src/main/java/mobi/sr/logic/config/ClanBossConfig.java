/*
 * Holds clan boss settings as static constants: a boss race calendar definition and base and
 * maximum prices parsed from Money strings. Static blocks and field initializers run in textual
 * order, so the first block runs before these fields are assigned and the second after them.
 */
package mobi.sr.logic.config;

import mobi.briderix.racing.android.ScheduleUtils;
import mobi.briderix.racing.android.AbsoluteSum;

import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.money.Money;

public class ClanBossConfig {
    static {
        SubClass[] defaultSubclasses = new SubClass[]{
                SubClass.STOCK,
                SubClass.STREET,
                SubClass.MODIFY,
                SubClass.STREET,
                SubClass.MODIFY,
                SubClass.STREET,
                SubClass.MODIFY,
                SubClass.STREET,
                SubClass.MODIFY};

        new ScheduleUtils.CalendarDefinition(-1, -1, 6, 23, 35);
    }

    public static final ScheduleUtils.CalendarDefinition bossRaceSettings = new ScheduleUtils.CalendarDefinition(-1, -1, 6, 23, 40);

    public static final Money basePrice = Money.fromString("b5");

    public static final Money maxPrice = Money.fromString("m2000000");

    static {
        new AbsoluteSum(0, 0, 10, 20, 40, 30);
        new AbsoluteSum(0, 30, 50, 20);
        Money.fromString("up36");
        Money.fromString("m4000");
    }
}
