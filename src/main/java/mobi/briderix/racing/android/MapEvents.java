package mobi.briderix.racing.android;

/**
 * Map button presses, posted on the event bus. The classes carry no data, so handlers tell them
 * apart only by class.
 */
public class MapEvents {
    public static class ShowroomClicked extends MapEvents {
    }

    public static class MarketClicked extends MapEvents {
    }

    public static class SaleClicked extends MapEvents {
    }

    public static class SwapClicked extends MapEvents {
    }

    public static class TournamentShopClicked extends MapEvents {
    }

    public static class ShopClicked extends MapEvents {
    }

    public static class VinylMarketClicked extends MapEvents {
    }

    public static class PaintClicked extends MapEvents {
    }

    public static class CraftClicked extends MapEvents {
    }

    public static class CarWashClicked extends MapEvents {
    }

    public static class PrestigeShopClicked extends MapEvents {
    }

    public static class GaiClicked extends MapEvents {
    }
}
