/*
 * Sizes a scene2d group to the bounding box of its children plus padding, and moves the children
 * so that box starts at the left and bottom padding. Each layout pass runs the parent layout and
 * then packChildren, which measures the children, shifts them, stores the result in prefWidth and
 * prefHeight, and calls pack. The width and height getters return those stored preferred sizes, so
 * they reflect the last packChildren call and not a size set on the actor directly. CellPadding
 * supplies the four paddings and the two flags that decide whether empty space before the first
 * child is removed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class AutoSizeGroup extends BaseGroup {

    public CellPadding style;
    public float prefWidth = 0.0F;
    public float prefHeight = 0.0F;
    /**
     * A value of -1 means no minimum; any other value is a floor on the measured size, or the
     * whole size when there are no children and it is positive.
     */
    public float minWidth = -1.0F;
    public float minHeight = -1.0F;

    public AutoSizeGroup() {
        this.style = new CellPadding();
    }

    public AutoSizeGroup(CellPadding style) {
        this.style = style;
    }

    public void packChildren() {
        Array<Actor> children = this.getChildren();
        float maxX = 0.0F;
        float maxY = 0.0F;
        if(children.size > 0) {
            this.prefWidth = 0.0F;
            this.prefHeight = 0.0F;
            // The box starts from the first child's edges; the loop then visits every child again,
            // the first included, and widens it.
            float minX = children.get(0).getX();
            float minY = children.get(0).getY();
            maxX = children.get(0).getX() + children.get(0).getWidth();
            maxY = children.get(0).getY() + children.get(0).getHeight();

            for(Actor actor : children) {

                if (actor.getX () < minX) {
                    minX = actor.getX();
                }

                if (actor.getY () < minY) {
                    minY = actor.getY();
                }

                if (actor.getX () + actor.getWidth() > maxX) {
                    maxX = actor.getX () + actor.getWidth();
                }

                if (actor.getY () + actor.getHeight() > maxY) {
                    maxY = actor.getY () + actor.getHeight();
                }

                // Recomputed on every pass, so only the value after the last child counts.
                // Example: children spanning x 10..50 with minWidth 60 give prefWidth 60; with
                // minWidth -1 it is 40.
                if(this.minWidth != -1.0F) {
                    this.prefWidth = Math.max(maxX - minX, this.minWidth);
                } else {
                    this.prefWidth = maxX - minX;
                }

                if(this.minHeight != -1.0F) {
                    this.prefHeight = Math.max(maxY - minY, this.minHeight);
                } else {
                    this.prefHeight = maxY - minY;
                }
            }

            // With expandLeft false, positive space to the left of the leftmost child is kept by
            // not shifting horizontally; a negative minX is still shifted back to zero.
            if(!CellPadding.isExpandLeft(this.style) && minX > 0.0F) {
                minX = 0.0F;
            }

            float shiftY = 0.0F;
            // Vertically the box is moved down to zero when expandTop is set or when minY is zero
            // or negative; only a positive gap with expandTop false is kept.
            if(CellPadding.isExpandTop(this.style) || !(minY > 0.0F)) {
                shiftY = minY;
            }

            // The first shift moves the box corner to the origin, the second moves everything up
            // and right by the left and bottom padding. Example: children at x 10..50 and y 5..25
            // with padLeft 4 and padBottom 2 end at x 4..44 and y 2..22.
            this.shiftChildren(minX, shiftY);
            this.shiftChildren(- CellPadding.getPadLeft(this.style), -CellPadding.getPadBottom(this.style));
        } else {
            // Without children the size is the minimum, with -1 or any non-positive minimum
            // treated as zero.
            this.prefWidth = this.minWidth > 0.0F?this.minWidth:0.0F;
            this.prefHeight = this.minHeight > 0.0F?this.minHeight:0.0F;
        }

        // Padding is added after the minimum is applied, so a minimum limits the content area, not
        // the padded size.
        this.prefWidth += CellPadding.getPadLeft(this.style) + CellPadding.getPadRight(this.style);
        this.prefHeight += CellPadding.getPadTop(this.style) + CellPadding.getPadBottom(this.style);
        this.pack();
    }

    /**
     * Moves every child by the negated amounts, so callers pass the offset to subtract; a zero
     * offset skips the loop.
     */
    public final void shiftChildren(float x, float y) {
        if(x != 0.0F || y != 0.0F) {
            Array children = this.getChildren();
            x = -x;
            y = -y;

            for(int i = 0; i < children.size; ++i) {
                ((Actor) children.get(i)).moveBy(x, y);
            }

        }
    }

    @Override
    public float getWidth () {
        return getPrefWidth();
    }

    @Override
    public float getHeight () {
        return getPrefHeight();
    }

    @Override
    public float getMinWidth () {
        return this.minWidth;
    }

    @Override
    public float getMinHeight () {
        return this.minHeight;
    }

    @Override
    public float getPrefWidth () {
        return this.prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return this.prefHeight;
    }

    /**
     * packChildren runs after the parent layout, so it measures the children as that pass leaves
     * them.
     */
    @Override
    public void layout() {
        super.layout();
        this.packChildren();
    }

    /**
     * Paddings default to zero and both expand flags to true. The setters return this for
     * chaining; padBottom and padRight have no setter and are set through their fields.
     */
    public static class CellPadding {

        public boolean expandLeft = true;
        public boolean expandTop = true;
        public float padLeft;
        public float padBottom;
        public float padTop;
        public float padRight;

        public static boolean isExpandLeft(AutoSizeGroup.CellPadding padding) {
            return padding.expandLeft;
        }

        public static boolean isExpandTop(AutoSizeGroup.CellPadding padding) {
            return padding.expandTop;
        }

        public static float getPadLeft(AutoSizeGroup.CellPadding padding) {
            return padding.padLeft;
        }

        public static float getPadBottom(AutoSizeGroup.CellPadding padding) {
            return padding.padBottom;
        }

        public static float getPadTop(AutoSizeGroup.CellPadding padding) {
            return padding.padTop;
        }

        public static float getPadRight(AutoSizeGroup.CellPadding padding) {
            return padding.padRight;
        }

        public CellPadding() {
        }

        public AutoSizeGroup.CellPadding setPadLeft(float padLeft) {
            this.padLeft = padLeft;
            return this;
        }

        public AutoSizeGroup.CellPadding setPadTop(float padTop) {
            this.padTop = padTop;
            return this;
        }

        public AutoSizeGroup.CellPadding setExpandTop(boolean expandTop) {
            this.expandTop = expandTop;
            return this;
        }
    }
}
