/*
 * Registers the shop atlas and, at init, builds a SwapTradeStage, passing on a back screen if one
 * was set beforehand.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.stages.SwapTradeStage;

public class SwapTradeScreen extends SRScreenBase {

    private SRScreenBase backScreen;

    private SwapTradeStage stage;

    /**
     * @param game игра
     */
    public SwapTradeScreen(SRGame game) {
        super(game);
        addRequiredAsset(Resource.newAsset("atlas/Shop.pack", TextureAtlas.class));
    }

    @Override
    public void init() {
        super.init();
        this.stage = new SwapTradeStage(this);

        if (this.backScreen != null) {
            // Forwarded only here, so setBackScreen must be called before init for the stage to
            // receive it.
            this.stage.setBackScreen(backScreen);
        }
    }

    @Override
    public SRStageBase getStage() {
        return this.stage;
    }

    public SRScreenBase setBackScreen(SRScreenBase backScreen) {
        this.backScreen = backScreen;
        // Returns this screen so the call can be chained.
        return this;
    }

}
