/*
 * Resolves a tuning part to the anchor of the UpgradePositionFilter that the held RuleSet returns
 * for it, throwing NullPointerException with "Not found!" when the RuleSet has no filter.
 */
package mobi.briderix.racing.android;

public class CacheLookup {
    public final RuleSet cache;

    public CacheLookup(RuleSet cache) {
        this.cache = cache;
    }

    public DescriptionInfo resolve(TuningPart part) {
        UpgradePositionFilter filter = this.cache.getFilter(part);
        if (filter == null) throw new NullPointerException("Not found!");

        return filter.getAnchor();
    }
}
