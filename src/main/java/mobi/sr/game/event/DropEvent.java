/*
 * Event that describes a drag-and-drop drop: the point where it landed, the pointer that made it,
 * and the libGDX DragAndDrop source and payload involved. The constructor sets every value once,
 * and afterwards they are only read through getters.
 */
package mobi.sr.game.event;

import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

public class DropEvent {
    // Координаты
    private float x;
    private float y;
    /**
     * Pointer index as libGDX input reports it for the touch or click that made the drop.
     */
    private int pointer;
    private DragAndDrop.Source source;
    private DragAndDrop.Payload payload;

    public DropEvent(float x, float y, int pointer, DragAndDrop.Source source, DragAndDrop.Payload payload) {
        this.x = x;
        this.y = y;
        this.pointer = pointer;
        this.source = source;
        this.payload = payload;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getPointer() {
        return pointer;
    }

    public DragAndDrop.Source getSource() {
        return source;
    }

    public DragAndDrop.Payload getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "DropEvent{" + "x=" + x + ", y=" + y + ", pointer=" + pointer + ", source="
               + source + ", payload=" + payload + '}';
    }
}
