/*
 * Mutable record of one drag-and-drop drop: position, pointer index, the drag source and its
 * payload, stored exactly as passed in.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

public class DropEvent {
    public float x;
    public float y;
    public int pointer;
    public DragAndDrop.Source source;
    public DragAndDrop.Payload payload;

    public DropEvent(float x, float y, int pointer, DragAndDrop.Source source, DragAndDrop.Payload payload) {
        this.x = x;
        this.y = y;
        this.pointer = pointer;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "DropEvent{" +
                "x=" + x +
                ", y=" + y +
                ", pointer=" + pointer +
                ", source=" + source +
                ", payload=" + payload +
                '}';
    }
}
