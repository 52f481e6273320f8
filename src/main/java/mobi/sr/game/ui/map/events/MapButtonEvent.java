/*
 * Empty marker event types, one per map button, all sharing one base class; none carries data, so
 * a receiver can tell which button was pressed only from the event's runtime class.
 */
package mobi.sr.game.ui.map.events;

public class MapButtonEvent {
    public static class GAIEvent extends MapButtonEvent {
    }

    public static class CarWashEvent extends MapButtonEvent {
    }

    public static class ShopEvent extends MapButtonEvent {
    }

    public static class SaleEvent extends MapButtonEvent {
    }

    public static class TournamentEvent extends MapButtonEvent {
    }

    public static class SwapEvent extends MapButtonEvent {
    }

    public static class SwapTradeEvent extends MapButtonEvent {
    }

    public static class PaintEvent extends MapButtonEvent {
    }

}
