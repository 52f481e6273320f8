package mobi.briderix.racing.android;

/**
 * Premium ranks by level: 0 is no premium, the levels run 1 to PremiumStateStore.MAX_LEVEL.
 */
public final class PremiumRanks {

    private PremiumRanks() {
    }

    /**
     * The rank of a premium level; a level above the highest one counts as the highest.
     */
    public static Rank forLevel(int level) {
        return new Rank(Math.max(0, Math.min(level, PremiumStateStore.MAX_LEVEL)));
    }

    public static final class Rank {
        public final int level;

        public Rank(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}
