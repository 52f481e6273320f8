/*
 * Returns 1 when rhs's parent is SLOT_UPGRADE and 0 otherwise, ignoring lhs. A null parent makes
 * the switch throw NullPointerException.
 */
package mobi.briderix.racing.android;

public class SlotUpgradeCheck implements ItemComparator2 {


    @Override
    public int compare(ContractTask2 lhs, SelfReferencingTask rhs) {
        switch (rhs.getParent()) {
            case SLOT_UPGRADE: {
                return 1;
            }
        }

        return 0;
    }
}
