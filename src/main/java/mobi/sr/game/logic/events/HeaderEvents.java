/*
 * Groups many small static nested event classes. Most have no fields, so only their type tells
 * them apart. The rest carry one or a few values fixed at construction. The exception is
 * BackEvent, whose flag can be switched on after creation.
 */
package mobi.sr.game.logic.events;

import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.money.Money;

public class HeaderEvents {

    /**
     * Carries one of the six Events constants in a public, mutable field rather than through a
     * getter.
     */
    public static class SystemEvent {
        public Events eventType;

        public SystemEvent(Events eventType) {
            this.eventType = eventType;
        }

        public enum Events {
            MAIL,
            PENALTY,
            CAR,
            BAN,
            BOX,
            LINK
        }
    }

    public static class SwapTradeSellEvent {
    }

    public static class SwapTradePurchaseEvent {
    }

    public static class ClanTopRulesEvent {
    }

    public static class TopTeamsEvent {
    }

    /**
     * The three flags are independent, so any combination, including all or none, can be set; the
     * constructor replaces the false initializers.
     */
    public static class TopCategoryEvent {
        private  boolean topClan = false;
        private  boolean topCommon = false;
        private  boolean topSolo = false;

        public TopCategoryEvent(boolean topClan, boolean topCommon, boolean topSolo) {
            this.topClan = topClan;
            this.topCommon = topCommon;
            this.topSolo = topSolo;
        }

        public boolean isTopClan() {
            return topClan;
        }

        public boolean isTopCommon() {
            return topCommon;
        }

        public boolean isTopSolo() {
            return topSolo;
        }
    }

    public static class CurrentRegionEvent {
    }

    public static class ClanTopMenuEvent {
        /**
         * Starts at -1, but the only constructor always overwrites it with the caller's value.
         */
        private int rid = -1;

        public ClanTopMenuEvent(int rid) {
            this.rid = rid;
        }

        public int getRid() {
            return rid;
        }
    }

    public static class ClanContextMenuEvent {
    }

    public static class ClanPenaltyEvent {
    }

    public static class ClanMoneyEvent {
    }

    public static class MapRegionsEvent {
    }

    public static class ClanMenuEvent {
    }

    public static class InventoryEvent {
        /**
         * These are named codes for the type field. The constructor accepts any int without
         * checking it against these six values, so 6 is stored as is.
         */
        public static final int SWAP = 0;
        public static final int COMMON = 1;
        public static final int BLUEPRINTS = 2;
        public static final int TOOLS = 3;
        public static final int TRASH = 4;
        public static final int LOOTBOXES = 5;
        private int type = 0;

        public InventoryEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public static class SubclassEvent {
    }

    public static class TransmissionResetEvent {
    }

    public static class TransmissionSavedEvent {
    }

    public static class TransmissionSetChangedEvent {

        /**
         * The 0 initializer is always overwritten by the constructor, which stores any int
         * unchecked.
         */
        private int set = 0;

        public TransmissionSetChangedEvent(int set) {
            this.set = set;
        }

        public int getSet() {
            return set;
        }
    }

    public static class SaveEvent {
    }

    public static class SuspensionTestEvent {
    }

    public static class SuspensionSavedEvent {
    }

    public static class SuspensionSetChangedEvent {

        /**
         * Like the transmission event, this stores any int set number unchecked.
         */
        private int set = 0;

        public SuspensionSetChangedEvent(int set) {
            this.set = set;
        }

        public int getSet() {
            return set;
        }
    }

    public static class LeagueMenuEvent {
    }

    public static class AeroConfigMenuEvent {
    }

    public static class TiresPsiMenuEvent {
    }

    public static class SuspensionMenuEvent {
    }

    public static class GearboxMenuEvent {
    }

    public static class ShifterMenuEvent {
    }

    public static class DynoMenuEvent {
    }

    public static class ReplaceMailMenuEvent {
    }

    public static class ReplaceQuestMenuEvent {
    }

    public static class ChatChannelsEvent {
    }

    public static class ChatPrivateEvent {
    }

    public static class ChatCurrentRoomEvent {

        /**
         * There is no setter, so the room passed in stays fixed for the event's life.
         */
        private ChatRoom room;

        public ChatCurrentRoomEvent(ChatRoom room) {
            this.room = room;
        }

        public ChatRoom getRoom() {
            return room;
        }
    }

    public static class BankEvent {
    }

    public static class FuelEvent {
    }

    public static class TopEvent {

        /**
         * Both constructors assign all four fields, so the initial values of update and isClan
         * never show through.
         */
        private boolean update = false;
        private boolean isClan = true;
        private String carClass;
        private SubClass subClass;

        /**
         * Same as the four-argument constructor with update set to false.
         */
        public TopEvent(String carClass, SubClass subClass, boolean isClan) {
            this.carClass = carClass;
            this.subClass = subClass;
            this.update = false;
            this.isClan = isClan;
        }

        public TopEvent(String carClass, SubClass subClass, boolean isClan, boolean update) {
            this.carClass = carClass;
            this.subClass = subClass;
            this.update = update;
            this.isClan = isClan;
        }

        public SubClass getSubClass() {
            return subClass;
        }

        public boolean isUpdate() {
            return update;
        }

        public String getCarClass() {
            return carClass;
        }

        public boolean isClan() {
            return isClan;
        }
    }

    public static class PriceEvent {

        /**
         * Keeps the Money reference exactly as given; null is stored without a check.
         */
        private Money money;

        public PriceEvent(Money money) {
            this.money = money;
        }

        public Money getMoney() {
            return money;
        }
    }

    public static class QuestEvent {
    }

    public static class SiteEvent {
    }

    public static class ChatEvent {
    }

    public static class HpEvent {
    }

    public static class GarageEvent {
    }

    public static class SettingsEvent {
    }

    /**
     * Lets a receiver mark the event as handled. The flag only goes from false to true, so any
     * code holding the same instance can call isProcessed to see whether an earlier receiver
     * claimed it.
     */
    public static class BackEvent {
        private boolean processed = false;

        public void processed() {
            processed = true;
        }

        public boolean isProcessed() {
            return processed;
        }
    }
}
