package mobi.briderix.racing.android;

/**
 * Predicate lookups served by AvatarRegistry; null for an unknown id.
 */
public class ClockImpl implements SlotFactory2 {
    @Override
    public ItemInfo createPrimary(int id) {
        return AvatarRegistry.getPredicate(id);
    }
}
