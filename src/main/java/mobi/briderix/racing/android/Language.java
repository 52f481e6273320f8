/*
 * Languages with fixed integer codes from 0 to 7. fromCode maps a code back to its constant, and
 * allValues returns a new array in code order.
 */
package mobi.briderix.racing.android;

public enum Language {
    UNDEFINED(0),
    RU(1),
    EN(2),
    UA(3),
    DE(4),
    ES(5),
    PT(6),
    FR(7);

    public final int code;

    private Language(int code) {
        this.code = code;
    }

    public static Language fromCode(int code) {
        switch (code) {
            case 0:
                return UNDEFINED;
            case 1:
                return RU;
            case 2:
                return EN;
            case 3:
                return UA;
            case 4:
                return DE;
            case 5:
                return ES;
            case 6:
                return PT;
            case 7:
                return FR;
            // Unknown codes such as 9 or -1 fall back to UNDEFINED instead of throwing, so callers
            // can't tell them apart from code 0.
            default:
                return UNDEFINED;
        }
    }

    public static Language[] allValues() {
        return new Language[]{
                UNDEFINED,
                RU,
                EN,
                UA,
                DE,
                ES,
                PT,
                FR};
    }
}
