/*
 * Checks an ItemData2 value against a fixed list of seven types. All of them are reported as
 * unsupported, and any other value is rejected as undefined.
 */
package mobi.briderix.racing.android;

public class ModuleTypeFilter {
    public ModuleTypeFilter() {
    }

    public boolean isSupportedType(ItemData2 targetType) {
        switch (targetType) {
            case PSI:
            case DYNO:
            case ECU_TUNING:
            case TRANSMISSION:
            case SPOILER:
            case TIRES_PSI:
            case SUSPENSION:
                // Every listed type yields false, so this method never returns true.
                return false;
            default:
                // Unlisted types throw IllegalArgumentException; a null argument fails earlier
                // with NullPointerException when the switch reads it.
                throw new IllegalArgumentException("Undefined type! " + targetType);
        }
    }
}
