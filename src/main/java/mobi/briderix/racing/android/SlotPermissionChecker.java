package mobi.briderix.racing.android;

/**
 * Decides whether one avatar predicate holds for the user: the predicate's data from the catalogue
 * is tested by the user's KmPredicate for that id. An id missing from the catalogue never holds.
 */
public class SlotPermissionChecker {
    public final SlotFactory predicates;
    public final SlotFactory2 catalogue;

    public SlotPermissionChecker(SlotFactory predicates, SlotFactory2 catalogue) {
        this.predicates = predicates;
        this.catalogue = catalogue;
    }

    public boolean canUse(int id) {
        ItemInfo info = catalogue.createPrimary(id);
        if (info == null) {
            return false;
        }
        return predicates.getElement(id).test(info.getPredicate());
    }
}
