package mobi.briderix.racing.android;

public class LongRaceEndEvaluator implements ItemComparator2 {

    /** Pays the reward for an unpaid long race that has been (almost) fully completed. */
    @Override
    public int compare(ContractTask2 model, SelfReferencingTask item) {
        switch (item.getParent()) {
            case END_RACE:
                final ItemDescriptor di = item.getProperties()
                    .getItemDescriptor();

                // Progress above 0.999 counts as finished, so a value such as 0.9995 still pays.
                if (di.getType() == RaceType2.LONG_RACE
                    && di.getProgress() > 0.999
                    && !item.getProperties().isPaid()) {
                    return item.getProperties().getRewardAmount();
                }
                break;
        }
        // Any other event, or a race that does not qualify, yields 0.
        return 0;
    }
}
