/*
 * A row of one dot per bonus day between a left and a right arrow. The selected dot is drawn large
 * and opaque, and an arrow is dimmed at its end of the row. Arrow taps ask the daily bonus screen
 * to slide. selectIndex jumps straight to a dot, while buildSwapAction returns a 0.2-second action
 * that shrinks the old dot and grows the new one. build must run before the other methods, since
 * it creates the dots, the arrows and the single swap action.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class TireSelectorWidget extends Table {
    public Array<Image> tires;
    /**
     * Index into tires. It starts at 0 and only selectIndex changes it.
     */
    public int selectedIndex;
    public TireSwapAction swapAction;
    public Image leftArrow;
    public Image rightArrow;

    public void build(DailyBonusScreen dailyBonusScreen) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");

        Sprite arrowLeft = new Sprite(atlas.findRegion("dailyq_arrow"));
        // One arrow region serves both sides; the left copy is mirrored horizontally.
        arrowLeft.flip(true, false);

        Sprite arrowRight = new Sprite(atlas.findRegion("dailyq_arrow"));

        Sprite dot = new Sprite(atlas.findRegion("dailyq_dot"));

        BaseGroup leftArrowGroup = new BaseGroup();
        this.leftArrow = new Image(arrowLeft);
        this.leftArrow.setSize(22, 44);
        this.leftArrow.setPosition(29, 18);
        leftArrowGroup.addActor(this.leftArrow);

        BaseGroup rightArrowGroup = new BaseGroup();
        this.rightArrow = new Image(arrowRight);
        this.rightArrow.setSize(22, 44);
        this.rightArrow.setPosition(29, 18);
        rightArrowGroup.addActor(this.rightArrow);

        leftArrowGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false at the first dot leaves the touch unhandled, so no slide is
                // asked for.
                if (getSelectedIndex(TireSelectorWidget.this) == 0) {
                    return false;
                }
                dailyBonusScreen.slideToPrevious();
                return true;
            }
        });

        rightArrowGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The same stop at the other end: with 7 days, index 6 disables the right arrow.
                if (getSelectedIndex(TireSelectorWidget.this) >= getTires(TireSelectorWidget.this).size - 1) {
                    return false;
                }
                dailyBonusScreen.slideToNext();
                return true;
            }
        });

        this.tires = new Array<Image>();

        this.add(leftArrowGroup).fill().size(80).padRight(16);

        for (int i = 0; i < dailyBonusScreen.getBonusModel().getDaysCount(); i++) {
            Image img = new Image(dot);
            img.setSize(16, 16);
            // Every dot starts small and faded; build highlights none of them.
            img.getColor().a = 0.4f;
            Group group = new BaseGroup();
            group.addActor(img);
            // Centers the dot in its 28-unit cell. This must be redone after each resize, because
            // the stored position is the bottom-left corner.
            img.setPosition(14, 14, Align.center);

            this.add(group).space(4).center().size(28);
            this.tires.add(img);
        }

        this.add(rightArrowGroup).fill().size(80).padLeft(16);
        this.swapAction = new TireSwapAction(this);
    }

    public void selectIndex(int index) {
        // If index equals selectedIndex, both names refer to the same dot. The highlight is
        // applied second, so that dot ends large and opaque.
        Image tire = this.tires.get(selectedIndex);
        Image nextTire = this.tires.get(index);

        tire.getColor().a = 0.4f;
        tire.setSize(16, 16);
        nextTire.getColor().a = 1f;
        nextTire.setSize(28, 28);

        tire.setPosition(14, 14, Align.center);
        nextTire.setPosition(14, 14, Align.center);

        // The arrow at an end of the row drops to 0.4 alpha, matching the taps that listener
        // ignores there.
        if (index == 0) {
            this.leftArrow.getColor().a = 0.4f;
        } else {
            this.leftArrow.getColor().a = 1.0f;
        }

        if (index == this.tires.size - 1) {
            this.rightArrow.getColor().a = 0.4f;
        } else {
            this.rightArrow.getColor().a = 1.0f;
        }

        // Updated last, so the dot looked up above is still the previously selected one.
        selectedIndex = index;
    }

    /**
     * Animates one move between two dots as percent runs from 0 to 1. Sizes and alphas run
     * opposite ways for the old and the new dot.
     */
    public static class TireSwapAction extends InterpolationAction {
        public int fromIndex;
        public int toIndex;
        public TireSelectorWidget owner;

        public TireSwapAction(TireSelectorWidget owner) {
            this.owner = owner;
            this.setDuration(0.2f);
        }

        public void setIndices(int fromIndex, int toIndex) {
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
        }

        @Override
        public void update(float percent) {
            Image from = getTires(owner).get(fromIndex);
            Image to = getTires(owner).get(toIndex);

            // At percent 0.5, both dots are 22 units with alpha 0.7.
            float fromSize = lerp(28, 16, percent);
            from.getColor().a = lerp(1, 0.4f, percent);
            from.setSize(fromSize, fromSize);

            float toSize = lerp(16, 28, percent);
            to.getColor().a = lerp(0.4f, 1.0f, percent);
            to.setSize(toSize, toSize);

            from.setPosition(14, 14, Align.center);
            to.setPosition(14, 14, Align.center);

            // An arrow fades only when the move reaches or leaves its end. A move from 2 to 3 out
            // of 7 dots leaves both arrows as they are.
            if (toIndex == 0) {
                getLeftArrow(owner).getColor().a = lerp(1.0f, 0.4f, percent);
            } else if (fromIndex == 0){
                getLeftArrow(owner).getColor().a = lerp(0.4f, 1.0f, percent);
            }

            if (toIndex == getTires(owner).size - 1) {
                getRightArrow(owner).getColor().a = lerp(1.0f, 0.4f, percent);
            } else if (fromIndex == getTires(owner).size - 1) {
                getRightArrow(owner).getColor().a = lerp(0.4f, 1.0f, percent);
            }
        }
    }

    public Action buildSwapAction(final int nextIndex) {
        // Returns the same action instance each time with new indices. It does not change
        // selectedIndex.
        this.swapAction.setIndices(this.selectedIndex, nextIndex);
        return this.swapAction;
    }

    public static int getSelectedIndex(TireSelectorWidget widget) {
        return widget.selectedIndex;
    }

    public static Array<Image> getTires(TireSelectorWidget widget) {
        return widget.tires;
    }

    public static Image getLeftArrow(TireSelectorWidget widget) {
        return widget.leftArrow;
    }

    public static Image getRightArrow(TireSelectorWidget widget) {
        return widget.rightArrow;
    }
}
