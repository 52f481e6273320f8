/*
 * Contract for a layered drawable: its layers, per-layer render, highlight and alpha, visibility,
 * and per-frame update.
 */
package mobi.briderix.racing.android;

public interface GearStateView {
    RenderLayer[] getStates();

    void onRender(RenderContext renderContext, RenderLayer layer);

    void onHighlight(RenderContext renderContext, RenderLayer layer);

    boolean isVisible();

    float getAlpha(RenderLayer layer);

    void update(float delta);

}
