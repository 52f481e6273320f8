/*
 * Screen that preloads three sounds in its constructor and builds its VinylMarketStage in init
 * from the options held at that moment. setOptions must therefore come before init to take effect,
 * and currentStage returns null until init has run.
 */
package mobi.briderix.racing.android;

public class ShopScreen extends BaseScreen {
    public VinylMarketStage content;
    public ShopOptions options = new ShopOptions();

    public ShopScreen(GameApp app) {
        super(app);
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/mail_hint2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/swipe.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        return content;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ShopScreen setOptions(ShopOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public void init() {
        super.init();
        content = new VinylMarketStage(this, options);
    }

    public static class ShopOptions {
        public boolean showHints = false;
        public boolean silent = false;
        public PaintItem vinyl;
    }
}
