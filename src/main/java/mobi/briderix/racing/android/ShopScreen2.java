package mobi.briderix.racing.android;

/**
 * The parts market screen: hosts a MarketStage opened in the given trade mode and category, and
 * goes back to the parent screen when the market is left.
 */
public class ShopScreen2 extends BaseScreen {
    public MarketStage content;
    public BaseScreen parent;
    public TradeAction mode = TradeAction.PURCHASE;
    public int filter = -1;

    public ShopScreen2(GameApp app) {
        super(app);
    }

    /**
     * The screen the market returns to; without one it returns to the map.
     */
    public ShopScreen2 setParent(BaseScreen parent) {
        this.parent = parent;
        return this;
    }

    /**
     * The trade mode and the category the market opens with.
     */
    public ShopScreen2 setFilter(TradeAction mode, int filter) {
        this.mode = mode;
        this.filter = filter;
        return this;
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init() has run.
        return content;
    }

    @Override
    public void init() {
        super.init();
        // Built from the values current at init, so setParent and setFilter must come before.
        content = new MarketStage(this);
        MarketStage.setMarketScreenOf(content, parent);
        content.pendingMode = mode;
        content.savedFilter = filter;
    }
}
