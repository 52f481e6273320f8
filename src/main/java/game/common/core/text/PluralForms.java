package game.common.core.text;

/**
 * The word forms of a unit, picked by the count that goes before it.
 */
public abstract class PluralForms {

    public abstract String forCount(int count);

    /**
     * One form for a count of 1, the other for every other count (English and the like).
     */
    public static class TwoForms extends PluralForms {
        private final String one;
        private final String other;

        public TwoForms(String one, String other) {
            this.one = one;
            this.other = other;
        }

        @Override
        public String forCount(int count) {
            return Math.abs(count) == 1 ? one : other;
        }
    }

    /**
     * Slavic rule: 1, 21, 31... take the first form; 2-4, 22-24... the second; 5-20, 25-30... the
     * third; zero takes the fourth.
     */
    public static class FourForms extends PluralForms {
        private final String one;
        private final String few;
        private final String many;
        private final String zero;

        public FourForms(String one, String few, String many, String zero) {
            this.one = one;
            this.few = few;
            this.many = many;
            this.zero = zero;
        }

        @Override
        public String forCount(int count) {
            int n = Math.abs(count);
            if (n == 0) {
                return zero;
            }
            int mod10 = n % 10;
            int mod100 = n % 100;
            if (mod10 == 1 && mod100 != 11) {
                return one;
            }
            if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) {
                return few;
            }
            return many;
        }
    }
}
