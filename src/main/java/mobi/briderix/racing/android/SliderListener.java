/*
 * Turns pinch, scroll and arrow-pad move events into zoom calls on the toolbar config, then
 * invokes onChange.
 */
package mobi.briderix.racing.android;

public class SliderListener implements ZoomInput.Listener, ArrowPad.Listener2 {
    public final ToolbarConfig slider;
    public final Callbacks onChange;

    public SliderListener(ToolbarConfig slider, Callbacks onChange) {
        this.slider = slider;
        this.onChange = onChange;
    }

    @Override
    public void onPinch(float amount) {
        // Only pinch is gated on canInteract; scroll and move always apply and always notify.
        if (!slider.canInteract()) return;
        slider.pinchZoom(amount);
        onChange.invoke();
    }

    @Override
    public void onScroll(float amount) {
        slider.zoomByWheel(amount);
        onChange.invoke();
    }

    @Override
    public void onMove(float worldX, float worldY) {
        slider.onTapZoom(worldX, worldY, 1);
        onChange.invoke();
    }
}
