/*
 * Holds a list of car renderers and draws them in list order across two render layers. The
 * bottom-objects layer calls each renderer's drawFront, and the front-objects layer calls
 * drawBack. update advances every renderer. The group always reports itself visible, highlighting
 * draws nothing and getAlpha is 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.utils.DelayedRemovalArray;

public class RenderLayerGroup implements GearStateView {
    public final DelayedRemovalArray<CarRenderer2> layers;

    public RenderLayerGroup() {
        this.layers = new DelayedRemovalArray<>();
    }

    public void renderBottom(SRPolygonSpriteBatch pBatch) {
        CarRenderer2 layer;

        int length = layers.size;
        for (int i = 0; i < length; i++) {
            layer = layers.get(i);
            layer.drawFront(pBatch);
        }
    }

    public void renderFront(SRPolygonSpriteBatch pBatch) {
        CarRenderer2 layer;

        int length = layers.size;
        for (int i = 0; i < length; i++) {

            layer = layers.get(i);
            layer.drawBack(pBatch);
        }
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public float getAlpha(RenderLayer pLayer) {
        return 0.0f;
    }

    @Override
    public void update(float pDeltaSeconds) {
        // begin and end defer removals made during the loop, so the cached length stays valid
        // while renderers update.
        layers.begin();
        CarRenderer2 carRenderer;

        int length = layers.size;
        for (int i = 0; i < length; ++i) {
            carRenderer = layers.get(i);
            carRenderer.update(pDeltaSeconds);
        }
        layers.end();
    }

    @Override
    public RenderLayer[] getStates() {
        return new RenderLayer[]{
                RenderLayer.BOTTOM_OBJECTS,
                RenderLayer.FRONT_OBJECTS
        };
    }

    @Override
    public void onRender(RenderContext pContext, RenderLayer pLayer) {
        // Layers other than the two returned by getStates fall through the switch and draw
        // nothing.
        switch (pLayer) {
            case BOTTOM_OBJECTS: {
                renderBottom(pContext.getSpriteBatch());
                break;
            }
            case FRONT_OBJECTS: {
                renderFront(pContext.getSpriteBatch());
                break;
            }
        }
    }

    @Override
    public void onHighlight(RenderContext pContext, RenderLayer pLayer) {

    }
}
