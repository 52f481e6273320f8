/*
 * Test stage that shows a fixed label and an editable text field, one above the other, both with
 * font size 256 in the Tahoma distance-field font. Its connection, receive and error callbacks are
 * empty overrides.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.lifecycle.ScreenBase;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;

public class DebugStage extends SRStageBase {

    private Table root;

    public DebugStage(ScreenBase screen) {
        super(screen);

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        root = new Table();
        root.setFillParent(true);

        addActor(root);

        AdaptiveLabel.AdaptiveLabelStyle ls = new AdaptiveLabel.AdaptiveLabelStyle();
        ls.font = font;
        ls.fontColor = Color.WHITE;
        ls.fontSize = 256;

        AdaptiveLabel label = AdaptiveLabel.newInstance("TEST test! 123456", ls);

        AdaptiveTextField.AdaptiveTextFieldStyle fs = new AdaptiveTextField.AdaptiveTextFieldStyle();
        fs.font = font;
        fs.fontColor = Color.WHITE;
        fs.fontSize = 256;
        // The selection and cursor drawables come from the common atlas regions chat_selection and
        // chat_cursor.
        fs.selection = new TextureRegionDrawable(atlas.findRegion("chat_selection"));
        fs.cursor = new TextureRegionDrawable(atlas.findRegion("chat_cursor"));

        final AdaptiveTextField field = new AdaptiveTextField("TEST test! 123456", fs);
        // Both rows grow to the full width of the root, which fills the stage.
        root.add(label).growX().row();
        root.add(field).growX().row();
    }

    /**
     * The network and error callbacks are deliberately empty, so packs and errors are ignored
     * here.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onReceive(Pack pack) {
    }

    @Override
    public void handlePostCriticalError(Exception exception) {
    }

    @Override
    public void handlePostCriticalError(GameException exception) {
    }

    @Override
    public void handlePostError(Exception exception) {
    }

    @Override
    public void handlePostError(GameException exception) {
    }
}
