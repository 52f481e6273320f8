/*
 * Groups lootbox UI events. OpenLootBoxEvent carries the box id, the Lootbox and the loot obtained
 * when a box is opened; all three are set in the constructor and read through getters.
 */
package mobi.sr.game.ui.menu.lootbox.event;

import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.LootboxLoot;

public class LootBoxEvent {

    public static class OpenLootBoxEvent {
        private long lootBoxId = -1;
        private LootboxLoot lootBoxLoot;
        private Lootbox lootbox;

        /**
         * The id is passed separately from the lootbox, and the two are not checked against each
         * other.
         */
        public OpenLootBoxEvent(long lootBoxId, Lootbox lootbox, LootboxLoot loot) {
            this.lootBoxId = lootBoxId;
            this.lootBoxLoot = loot;
            this.lootbox = lootbox;
        }

        public Lootbox getLootbox() {
            return lootbox;
        }

        public long getLootBoxId() {
            return lootBoxId;
        }

        public LootboxLoot getLootBoxLoot() {
            return lootBoxLoot;
        }
    }

}
