package mobi.briderix.racing.android;

/**
 * A rule for the parts lists: accepts tests a part, acceptsItem tests an owned item through its
 * part model, and allows is the extra access check (AccessChecks by default).
 */
public interface PartPredicate {

    boolean accepts(CarUpgrade part);

    boolean acceptsItem(CarUpgrade2 item);

    boolean allows(CarUpgrade part);
}
