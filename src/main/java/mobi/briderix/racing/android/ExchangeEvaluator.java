package mobi.briderix.racing.android;

/**
 * EXCHANGE task: each exchange counts one.
 */
public class ExchangeEvaluator implements ItemComparator2 {
    @Override
    public int compare(ContractTask2 task, SelfReferencingTask event) {
        switch (event.getParent()) {
            // Only EXCHANGE counts; every other type gives 0.
            case EXCHANGE:
                return 1;
            default:
                return 0;
        }
    }
}
