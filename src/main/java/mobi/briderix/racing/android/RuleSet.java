package mobi.briderix.racing.android;

/**
 * Source of the upgrade position filters, one per tuning part.
 */
public interface RuleSet {

    /**
     * The filter for the part, or null when the part has no upgrade position.
     */
    UpgradePositionFilter getFilter(TuningPart part);
}
