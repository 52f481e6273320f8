/*
 * Static configuration for slots: a mode list, two schedule bounds, prices and padding values.
 */
package mobi.briderix.racing.android;

public class SlotConstants {

    /**
     * Eight modes alternating STREET and MODIFY, so even indexes give STREET and odd ones give
     * MODIFY.
     */
    public static final RaceClass[] slotModes = {RaceClass.STREET, RaceClass.MODIFY, RaceClass.STREET,
            RaceClass.MODIFY, RaceClass.STREET, RaceClass.MODIFY, RaceClass.STREET, RaceClass.MODIFY};

    public static final ScheduleUtils.CalendarDefinition shortSlotBounds =
            new ScheduleUtils.CalendarDefinition(-1, -1, 6, 23, 35);

    /**
     * Identical to shortSlotBounds except for the last argument, which is 40 instead of 35.
     */
    public static final ScheduleUtils.CalendarDefinition longSlotBounds =
            new ScheduleUtils.CalendarDefinition(-1, -1, 6, 23, 40);

    public static final Money blueLabelFont = Money.fromString("b5");

    public static final Money moneyPrice = Money.fromString("m2000000");

    public static final AbsoluteSum innerPadding = new AbsoluteSum(0, 0, 10, 20, 40, 30);

    public static final AbsoluteSum outerPadding = new AbsoluteSum(0, 30, 50, 20);

    public static final Money premiumPrice = Money.fromString("m4000");
}
