/*
 * Shows an overlay on a shaded, parent-filling table with a line of text giving frames per second
 * and a world update count. The overlay refreshes on each act call. It reads both numbers only
 * while visible, and rebuilds the text only when one of them has changed since the last write. Its
 * preferred size is taken from the inner table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class FpsOverlay extends BaseGroup {

    public Table table;
    public AdaptiveLabel fpsLabel;
    public AdaptiveLabel upsLabel;
    public TextFormatter fpsFormat = new TextFormatter("{0} FPS / {1} UPS");

    public int lastFps;
    public int lastUps;


    public FpsOverlay() {
        TextureAtlas atlas = GameApp.getInstance().getBaseAtlas();
        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();

        table = new Table();
        table.setFillParent(true);
        table.background(new TextureRegionDrawable(atlas.findRegion("shading")));

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 32;

        fpsLabel = AdaptiveLabel.createEmptyWithStyle(style);
        fpsLabel.setAlignment(Align.left);

        upsLabel = AdaptiveLabel.createEmptyWithStyle(style);
        upsLabel.setAlignment(Align.left);

        // The -1 start values make the first visible update write the text, unless both readings
        // are also exactly -1.
        lastFps = -1;
        lastUps = -1;

        table.top().left();
        table.defaults().left();
        // Only fpsLabel is placed in the table, and its text holds both numbers through the
        // two-slot format.
        table.add(fpsLabel).row();
        addActor(table);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        update();
    }

    private void update() {
        // A hidden overlay skips the reads, and lastFps and lastUps keep their values until it is
        // shown again.
        if(isVisible()) {
            int fps = Gdx.graphics.getFramesPerSecond();
            int ups = WorldManager.getInstance().getDefaultWorldState().get();
            // Comparing against the last values avoids formatting a new string every frame. For
            // example, 60 FPS and 30 UPS on two frames in a row produce one setText.
            if(fps != lastFps || ups != lastUps) {
                lastFps = fps;
                lastUps = ups;
                fpsLabel.setText(fpsFormat.formatWithIntPair(fps, ups));
            }
        }
    }

    @Override
    public float getPrefHeight() {
        return table.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return table.getPrefWidth();
    }
}
