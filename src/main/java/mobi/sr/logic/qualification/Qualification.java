/*
 * Defines the ranked qualification ladder. Each constant holds a level number, a days duration,
 * the name of the next constant, a Condition with stat thresholds and an icon name. Levels run
 * from 0 for NONE to 5 for QUALIFICATION_4, so each numbered constant's level is one more than its
 * suffix. getNext follows the chain by name, and each Condition subclass builds a fresh map of
 * stat minimums that QualificationController checks against the user. getReward gives the one-time
 * payout for reaching a rank, and getStepReward gives a payout graded by step.
 */
package mobi.sr.logic.qualification;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.comparator.UserStatType;

/**
 * Перечисление определяющие доступные квалификации
 *
 */
public enum Qualification {

    /**
     * NONE is the level-0 fallback that fromLevel returns. It points to QUALIFICATION_0 as next,
     * has an empty Condition and no icon.
     */
    NONE(0, 0, 1, 1, "QUALIFICATION_0", new Condition(), null),
    QUALIFICATION_0(1, 7, 1, 1, "QUALIFICATION_1", new Condition(), "qualification_icon_novice"),
    QUALIFICATION_1(2, 14, 1, 1.5f, "QUALIFICATION_2", new Q1_Conditions(), "qualification_icon_street_racer"),
    QUALIFICATION_2(3, 30, 1, 2, "QUALIFICATION_3", new Q2_Conditions(), "qualification_icon_racer"),
    QUALIFICATION_3(4, 30, 1, 2.5f, "QUALIFICATION_4", new Q3_Conditions(), "qualification_icon_master"),
    /**
     * A null next name ends the chain here, so getNext returns null and hasNext returns false for
     * this constant only.
     */
    QUALIFICATION_4(5, 30, 1, 3, null, new Q4_Conditions(), "qualification_icon_profi");


    private final int level;
    /**
     * QualificationController passes this to startQualificationTimer after a change, for example
     * 14 for QUALIFICATION_1.
     */
    private final int days;
    /**
     * Held as a constant name rather than a reference and resolved with valueOf in getNext. It
     * must match a declared constant exactly, or valueOf throws IllegalArgumentException.
     */
    private final String nextName;
    /**
     * One stateless Condition instance per constant; its getRequirements builds a new map on each
     * call.
     */
    private final Condition condition;
    private final String iconName;

    /**
     * @param level уровень квалификации
     * @param days срок действия квалификации
     * @param next имя следующей квалификации или null
     */
    private Qualification(int level, int days, float ratio, float k, String next, Condition requements, String iconName) {
        this.level = level;
        this.days = days;
        this.nextName = next;
        this.condition = requements;
        this.iconName = iconName;
    }

    /**
     * Hard-coded to the top rank rather than derived from values(), so it must track the last
     * constant in the chain.
     */
    public static Qualification highest() {
        return QUALIFICATION_4;
    }

    public int getDays() {
        return days;
    }

    public String getIconName() {
        return iconName;
    }

    /**
     * Уровень квалификации
     */
    public int getLevel() {
        return level;
    }

    /**
     * Вернет следующий элемент квалификации или null
     */
    public Qualification getNext() {
        // valueOf runs on every call. For example, QUALIFICATION_1 holds "QUALIFICATION_2" and
        // returns QUALIFICATION_2, whose level is 3.
        return nextName != null ? Qualification.valueOf(nextName) : null;
    }

    /**
     * Получить условия получения данной квалификации
     */
    public Condition getCondition() {
        return condition;
    }

    /**
     * Вернет описание награды при смене квалификации
     */
    public Money getReward() {
        Money.MoneyBuilder builder = Money.newBuilder();

        switch (this) {
            // NONE and QUALIFICATION_0 land here and get the shared Money.instance rather than a
            // newly built value.
            default:
                return Money.instance;

            case QUALIFICATION_1:
                // Money grows with rank (50000, 100000, 200000, 500000) while gold stays 100 at
                // every rank.
                builder.money(50000);
                builder.gold(100);
                return builder.build();

            case QUALIFICATION_2:
                builder.money(100000);
                builder.gold(100);
                return builder.build();

            case QUALIFICATION_3:
                builder.money(200000);
                builder.gold(100);
                return builder.build();

            case QUALIFICATION_4:
                builder.money(500000);
                builder.gold(100);
                return builder.build();
        }
    }

    public boolean hasNext() {
        // Goes through getNext, so it also does a valueOf lookup on each call.
        return getNext() != null;
    }

    public static Qualification fromLevel(int level) {
        // Linear scan in declaration order. Any level with no match, for example 9 or -1, falls
        // through to NONE, as does 0 through its own match.
        for (Qualification qualification : values()) {
            if (qualification.getLevel() == level) {
                return qualification;
            }
        }

        return NONE;
    }

    public Money getStepReward(int step) {
        Money.MoneyBuilder builder = Money.newBuilder();

        // Steps 1, 2 and 3 get falling amounts. Every other step, including 0, negatives or values
        // above 3, takes the inner default. NONE takes the outer default and gets Money.instance.
        // Example: QUALIFICATION_2 with step 2 gives 25 gold and 12 top points; with step 7 it
        // gives 10 gold and 5 top points.
        switch (this) {
            default:
                return Money.instance;

            // Each rank's step-1 values equal the next rank's step-2 values. The default rows are
            // shared in pairs: 5/2 for QUALIFICATION_0 and QUALIFICATION_1, 15/7 for
            // QUALIFICATION_3 and QUALIFICATION_4.
            case QUALIFICATION_0:
                switch (step) {
                    case 1:
                        builder.gold(20);
                        builder.topPoints(10);
                        break;
                    case 2:
                        builder.gold(15);
                        builder.topPoints(7);
                        break;
                    case 3:
                        builder.gold(10);
                        builder.topPoints(5);
                        break;
                    default:
                        builder.gold(5);
                        builder.topPoints(2);
                        break;
                }

                return builder.build();

            case QUALIFICATION_1:
                switch (step) {
                    case 1:
                        builder.gold(25);
                        builder.topPoints(12);
                        break;
                    case 2:
                        builder.gold(20);
                        builder.topPoints(10);
                        break;
                    case 3:
                        builder.gold(15);
                        builder.topPoints(7);
                        break;
                    default:
                        builder.gold(5);
                        builder.topPoints(2);
                        break;
                }

                return builder.build();

            case QUALIFICATION_2:
                switch (step) {
                    case 1:
                        builder.gold(30);
                        builder.topPoints(15);
                        break;
                    case 2:
                        builder.gold(25);
                        builder.topPoints(12);
                        break;
                    case 3:
                        builder.gold(20);
                        builder.topPoints(10);
                        break;
                    default:
                        builder.gold(10);
                        builder.topPoints(5);
                        break;
                }

                return builder.build();

            case QUALIFICATION_3:
                switch (step) {
                    case 1:
                        builder.gold(35);
                        builder.topPoints(17);
                        break;
                    case 2:
                        builder.gold(30);
                        builder.topPoints(15);
                        break;
                    case 3:
                        builder.gold(25);
                        builder.topPoints(12);
                        break;
                    default:
                        builder.gold(15);
                        builder.topPoints(7);
                        break;
                }

                return builder.build();

            case QUALIFICATION_4:
                switch (step) {
                    case 1:
                        builder.gold(40);
                        builder.topPoints(20);
                        break;
                    case 2:
                        builder.gold(35);
                        builder.topPoints(17);
                        break;
                    case 3:
                        builder.gold(30);
                        builder.topPoints(15);
                        break;
                    default:
                        builder.gold(15);
                        builder.topPoints(7);
                        break;
                }

                return builder.build();
        }
    }

    /**
     * The base Condition has no requirements. NONE and QUALIFICATION_0 use it, and subclasses
     * override getRequirements with their own thresholds.
     */
    public static class Condition {
        public Map<UserStatType, Integer> getRequirements() {
            // A fresh map on each call, so a caller that changes the result does not affect later
            // calls.
            return new HashMap<UserStatType, Integer>();
        }
    }


    public static class Q1_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> requirements = new HashMap<UserStatType, Integer>();
            // Keys are stat types and values are the minimum the user's stat must reach, as
            // compared in QualificationController.canChange.
            requirements.put(UserStatType.LEVEL, 30);
            requirements.put(UserStatType.HPT, 500);
            // The qualification threshold is the previous rank's level, here 1, so the user must
            // already hold at least QUALIFICATION_0.
            requirements.put(UserStatType.QUALIFICATION, QUALIFICATION_0.level);
            return requirements;
        }
    }

    public static class Q2_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> requirements = new HashMap<UserStatType, Integer>();
            requirements.put(UserStatType.LEVEL, 40);
            requirements.put(UserStatType.HPT, 900);
            requirements.put(UserStatType.QUALIFICATION, QUALIFICATION_1.level);
            // RACE becomes a requirement from QUALIFICATION_2 onward, at 200.
            requirements.put(UserStatType.RACE, 200);
            return requirements;
        }
    }

    public static class Q3_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> requirements = new HashMap<UserStatType, Integer>();
            requirements.put(UserStatType.LEVEL, 60);
            requirements.put(UserStatType.HPT, 1200);
            requirements.put(UserStatType.QUALIFICATION, QUALIFICATION_2.level);
            requirements.put(UserStatType.RACE, 500);
            // Tournament race wins become a requirement from QUALIFICATION_3 onward.
            requirements.put(UserStatType.TOURNAMENTS_RACE_WINS, 300);
            return requirements;
        }
    }

    public static class Q4_Conditions extends Condition {
        @Override
        public Map<UserStatType, Integer> getRequirements() {
            Map<UserStatType, Integer> requirements = new HashMap<UserStatType, Integer>();
            requirements.put(UserStatType.LEVEL, 80);
            requirements.put(UserStatType.HPT, 1800);
            // Requires a qualification level of 4, that is QUALIFICATION_3 or above, plus the
            // highest level, HPT, race and tournament thresholds of the ladder.
            requirements.put(UserStatType.QUALIFICATION, QUALIFICATION_3.level);
            requirements.put(UserStatType.RACE, 1500);
            requirements.put(UserStatType.TOURNAMENTS_RACE_WINS, 900);
            return requirements;
        }
    }
}
