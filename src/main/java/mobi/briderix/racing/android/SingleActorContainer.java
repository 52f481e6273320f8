/*
 * Widget group holding at most one child actor. The child is centered in the group's bounds minus
 * padding and can optionally be stretched to fill that area. Placement is redone on every layout
 * pass and whenever the child is replaced.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public abstract class SingleActorContainer<T extends Actor & UpdateListener>
        extends WidgetGroup {

    public T child;
    public boolean fillChild = false;

    /**
     * All four paddings default to zero; subclasses override them to inset the area the child is
     * placed in.
     */
    public float getPadLeft() {
        return 0f;
    }

    public float getPadRight() {
        return 0f;
    }

    public float getPadBottom() {
        return 0f;
    }

    public float getPadTop() {
        return 0f;
    }

    public T getChild() {
        return child;
    }

    public SingleActorContainer<T> setChild(T child) {
        // Any previous child is detached from this group before the new one is added and placed at
        // once.
        if (this.child != null) {
            this.child.remove();
            this.child = null;
        }

        this.child = child;
        this.addActor(this.child);
        layoutChild();
        return this;
    }

    public void setFillChild(boolean fillChild) {
        this.fillChild = fillChild;
    }

    public void layoutChild() {
        float width = getWidth();
        float height = getHeight();

        width -= getPadLeft() + getPadRight();
        height -= getPadTop() + getPadBottom();

        // The child must be non-null. onUpdate runs first so the child's size is current before it
        // is measured for centering.
        child.onUpdate();
        if (fillChild) {
            child.setSize(width, height);
        }

        // For example, a 200x100 group with no padding and a 50x20 child places the child at (75,
        // 40).
        float x = (width - child.getWidth()) * 0.5f;
        float y = (height - child.getHeight()) * 0.5f;
        child.setPosition(x + getPadLeft(), y + getPadBottom());
    }

    @Override
    public void layout() {
        super.layout();
        layoutChild();
    }
}
