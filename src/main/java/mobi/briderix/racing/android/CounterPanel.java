package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Value bubble of a ToggleCounter: the counter's label on the tooltip background, placed above the
 * counter's point and kept inside the stage.
 */
public class CounterPanel extends Table {

    public final AdaptiveLabel label;
    public final Vector2 position = new Vector2();

    public CounterPanel(AdaptiveLabel label) {
        this.label = label;
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        setBackground(new NinePatchDrawable(atlas.createPatch("tooltip_background")));
        add(label).pad(4.0f, 10.0f, 4.0f, 10.0f);
        setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
    }

    /**
     * Stage position for the bubble over an anchor at (x, y) of the given size: centred over it,
     * offsetY above its bottom, at least marginLeft/marginRight from the stage sides and marginTop
     * below the stage top. Returns the shared position vector.
     */
    public Vector2 computePosition(float x, float y, float width, float height, float offsetY,
                                   float marginLeft, float marginRight, float marginTop) {
        pack();
        float panelX = x + (width - getWidth()) * 0.5f;
        float panelY = y + offsetY;
        Stage stage = getStage();
        if (stage != null) {
            panelX = MathUtils.clamp(panelX, marginLeft, Math.max(marginLeft, stage.getWidth() - marginRight - getWidth()));
            panelY = Math.min(panelY, stage.getHeight() - marginTop - getHeight());
        }
        position.set(panelX, panelY);
        return position;
    }
}
