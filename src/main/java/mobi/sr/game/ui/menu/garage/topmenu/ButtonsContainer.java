/*
 * Lays out TopScrollButtons in one left-to-right row and reports its own size from that layout, so
 * a parent can size it by its preferred width and height. build places the buttons on every act
 * and stores the row's total width, which stays 0 until the first act.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import java.util.ArrayList;

import mobi.sr.game.ui.base.Container;

public class ButtonsContainer extends Container {
    private ArrayList<TopScrollButton> buttons;
    private float width = 0.0F;

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        if (this.buttons.size() == 0) {
            return 100.0F;
        }
        return buttons.get(0).getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public ButtonsContainer() {
        this.buttons = new ArrayList<>();
    }

    public void addButton(TopScrollButton b) {
        this.buttons.add(b);
        addActor(b);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        build();
    }

    /**
     * Only sides that face a neighbour get 4.5, so neighbours end up 9 apart: with two 100-wide
     * buttons the first sits at 0, the second at 109, and the width becomes 209.
     */
    void build() {
        float x = 0.0F;

        for (int i = 0; i < buttons.size(); i++) {
            float paddingLeft = i == 0 ? 0.0F : 4.5F;
            float paddingRight = i >= this.buttons.size() - 1 ? 0.0F : 4.5F;
            TopScrollButton b = this.buttons.get(i);
            x += paddingLeft;
            b.setPosition(x, 0.0F);
            x += b.getWidth() + paddingRight;
        }
        if (this.width != x) {
            this.width = x;
        }
    }
}
