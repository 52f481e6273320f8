/*
 * Accepts a settings provider whose tuning class equals the configured RaceClass; RaceClass.ANY
 * accepts every provider without reading it.
 */
package mobi.briderix.racing.android;

public class TypeFilter implements Filter2<SettingsProvider> {
    public final RaceClass kind;

    public TypeFilter(RaceClass typeValue) {
        this.kind = typeValue;
    }

    @Override
    public boolean accept(SettingsProvider provider) {
        if (this.kind == RaceClass.ANY) {
            return true;
        }
        return provider.getTuningClass() == kind;
    }
}
