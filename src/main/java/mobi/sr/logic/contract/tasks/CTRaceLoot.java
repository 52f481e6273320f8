/*
 * Measures how many awarded things of a configured type and level a finished race produced. On
 * END_RACE it reads the item type name from the task's first parameter and the level from its
 * second. It gathers whichever of the award's item, car-upgrade and lootbox lists the type can
 * belong to, then sums the counts of the things that match. Other events give 0.
 */
package mobi.sr.logic.contract.tasks;

import mobi.briderix.racing.android.ItemType;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.contract.ContractTask;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskHandler;
import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.race.award.RaceAward;

public class CTRaceLoot implements ContractTaskHandler {

    @Override
    public int computeProgress(ContractTask contractTask, ContractTaskEvent event) {
        int result = 0;

        switch (event.getType()) {
            case END_RACE:
                RaceAward award = event.getParam().getRaceAward();
                String typeName = contractTask.getParam1().getStringValue();
                int level = contractTask.getParam2().getIntValue();
                ItemType type = InventoryHelper.parseThingType(typeName);
                List<IThing> things = new ArrayList<>();

                // The three checks are independent rather than exclusive, so a type that passes
                // several of them pulls in each matching list.
                if (InventoryHelper.isUpgradeable(type)) {
                    things.addAll(award.getItems());
                }

                if (InventoryHelper.hasUpgradeType(type)) {
                    things.addAll(award.getCarUpgrades());
                }

                if (InventoryHelper.isLootbox(type)) {
                    things.addAll(award.getLootboxes());
                }

                result += this.countMatchingThings(things, type, level);
                break;
        }

        return result;
    }

    /**
     * Adds getCount rather than 1 per entry, so a stack of 3 matching things at the right level
     * adds 3, while a wrong level adds nothing.
     */
    private int countMatchingThings(List<IThing> things, ItemType type, int level) {
        int result = 0;
        for (IThing thing : things) {
            if (thing.getType().equals(type) && thing.getLevel() == level) {
                result += thing.getCount();
            }
        }
        return result;
    }
}
