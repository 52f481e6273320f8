/*
 * Orders tasks by the right-hand task's parent: it returns 1 when that parent is CAR_PAINT and 0
 * for every other parent, ignoring the left task.
 */
package mobi.briderix.racing.android;

public class CarPaintRule implements ItemComparator2 {
    @Override
    public int compare(final ContractTask2 left, final SelfReferencingTask right) {
        switch (right.getParent()) {
            case CAR_PAINT: {
                return 1;
            }
            default:
                return 0;
        }
    }
}
