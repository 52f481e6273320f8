/*
 * A screen that queues the Online atlas and, in init, builds a LobbyStage that currentStage then
 * returns. One constructor sets data and leaves config null; the other sets config and leaves data
 * null. Both are passed to LobbyStage, so the stage receives one of them as null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class OnlineScreen extends BaseScreen {
    public LobbyStage content;
    public GameResourceLoader source;
    public RaceType2 data;
    public LobbyEvent config;

    public OnlineScreen(GameApp game, RaceType2 data, GameResourceLoader source) {
        super(game);
        queueAsset(AssetService.describe("atlas/Online.pack", TextureAtlas.class));
        this.source = source;
        this.data = data;
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run.
        return content;
    }

    @Override
    public void init() {
        super.init();
        content = new LobbyStage(this, config, data, source);
    }

    public OnlineScreen(GameApp game, LobbyEvent config, GameResourceLoader source) {
        super(game);
        queueAsset(AssetService.describe("atlas/Online.pack", TextureAtlas.class));
        this.source = source;
        this.config = config;
    }
}
