/*
 * Supplies the upgrade position filter for a tuning part by looking it up in StylingDatabase.
 */
package mobi.briderix.racing.android;

public class ResultFactory implements RuleSet {

    @Override
    public UpgradePositionFilter getFilter(final TuningPart part) {
        return StylingDatabase.getUpgradePosition(part);
    }
}
