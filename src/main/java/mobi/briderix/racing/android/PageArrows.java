/*
 * Widget group holding a previous and a next arrow button drawn from the Common.pack atlas, each
 * click calling its own callback. The group keeps itself at least as tall as the taller arrow. On
 * each resize it centers both arrows vertically, with the previous arrow at the left edge and the
 * next arrow at the right.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class PageArrows extends Group {
    public final SpriteImageButton nextArrow;
    public final SpriteImageButton prevArrow;
    /**
     * topOffset holds the previous arrow's position and bottomOffset the next arrow's; both are
     * reused on every layout.
     */
    public final Vector2 topOffset;
    public final Vector2 bottomOffset;

    public PageArrows(final SkinAccess skin, final Callbacks prevCallback, final Callbacks nextCallback) {
        this.topOffset = new Vector2();
        this.bottomOffset = new Vector2();
        this.prevArrow = SpriteImageButton.createFromDrawables(skin.getDrawable("atlas/Common.pack", "button_shop_prev"), skin.getDrawable("atlas/Common.pack", "button_shop_prev_down"));
        this.prevArrow.setSize(this.prevArrow.getPrefWidth(), this.prevArrow.getPrefHeight());
        this.nextArrow = SpriteImageButton.createFromDrawables(skin.getDrawable("atlas/Common.pack", "button_shop_next"), skin.getDrawable("atlas/Common.pack", "button_shop_next_down"));
        this.nextArrow.setSize(this.nextArrow.getPrefWidth(), this.nextArrow.getPrefHeight());
        this.prevArrow.addListener(new HoldClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                prevCallback.invoke();
            }
        });
        this.nextArrow.addListener(new HoldClickListener() {
            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                nextCallback.invoke();
            }
        });
        this.addActor(this.nextArrow);
        this.addActor(this.prevArrow);
        this.nextArrow.pack();
        this.prevArrow.pack();
        // Starts as tall as the taller arrow, so the first resize needs no growth step.
        this.setHeight(Math.max(this.nextArrow.getHeight(), this.prevArrow.getHeight()));
    }

    public void placeActor(final SpriteImageButton actor, final Vector2 vector) {
        actor.setPosition(vector.x, vector.y);
    }

    public void setNextVisible(final boolean visible) {
        this.nextArrow.setVisible(visible);
    }

    public void setPrevVisible(final boolean visible) {
        this.prevArrow.setVisible(visible);
    }

    @Override
    public void sizeChanged() {
        final float max = Math.max(this.nextArrow.getHeight(), this.prevArrow.getHeight());
        // Growing the height makes setHeight call sizeChanged again, and that nested call does the
        // layout, so this call returns. For example, height 40 with arrows 60 and 50 tall becomes
        // 60.
        if (this.getHeight() < max) {
            this.setHeight(max);
            return;
        }
        final float width = this.getWidth();
        final float height = this.getHeight();
        final Vector2 topOffset = this.topOffset;
        topOffset.x = 0.0f;
        // Example: a 300 × 60 group with 50 × 50 arrows puts the previous arrow at (0, 5) and the
        // next arrow at (250, 5).
        final float n = height / 2.0f;
        topOffset.y = n - this.prevArrow.getHeight() / 2.0f;
        this.bottomOffset.x = width - this.nextArrow.getWidth();
        this.bottomOffset.y = n - this.nextArrow.getHeight() / 2.0f;
        this.placeActor(this.prevArrow, this.topOffset);
        this.placeActor(this.nextArrow, this.bottomOffset);
    }
}
