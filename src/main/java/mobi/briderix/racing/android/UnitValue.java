/*
 * Single shared instance whose toString returns "kotlin.Unit".
 */
package mobi.briderix.racing.android;

public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
