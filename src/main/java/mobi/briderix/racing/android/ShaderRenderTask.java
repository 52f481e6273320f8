/*
 * Each tick passes the view and the state's value and base to WidgetUtils.update.
 */
package mobi.briderix.racing.android;

public class ShaderRenderTask extends RenderTask {
    public ShaderRenderTask(ItemSlotTable2 actor2) {
        super(21, actor2);
    }

    @Override
    public void tick(float delta) {
        WidgetUtils.update(view, state.value, state.base);
    }
}
