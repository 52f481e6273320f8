/*
 * Viewport world object that creates its data record and its control once, in the constructor.
 * getData and getControl then return those same instances for the object's whole life.
 */
package mobi.sr.game.objects.viewport.physics;

public class WorldViewportObject extends ViewportObject{
    private WorldViewportData data;
    private WorldViewportControl control;

    public WorldViewportObject() {
        this.data = new WorldViewportData();
        this.control = new WorldViewportControl();
    }

    @Override
    public ViewportData getData() {
        return data;
    }

    @Override
    public ViewportControl getControl() {
        return control;
    }


    /**
     * An inner class, so each control is bound to the WorldViewportObject that created it.
     */
    private class WorldViewportControl implements ViewportControl {

        @Override
        public void updateViewport(float x, float y, float width, float height) {
            ViewportParams params = new ViewportParams().setX(x).setY(y).setWidth(width).setHeight(height);

        }
    }

}
