/*
 * Shows the current frames per second in a left-aligned label on a shaded background, anchored at
 * the top left. act polls the rate each frame. lastFps starts at -1, so the first poll always
 * writes the text, and later polls rewrite it only when the value differs.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;

/**
 * Frame rate overlay over the shading region. The label text is rebuilt only when the rate
 * changes.
 */
public class FPS extends Table {

    private final AdaptiveLabel fpsLabel;
    private int lastFps = -1;

    public static FPS newInstance() {
        return new FPS();
    }

    private FPS() {
        background(new TextureRegionDrawable(SRGame.getInstance().getAtlasBase().findRegion("shading")));
        fpsLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.WHITE, 32f);
        fpsLabel.setAlignment(Align.left);
        top().left();
        add(fpsLabel).left();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // While hidden it does no polling and keeps its old text until it is shown again.
        if (isVisible()) {
            int fps = Gdx.graphics.getFramesPerSecond();
            if (fps != lastFps) {
                lastFps = fps;
                fpsLabel.setText(fps + " FPS");
            }
        }
    }
}
