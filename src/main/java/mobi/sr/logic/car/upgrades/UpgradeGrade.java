package mobi.sr.logic.car.upgrades;

import mobi.sr.logic.money.Money;

/**
 * Класс уровень изношенности
 * 
 */
public enum UpgradeGrade {
    /**
     * Grades are chained by nextName, which must equal the next constant's exact name because
     * getNext uses valueOf. BLACK, with null, is last. Index runs 1..8 in declaration order.
     */
    WHITE(1, 0.0f, 80, "GREEN", Money.withMoney(0), 1.0f, "white"), GREEN(2,
                    0.10f, 60, "BLUE", Money.withMoney(2400), 1.0f, "green"), BLUE(
                    3, 0.20f, 50, "VIOLET", Money.withMoney(7800), 1.0f, "blue"), VIOLET(
                    4, 0.3f, 40, "YELLOW", Money.withMoney(21300), 1.0f, "violet"), YELLOW(
                    5, 0.4f, 30, "ORANGE", Money.withMoney(53700), 1.0f, "yellow"), ORANGE(
                    6, 0.5f, 25, "RED", Money.withMoney(126600), 1.0f, "orange"), RED(
                    7, 0.6f, 20, "BLACK", Money.withMoney(308850), 1.0f, "red"), BLACK(
                    8, 0.7f, 0, null, Money.withMoney(746250), 0.5f, "black");

    /**
     * Equals 7 for eight grades; getCumulativeBonus divides by it.
     */
    static int maxIndex = UpgradeGrade.values().length - 1;

    /** Индекс */
    private final int index;

    /** Порог восстановления при фиксе */
    private final int threshold;

    /** Бонус */
    private final float bonus;

    /** Цена для повышения качества */
    private final Money price;

    /** Следующий тип */
    private final String nextName;
    private final float multiplier;
    private final String colorName;

    /**
     * Конструктор класса уровень ветхости
     * 
     * @param index - индекс
     * @param bonus - бонус
     */
    UpgradeGrade(int index, float bonus, int threshold, String nextName,
                    Money price, float multiplier, String colorName) {
        this.index = index;
        this.bonus = bonus;
        this.threshold = threshold;
        this.nextName = nextName;
        this.price = price;
        this.multiplier = multiplier;
        this.colorName = colorName;
    }

    /**
     * @return the threshold
     */
    public int getThreshold() {
        return threshold;
    }

    /**
     * Суммарный бонус по всем уровням до указанного включительно
     * 
     * @param bonus - бонус на последней стадии
     * @return суммарный бонус
     */
    public float getCumulativeBonus(float bonus) {
        UpgradeGrade[] grades = UpgradeGrade.values();
        // Sums multiplier*b from WHITE up to and including this grade. With bonus 7, b = 1: WHITE
        // gives 1.0, RED 7.0 and BLACK 7.5.
        float b = bonus / maxIndex;

        float result = 0.0f;
        for (UpgradeGrade it : grades) {
            result += it.multiplier * b;
            if (it.equals(this)) {
                break;
            }
        }

        return result;
    }

    /**
     * @return the bonus
     */
    public float getBonus() {
        return bonus;
    }

    /**
     * @return следующий уровень
     */
    public UpgradeGrade getNext() {
        return nextName != null ? UpgradeGrade.valueOf(nextName) : null;
    }

    /**
     * @return the price
     */
    public Money getPrice() {
        return price;
    }

    public boolean hasNext() {
        return getNext() != null;
    }

    /**
     * Применение бонуса для базовой величина от деталей
     * 
     * @param base базовая величина
     * @return результат
     */
    public float applyReduction(float base) {
        // The abs makes this always subtract. Base 10 with VIOLET gives 7; base -10 gives -13.
        return base - Math.abs(getBonus() * base);
    }

    public float applyBonus(float base) {
        return base + getBonus() * base;
    }

    public String getIconName(boolean bordered) {
        // For example, RED with a border gives "bg_item_bordered_red".
        return "bg_item_" + (bordered ? "bordered_" : "") + colorName;
    }

    public int getIndex() {
        return index;
    }
}
