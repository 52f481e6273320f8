package mobi.briderix.racing.android;

/**
 * Only OPEN_LOOTBOX tasks count, by their item amount; all other task types give 0.
 */
public class LootboxRewardCalculator implements ItemComparator2 {
    @Override
    public int compare(SelfReferencingTask selfReferencingTask, ContractTask2 contractTask2) {
        switch (contractTask2.getType()) {
            default:
                return 0;
            case OPEN_LOOTBOX:
                return contractTask2.getItem().getAmount();
        }
    }
}
