package mobi.sr.logic.config;

import core.game.shared.time.DateTemplate;
import core.util.common.math.Distribution;

import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.money.Money;

public class ClanBossConfig {
    static {
        // Nine entries: one STOCK, then STREET and MODIFY alternating.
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

        new DateTemplate.Builder(-1, -1, 6, 23, 35);
    }

    /**
     * This is kept as a builder rather than a built template. It is final only as a reference, so
     * every reader shares this one instance.
     */
    public static final DateTemplate.Builder bossRaceSettings = new DateTemplate.Builder(-1, -1, 6, 23, 40);

    public static final Money basePrice = Money.fromString("b5");

    public static final Money maxPrice = Money.fromString("m2000000");

    static {
        new Distribution(0, 0, 10, 20, 40, 30);
        new Distribution(0, 30, 50, 20);
        Money.fromString("up36");
        Money.fromString("m4000");
    }
}
