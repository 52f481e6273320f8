/*
 * Names the game features whose use can be switched on or off, and lets callers ask through
 * isAllowed whether one of them is permitted at the moment.
 */
package mobi.briderix.racing.android;

public interface ActionGate {
    /**
     * The constants cover shops and markets, car customization, inventory, social and clan
     * features, account updates and the racing modes, 35 in all.
     */
    enum GatedAction {
        WORKSHOP, MARKET, CAR_WASH, LIVERY_MARKET, POLICE,
        TOURNAMENT_CAR_MARKET, CAR_DEALERSHIP, AUTO_SERVICE, SELL_CARS,
        EXCLUSIVE_CAR_MARKET,
        PAINT_N_SPRAY, CONFIGURATOR, CHAT_SEND, INVENTORY_ACTIONS, BLUEPRINTS, TUNING,
        COLLECTION, ACHIEVEMENTS, LINKING, ONLINE, INVENTORY_MODIFY, UPDATE_USER,
        UPDATE_FRIENDS, CLAN, TERRITORIES, MAP, CHANGE_TASK, CONVERT_VIP, ROAD_RULES,
        TIME_RACE, CHAMPIONSHIP, RACE, TEAM_COMPETITIONS, TOURNAMENT, CHALLENGE;

        /**
         * Returns a new array on each call holding all 35 constants in declaration order. The list
         * is written out by hand rather than taken from values(), so any constant added to the
         * enum must also be added here.
         */
        public static GatedAction[] allValues(){
            return new GatedAction[]{
                    GatedAction.WORKSHOP,
                    GatedAction.MARKET,
                    GatedAction.CAR_WASH,
                    GatedAction.LIVERY_MARKET,
                    GatedAction.POLICE,
                    GatedAction.TOURNAMENT_CAR_MARKET,
                    GatedAction.CAR_DEALERSHIP,
                    GatedAction.AUTO_SERVICE,
                    GatedAction.SELL_CARS,
                    GatedAction.EXCLUSIVE_CAR_MARKET,
                    GatedAction.PAINT_N_SPRAY,
                    GatedAction.CONFIGURATOR,
                    GatedAction.CHAT_SEND,
                    GatedAction.INVENTORY_ACTIONS,
                    GatedAction.BLUEPRINTS,
                    GatedAction.TUNING,
                    GatedAction.COLLECTION,
                    GatedAction.ACHIEVEMENTS,
                    GatedAction.LINKING,
                    GatedAction.ONLINE,
                    GatedAction.INVENTORY_MODIFY,
                    GatedAction.UPDATE_USER,
                    GatedAction.UPDATE_FRIENDS,
                    GatedAction.CLAN,
                    GatedAction.TERRITORIES,
                    GatedAction.MAP,
                    GatedAction.CHANGE_TASK,
                    GatedAction.CONVERT_VIP,
                    GatedAction.ROAD_RULES,
                    GatedAction.TIME_RACE,
                    GatedAction.CHAMPIONSHIP,
                    GatedAction.RACE,
                    GatedAction.TEAM_COMPETITIONS,
                    GatedAction.TOURNAMENT,
                    GatedAction.CHALLENGE
            };
        }
    }

    /**
     * No default is given, so every implementor decides for each constant on its own.
     */
    boolean isAllowed(GatedAction action);
}
