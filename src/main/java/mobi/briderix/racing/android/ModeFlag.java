/*
 * Wraps an int type code; the factories build codes 1 and 2, and each predicate compares against
 * one code, so any other code makes both predicates false.
 */
package mobi.briderix.racing.android;

public class ModeFlag {

    public static ModeFlag typeTwo() {
        return new ModeFlag(TYPE_TWO);
    }

    public static ModeFlag typeOne() {
        return new ModeFlag(TYPE_ONE);
    }

    private static final int TYPE_TWO = 0x02;
    private static final int TYPE_ONE = 0x01;

    public final int type;

    public ModeFlag(int type) {
        this.type = type;
    }

    public boolean isTypeTwo() {
        return type == TYPE_TWO;
    }

    public boolean isTypeOne() {
        return type == TYPE_ONE;
    }
}
