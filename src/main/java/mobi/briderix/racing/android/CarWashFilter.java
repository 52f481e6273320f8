/*
 * Compares by the slot's parent alone: CAR_WASH gives 1, any other parent 0, and the tuning part
 * is ignored.
 */
package mobi.briderix.racing.android;

public class CarWashFilter implements ItemComparator2 {

    @Override
    public int compare(ContractTask2 tuningPart, SelfReferencingTask slot) {
        switch (slot.getParent()) {
            case CAR_WASH:
                return 1;
            default:
                return 0;
        }
    }
}
