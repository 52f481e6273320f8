/*
 * For a task whose parent is END_RACE, counts the items the user's inventory holds of the type and
 * level named by the contract task's second and third parameters. Any other parent yields 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class EndRaceRewardRule implements ItemComparator2 {

    @Override
    public int compare(ContractTask2 privilegeTaskInfo, SelfReferencingTask taskParams) {
        switch (taskParams.getParent()) {
            case END_RACE: {
                ItemDescriptor event = taskParams.getProperties().getRaceAward();
                String group = privilegeTaskInfo.getParam2().getStringValue();
                int level = privilegeTaskInfo.getParam3().getIntValue();
                // The type parsed from param2's string filters the inventory, and countMatching
                // then checks the type again for each entry along with the level.
                ItemType type = ItemTypeRegistry.parseType(group);
                Inventory.ItemFilter filter = new Inventory.ItemFilter();
                filter.setType(type);
                return countMatching(taskParams.getProperties().getUser().getInventory().filter(filter), type, level);
            }
            default: {
                return 0;
            }
        }
    }

    public final int countMatching(Array<ContainerNode> items, ItemType ch, int intValue) {
        int changed = 0;
        for (ContainerNode cio : items) {
            // Each matching entry adds its count, not 1; e.g. two entries of the type at the level
            // with counts 3 and 2 give 5.
            if (!cio.getType().equals(ch)) continue;
            if (cio.getItem().getLevel() != intValue) continue;
            changed += cio.getCount();
        }
        return changed;
    }

}
