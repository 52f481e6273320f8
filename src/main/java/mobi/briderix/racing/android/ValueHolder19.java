/*
 * Wraps one TournamentData value behind getItem. The three nested subclasses add no behaviour and
 * differ from the base only in their type.
 */
package mobi.briderix.racing.android;

public class ValueHolder19 {
    public TournamentData item;

    public ValueHolder19(TournamentData item) {
        this.item = item;
    }

    public TournamentData getItem() {
        return this.item;
    }

    /**
     * Same as the base holder; only the class differs.
     */
    public static class SecondaryHolder extends ValueHolder19 {
        public SecondaryHolder(TournamentData item) {
            super(item);
        }
    }

    public static class TertiaryHolder extends ValueHolder19 {
        public TertiaryHolder(TournamentData item) {
            super(item);
        }
    }

    public static class PrimaryHolder extends ValueHolder19 {
        public PrimaryHolder(TournamentData item) {
            super(item);
        }
    }
}
