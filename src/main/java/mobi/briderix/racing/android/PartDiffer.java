/*
 * Works out what changing two selections costs a user. The static diff compares the requested ids
 * with the user's current profile and settings selections and looks up each changed id. It charges
 * that item's price only for a blocked slot, then reports whether the user can pay the total. An
 * instance instead holds two model holders and sums their states into one reused Money each time a
 * holder is set. isCompatible and getStatus then judge that pair.
 */
package mobi.briderix.racing.android;

public class PartDiffer {
    public final User vehicle;
    public Money combined;
    public ModelHolder<NoOpSerializer> firstSet;
    public ModelHolder<NullBytesSerializer> secondSet;

    public PartDiffer(User vehicle) {
        this.vehicle = vehicle;
    }

    public static DiffResult diff(final User user, final int first, final int second)
        throws CarIdException {

        final SelectionModel selFirst = DependencyFactory.getProfileData(user);
        final SelectionModel selSecond = DependencyFactory.getSettingsData(user);

        // An id equal to the current selection counts as unchanged, so its item, flags and price
        // stay unset.
        final boolean firstChanged = selFirst.getCount() != first;
        final boolean secondChanged = selSecond.getCount() != second;

        final DiffResult result = new DiffResult();
        result.firstChanged = firstChanged;
        result.secondChanged = secondChanged;
        result.firstId = first;
        result.secondId = second;

        if (firstChanged) {
            final NoOpSerializerList backend = DependencyFactory.getBackend();
            result.firstItem = DependencyFactory.getBackend().find(first);
            // An unknown id aborts the whole diff, even when the other side is valid.
            if (result.firstItem == null) {
                throw new CarIdException("WRONG_PARAMS");
            }

            if (isSlotBlocked(first, selFirst, backend)) {
                result.firstUpdated = true;
                // firstAdded stays null unless this branch runs; the total below adds it only in
                // that case.
                result.firstAdded = result.firstItem.getPrice();
            }
        }

        if (secondChanged) {
            final RequestHandler4 store = DependencyFactory.getStore();
            result.secondItem = store.find(second);
            if (result.secondItem == null) {
                throw new CarIdException("WRONG_PARAMS");
            }
            if (isSlotBlocked(second, selSecond, store)) {
                result.secondUpdated = true;
                result.secondAdded = result.secondItem.getPrice();
            }
        }

        // With nothing to charge, combined stays null and dirty stays false.
        if (!result.firstUpdated && !result.secondUpdated) {
            return result;
        }

        final Money free = Money.builder().build();
        if (result.firstUpdated) {
            free.add(result.firstAdded);
        }

        if (result.secondUpdated) {
            free.add(result.secondAdded);
        }

        result.combined = free;
        // dirty says whether the user can pay both recorded prices together; if only one side is
        // blocked, the total is just that side's price.
        result.dirty = user.hasEnoughMoney(free);
        return result;
    }

    // A slot is blocked when its entry has no price and the selection does not flag it.
    public static boolean isSlotBlocked(final int slotIndex,
                                         final SelectionModel sel,
                                         final IdIndexedList<? extends AbstractBaseEntity> i) {
        // The entry is used without a null check; diff calls this only after its own lookup of the
        // same id returned an item.
        final AbstractBaseEntity e = i.find(slotIndex);
        if (e.hasPrice()) {
            return false;
        }
        return !sel.isFlagged(slotIndex);
    }

    public boolean isCompatible() {
        // A missing holder, or either holder reporting usable, rules the pair out before any other
        // check.
        if (firstSet == null || secondSet == null || firstSet.isUsable() || secondSet.isUsable()) {
            return false;
        }

        // Two locked holders, or two unlocked-paused holders, are accepted without any cost check.
        if (firstSet.isLocked() && secondSet.isLocked()) {
            return true;
        }

        if (firstSet.isUnlockedPaused() && secondSet.isUnlockedPaused()) {
            return true;
        }

        if (combined == null) {
            combined = Money.builder().build();
        }

        // Rebuilds the total from both holder states before asking whether the user can afford it.
        combined.zeroAll();
        combined.add(firstSet.getState());
        combined.add(secondSet.getState());
        return vehicle.hasEnoughMoney(combined);
    }

    /**
     * Returns 1 only when both holders are set, neither is usable and at least one is
     * unlocked-hidden; every other case gives 2.
     */
    public int getStatus() {
        if (firstSet == null || secondSet == null || firstSet.isUsable() || secondSet.isUsable()) {
            return 2;
        }

        if (firstSet.isUnlockedHidden() || secondSet.isUnlockedHidden()) {
            return 1;
        }

        return 2;
    }

    /**
     * Creates the Money lazily, so this never returns null.
     */
    public Money getCombined() {
        if (combined == null) {
            combined = Money.builder().build();
        }
        return combined;
    }

    public PartDiffer setFirst(ModelHolder<NoOpSerializer> first) {
        this.firstSet = first;
        rebuildCombined();
        return this;
    }

    public PartDiffer setSecond(ModelHolder<NullBytesSerializer> second) {
        this.secondSet = second;
        rebuildCombined();
        return this;
    }

    /**
     * Zeroes and refills the same Money object, so a caller holding the result of getCombined sees
     * the new total.
     */
    public final void rebuildCombined() {
        final Money sum = getCombined();
        sum.zeroAll();
        if (firstSet != null) {
            sum.add(firstSet.getState());
        }
        if (secondSet != null) {
            sum.add(secondSet.getState());
        }
    }

    /**
     * Output of diff: for each side, whether its id differs from the current one, the item found
     * and the price charged for it; also the total and whether the user can pay it.
     */
    public static class DiffResult {
        public NoOpSerializer firstItem;
        public NullBytesSerializer secondItem;
        public Money combined;
        public boolean firstUpdated;
        public boolean firstChanged;
        public boolean secondChanged;
        public boolean secondUpdated;
        public boolean dirty;
        public int firstId;
        public int secondId;
        public Money firstAdded;
        public Money secondAdded;
    }
}
