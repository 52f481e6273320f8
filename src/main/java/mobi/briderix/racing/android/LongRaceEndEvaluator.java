package mobi.briderix.racing.android;

public class LongRaceEndEvaluator implements ItemComparator2 {

    /** Pays the reward for an unpaid long race that has been (almost) fully completed. */
    @Override
    public int compare(ContractTask2 model, SelfReferencingTask item) {
        switch (item.getParent()) {
            case END_RACE:
                final Part di = item.getProperties()
                    .getFinishParams();

                // Progress above 0.999 counts as finished, so a value such as 0.9995 still pays.
                if (di.getType() == RaceType2.LONG_RACE
                    && di.getProgress() > 0.999
                    && !di.isLocked()) {
                    return 1;
                }
                break;
        }
        // Any other event, or a race that does not qualify, yields 0.
        return 0;
    }
}
