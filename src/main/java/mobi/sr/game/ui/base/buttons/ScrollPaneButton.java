/*
 * Provides one animated arrow button, fixed to a direction at construction, that scrolls a bound
 * SRScrollPane vertically. A ChangeValueListener feeds values that shift the pane's vertical
 * scroll percent, clamped to the 0 to 1 range. bind registers a scroll listener on the pane, and
 * that listener hides the arrow when there is no room left to scroll in its direction. Style
 * objects supply the arrow drawables and travel offset. Each nested arrow button loops a staggered
 * slide-and-fade of two images, restarting through shared flags in act.
 */
package mobi.sr.game.ui.base.buttons;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.utils.ChangeValueListener;

public class ScrollPaneButton extends Container implements Disableable, Disposable {

    public enum ButtonDirection {
        UP,
        DOWN
    }

    public static class ScrollPaneButtonStyle {
        /**
         * Верхняя стрелка
         */
        public Drawable upperArrow;

        /**
         * Нижняя стрелка
         */
        public Drawable lowerArrow;

        /**
         * Смещение стрелок при анимации
         */
        public float offset;

        /**
         * Each factory reads two regions from the common atlas and sets an offset of 25. The three
         * factories differ only in region names.
         */
        public static ScrollPaneButtonStyle createDefaultStyleUp() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            ScrollPaneButtonStyle style = new ScrollPaneButtonStyle();
            style.upperArrow = new TextureRegionDrawable(atlas.findRegion("arrow_up_upper"));
            style.lowerArrow = new TextureRegionDrawable(atlas.findRegion("arrow_up_lower"));
            style.offset = 25;
            return style;
        }

        public static ScrollPaneButtonStyle createDefaultStyleDown() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            ScrollPaneButtonStyle style = new ScrollPaneButtonStyle();
            style.upperArrow = new TextureRegionDrawable(atlas.findRegion("arrow_down_upper"));
            style.lowerArrow = new TextureRegionDrawable(atlas.findRegion("arrow_down_lower"));
            style.offset = 25;
            return style;
        }

        public static ScrollPaneButtonStyle createSwapStyleDown() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            ScrollPaneButtonStyle style = new ScrollPaneButtonStyle();
            style.upperArrow = new TextureRegionDrawable(atlas.findRegion("swap_cage_upper_arrow"));
            style.lowerArrow = new TextureRegionDrawable(atlas.findRegion("swap_cage_lower_arrow"));
            style.offset = 25;
            return style;
        }
    }

    private ButtonDirection direction;
    private ButtonUp scrollUpButton;
    private ButtonDown scrollDownButton;

    private SRScrollPane target;

    /**
     * Both arrow buttons are always created, but only the one for this direction is added as a
     * child. The size methods still measure both.
     */
    public ScrollPaneButton(ButtonDirection direction) {
        this.direction = direction;
        // The button starts enabled. isDisabled and setDisabled read and write this same
        // touchability.
        setTouchable(true);
        this.scrollDownButton = ButtonDown.newInstance();
        this.scrollUpButton = ButtonUp.newInstance();

        addListener(new ChangeValueListener(this) {
            @Override
            public void changeValue(float value) {
                // With no bound pane the value is dropped.
                if (target == null) {
                    return;
                }
                float percentY = target.getScrollPercentY();
                // UP lowers the percent and DOWN raises it, by a tenth of the value. For example,
                // from 0.5 with value 2, DOWN gives 0.7 and UP gives 0.3. From 0.95, DOWN gives
                // 1.05, which the clamp limits to 1.
                float dir = ButtonDirection.UP.equals(direction) ? -1f : 1f;

                target.setScrollPercentY(
                        (float) MathUtils.clamp(percentY + dir * value * 0.1, 0, 1));
            }
        });

        if (direction.equals(ButtonDirection.UP)) {
            addActor(scrollUpButton);
        } else {
            addActor(scrollDownButton);
        }
    }

    private void setupUpButton() {
        scrollUpButton.setVisible(true);
        scrollDownButton.setVisible(false);
    }

    private void setupDownButton() {
        scrollUpButton.setVisible(false);
        scrollDownButton.setVisible(true);
    }

    /**
     * The same style is given to both buttons and each is packed to its new size. The running
     * animation keeps its old travel targets, because they were fixed when its actions were built,
     * so a new offset applies from the next cycle.
     */
    public void setStyle(ScrollPaneButtonStyle style) {
        scrollUpButton.setStyle(style);
        scrollDownButton.setStyle(style);

        scrollUpButton.pack();
        scrollDownButton.pack();
    }

    /**
     * This returns the button that matches the direction, which is the one actually added as a
     * child.
     */
    public Container getCurrentButton() {
        if (direction == ButtonDirection.DOWN) {
            return scrollDownButton;
        } else {
            return scrollUpButton;
        }
    }

    /**
     * The scroll listener is first taken off the previous pane. Passing null unbinds without
     * registering anything. The method returns this so it can be chained after construction.
     */
    public ScrollPaneButton bind(SRScrollPane scrollPane) {
        if (target != null) {
            target.removeSRScrollPaneListener();
        }
        this.target = scrollPane;
        if (scrollPane != null) {
            scrollPane.setSRScrollPaneListener(scrollPaneListener);
        }
        return this;
    }

    private SRScrollPane.SRScrollPaneListener scrollPaneListener = new SRScrollPane.SRScrollPaneListener() {
        @Override
        public void scrolled(float offset, float visualOffset) {
            if (target != null) {
                switch (direction) {
                    case DOWN:
                        // The down arrow shows only when the pane scrolls vertically and its
                        // visual scroll percent is not exactly 1. The up arrow below uses the
                        // plain scroll percent and hides at exactly 0.
                        scrollDownButton.setVisible(target.isScrollY()
                                && target.getVisualScrollPercentY() != 1);
                        break;
                    case UP:
                        scrollUpButton.setVisible(target.isScrollY()
                                && target.getScrollPercentY() != 0);
                        break;
                }

            }
        }
    };

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public float getWidth() {
        // The button that is not added as a child is also measured, so the size is the larger of
        // the two.
        return Math.max(scrollUpButton.getWidth(), scrollDownButton.getWidth());
    }

    @Override
    public float getHeight() {
        return Math.max(scrollUpButton.getHeight(), scrollDownButton.getHeight());
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public boolean isDisabled() {
        return !isTouchable();
    }

    @Override
    public void setDisabled(boolean disabled) {
        setTouchable(!disabled);
    }

    @Override
    public void dispose() {
        if (target != null) {
            target.removeSRScrollPaneListener();
        }
    }

    /**
     * Two arrow images slide upward by offsetY in a staggered loop. Flags set at the start and end
     * of each sequence tell act when to queue the next cycle.
     */
    private static class ButtonUp extends Container {
        protected float offsetY = 25.0f;
        boolean upperMoving = false;
        boolean lowerMoving = false;

        ScrollPaneButtonStyle style;
        Image arrowUpper;
        Image arrowLower;

        /**
         * offsetY is taken from the style before the first moveAction, so the first cycle already
         * uses the style's offset instead of the field default.
         */
        private ButtonUp(ScrollPaneButtonStyle style) {
            this.style = style;
            SRGame.getInstance().getAtlasCommon();

            this.arrowUpper = new Image(style.upperArrow);
            this.arrowLower = new Image(style.lowerArrow);
            this.offsetY = style.offset;

            addActor(arrowUpper);
            addActor(arrowLower);

            moveAction(0f);
        }

        public static ButtonUp newInstance() {
            ScrollPaneButtonStyle style = ScrollPaneButtonStyle.createDefaultStyleUp();
            return new ButtonUp(style);
        }

        /**
         * The drawables and offset change in place without restarting the animation.
         */
        public void setStyle(ScrollPaneButtonStyle style) {
            this.style = style;
            this.arrowUpper.setDrawable(this.style.upperArrow);
            this.arrowLower.setDrawable(this.style.lowerArrow);
            this.offsetY = style.offset;
        }

        /**
         * Both images are cleared before new sequences are queued. With firstStepDelay d, each
         * sequence lasts 1.1 + d seconds. The lower arrow moves 0.1 s after the upper one, and
         * both end together.
         */
        protected void moveAction(final float firstStepDelay) {
            arrowLower.clearActions();
            arrowUpper.clearActions();

            arrowUpper.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            upperMoving = true;
                        }
                    }),
                    Actions.moveTo(0f, 0f),
                    Actions.alpha(1f, 0.25f),
                    Actions.delay(firstStepDelay),
                    Actions.moveTo(0f, offsetY, 0.25f, Interpolation.sine),
                    Actions.delay(0.1f),
                    Actions.alpha(0f, 0.25f),
                    Actions.delay(0.25f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            upperMoving = false;
                        }
                    })
            ));

            arrowLower.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            lowerMoving = true;
                        }
                    }),
                    Actions.moveTo(0f, 0f),
                    Actions.alpha(1f, 0.25f),
                    Actions.delay(firstStepDelay),
                    Actions.delay(0.1f),
                    Actions.moveTo(0f, offsetY, 0.25f, Interpolation.sine),
                    Actions.alpha(0f, 0.25f),
                    Actions.delay(0.25f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            lowerMoving = false;
                        }
                    })
            ));
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // super.act runs first, so the opening run actions of a new cycle have set the flags
            // before this check. When both sequences finish, the next cycle starts with a 2 s
            // pause at full alpha.
            if (!upperMoving && !lowerMoving) {
                moveAction(2f);
            }
        }

        @Override
        public float getWidth() {
            return Math.max(arrowUpper.getWidth(), arrowLower.getWidth());
        }

        @Override
        public float getHeight() {
            // The height adds the travel distance to the taller image. For example, 30 px arrows
            // with offset 25 give 55.
            return Math.max(arrowUpper.getHeight(), arrowLower.getHeight()) + Math.abs(offsetY);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }
    }

    private static class ButtonDown extends ButtonUp {

        /**
         * The super constructor's moveAction call dispatches to the override below using the
         * style's offset. offsetY is then set to 25 and the default down-arrow regions are set
         * whatever style was passed, and a new cycle is queued. A later setStyle call replaces
         * both.
         */
        private ButtonDown(ScrollPaneButtonStyle style) {
            super(style);
            offsetY = 25f;
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            arrowUpper.setDrawable(new TextureRegionDrawable(atlas.findRegion("arrow_down_upper")));
            arrowLower.setDrawable(new TextureRegionDrawable(atlas.findRegion("arrow_down_lower")));

            moveAction(0);
        }

        public static ButtonDown newInstance() {
            ScrollPaneButtonStyle style = ScrollPaneButtonStyle.createDefaultStyleDown();
            return new ButtonDown(style);
        }

        @Override
        protected void moveAction(final float firstStepDelay) {
            arrowLower.clearActions();
            arrowUpper.clearActions();

            arrowLower.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            lowerMoving = true;
                        }
                    }),
                    Actions.moveTo(0f, offsetY),
                    Actions.alpha(1f, 0.25f),
                    Actions.delay(firstStepDelay),
                    Actions.moveTo(0f, 0f, 0.25f, Interpolation.sine),
                    Actions.delay(0.1f),
                    Actions.alpha(0f, 0.25f),
                    Actions.delay(0.25f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            lowerMoving = false;
                        }
                    })
            ));

            arrowUpper.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            upperMoving = true;
                        }
                    }),
                    Actions.moveTo(0f, offsetY),
                    Actions.alpha(1f, 0.25f),
                    Actions.delay(firstStepDelay),
                    Actions.delay(0.1f),
                    Actions.moveTo(0f, 0f, 0.25f, Interpolation.sine),
                    Actions.alpha(0f, 0.25f),
                    Actions.delay(0.25f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            upperMoving = false;
                        }
                    })
            ));
        }
    }
}
