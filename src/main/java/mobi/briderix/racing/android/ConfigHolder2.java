/*
 * Immutable holder for a single FlagType value, set once in the constructor.
 */
package mobi.briderix.racing.android;

public class ConfigHolder2 {
    public final FlagType data;

    public ConfigHolder2(FlagType data) {
        this.data = data;
    }

    public FlagType getData() {
        return data;
    }
}
