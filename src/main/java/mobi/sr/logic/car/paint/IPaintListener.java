/*
 * Callbacks pass the changed paint or command together with its wrapper.
 */
package mobi.sr.logic.car.paint;

public interface IPaintListener {
    void onPaintChanged(Paint paint, PaintWrapper wrapper);
    void onCommandAdded(PaintCmd command, PaintWrapper wrapper);
    void onCommandRemoved(PaintCmd command, PaintWrapper wrapper);
}
