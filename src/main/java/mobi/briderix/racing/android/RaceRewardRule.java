/*
 * Awards points for a task: an END_RACE task whose race award type is CLAN_TOURNAMENT or BOSS
 * yields its TC points, and every other case yields 0. The changedTask argument is never read.
 */
package mobi.briderix.racing.android;

public class RaceRewardRule implements ItemComparator2 {
    @Override
    public int compare(final ContractTask2 changedTask, final SelfReferencingTask task) {
        switch (task.getParent()) {
            case END_RACE: {
                final ItemDescriptor descriptor =
                        task
                                .getProperties()
                                .getRaceAward();

                if (descriptor.getType() == RaceType2.CLAN_TOURNAMENT
                        || descriptor.getType() == RaceType2.BOSS) {
                    return task.getProperties().getTcPoints();
                }
                // Other award types fall through to the final return 0.
                break;
            }
            default:
                break;
        }

        return 0;
    }
}
