package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ChallengeScreen2 extends BaseScreen {

    /**
     * Screen stage.
     */
    public ChallengeStage screen;
    public DayPeriod challengeData;
    /**
     * Screen configuration.
     */
    public ChallengeConfig config;

    /**
     * Screen configuration.
     */
    public static class ChallengeConfig {
        /**
         * Track source.
         */
        public GameResourceLoader trackSource;
        /**
         * Current view.
         */
        public ChallengeView view;
        /**
         * Active challenge index.
         */
        public int index;
        /**
         * Limit value, -1 by default.
         */
        public int limit;

        /**
         * Remembered challenge selection state.
         */
        public ChallengeSelection selection;

        /**
         * Constructor.
         *
         *
         * @param trackSource   track data source.
         */
        public ChallengeConfig(GameResourceLoader trackSource) {

            this.trackSource = trackSource;
            this.view = null;
            // -1 marks no active challenge and no limit.
            this.index = -1;
            this.limit = -1;
            this.selection = null;

        }

        /**
         * Constructor.
         */
        public ChallengeConfig() {
            this(null);
        }
    }

    /**
     * Current view.
     */
    public static enum ChallengeView {
        /**
         * Challenge list.
         */
        CHALLENGE_LIST,
        /**
         * For selected challenge show info.
         */
        CHALLENGE_TRACK_INFO,
        /**
         * For selected challenge, show track list.
         */
        CHALLENGE_TRACK_LIST

    }

    /**
     * Result from subscreens.
     */
    public static enum SelectionResult {
        /**
         * Cancelled.
         */
        CANCELLED,
        /**
         * Ok.
         */
        SELECTED,


    }

    /**
     * Selection result.
     */
    public static class ChallengeSelection {
        /**
         * Selection state.
         */
        public SelectionResult state;
        /**
         * Selected track.
         */
        public CarSelection track;

        /**
         * Constructor.
         */
        public ChallengeSelection() {
            state = null;
            track = null;
        }
    }

    /**
     * Constructor.
     *
     * @param game   game.
     * @param loader loader.
     */
    public ChallengeScreen2(final GameApp game, final GameResourceLoader loader) {
        this(game, new ChallengeConfig(loader));
    }

    /**
     * Constructor.
     *
     * @param game   game.
     * @param config initial configuration.
     */
    public ChallengeScreen2(final GameApp game,
                           final ChallengeConfig config) {
        // The base constructor queues the two atlases. This one then adds the track background
        // assets for the day period.
        this(game);

        // Must be read before the background request below, which depends on it.
        challengeData = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        this.config = config;
        // Overrides whatever index and view the caller set: the index is always 1 and the view is
        // the track list.
        this.config.index = 1;
        this.config.view = ChallengeView.CHALLENGE_TRACK_LIST;
        for (AssetDescriptor<?> descriptor : TrackBackground.createTextureRequest(challengeData).getAssetDescriptors()) {
            queueAsset(descriptor);
        }

    }

    /**
     * Constructor.
     *
     * @param game game.
     */
    public ChallengeScreen2(final GameApp game) {
        super(game);


        final AssetDescriptor<TextureAtlas> lootBoxDesc = AssetService.describe("atlas/LootBox.pack",
                TextureAtlas.class);
        queueAsset(lootBoxDesc);

        final AssetDescriptor<TextureAtlas> challengeDesc = AssetService.describe("atlas/Challenge.pack",
                TextureAtlas.class);
        queueAsset(challengeDesc);
    }



    @Override
    public void setup() {
        /* Nothing to do. */
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run.
        return screen;
    }

    @Override
    public void init() {
        super.init();
        // Built from the data and config captured in the constructor. The one-argument constructor
        // leaves both of them null.
        screen = new ChallengeStage(this, this.challengeData, this.config);

    }
}
