/*
 * Shows animated up or down arrows in one spot and forwards clicks on them to a
 * ScrollButtonListener. Both arrow buttons are children at the same position, and setupUpButton or
 * setupDownButton picks which one is visible. Each arrow button runs a looping two-image
 * animation. Its sequences raise and clear two shared flags, and act starts a new cycle, after a 2
 * s pause, once both flags are false. The reported size is the larger of the two buttons, so
 * switching between them does not change it.
 */
package mobi.sr.game.ui.base.buttons;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class ScrollButton extends Container {

    public interface ScrollButtonListener {
        void onScrollDownClicked();

        void onScrollUpClicked();
    }

    private ButtonDown scrollDownButton;
    private ButtonUp scrollUpButton;
    private ScrollButtonListener listener;

    public ScrollButton() {
        this.scrollDownButton = new ButtonDown();
        this.scrollUpButton = new ButtonUp();

        scrollDownButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A click with no listener set is ignored.
                if (listener != null) {
                    listener.onScrollDownClicked();
                }
            }
        });

        scrollUpButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onScrollUpClicked();
                }
            }
        });

        // Both buttons sit at the container's origin and start visible, so they overlap until one
        // of the setup methods hides the other.
        addActor(scrollUpButton);
        addActor(scrollDownButton);
    }

    @Override
    public void layout() {
        super.layout();
    }

    public void setupUpButton() {
        scrollUpButton.setVisible(true);
        scrollDownButton.setVisible(false);
    }

    public void setupDownButton() {
        scrollUpButton.setVisible(false);
        scrollDownButton.setVisible(true);
    }

    public void setListener(ScrollButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public float getWidth() {
        // Taking the maximum lets one size fit whichever arrow is shown.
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

    /**
     * Two arrow images slide upward by offsetY in a staggered loop, fading in before the move and
     * fading out after it.
     */
    private static class ButtonUp extends Container {
        /**
         * Each flag is true from the first to the last step of its image's sequence. act restarts
         * the loop only when both flags are false.
         */
        boolean upperMoving = false;
        boolean lowerMoving = false;
        /**
         * This is the travel distance of the arrows, which getHeight also adds to the image
         * height.
         */
        protected float offsetY = 25.0f;

        Image arrowUpper;
        Image arrowLower;

        ButtonUp() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            this.arrowUpper = new Image(atlas.findRegion("arrow_up_upper"));
            this.arrowLower = new Image(atlas.findRegion("arrow_up_lower"));

            addActor(arrowUpper);
            addActor(arrowLower);

            // The first cycle starts with no pause. Its flags become true on the first act tick,
            // when the sequences' opening run actions execute.
            moveAction(0f);
        }

        /**
         * Clearing both images first stops any running cycle, so a new call always replaces the
         * old one. With firstStepDelay d, each sequence lasts 0.25 + d + 0.25 + 0.1 + 0.25 + 0.25
         * = 1.1 + d seconds, so both end together. With d = 2 one cycle takes 3.1 s.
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

            // The lower arrow waits the extra 0.1 s before moving, so it trails the upper one. Its
            // fade-out follows the move directly, which keeps its total time equal to the upper
            // arrow's.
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
            // super.act runs first, so a freshly queued sequence has already set its flags before
            // they are checked. Checking first would restart the cycle every frame.
            super.act(delta);
            if (!upperMoving && !lowerMoving) {
                // Each later cycle waits 2 s at full alpha before the arrows move.
                moveAction(2f);
            }
        }

        @Override
        public float getWidth() {
            return Math.max(arrowUpper.getWidth(), arrowLower.getWidth());
        }

        @Override
        public float getHeight() {
            // The height covers the arrows' full travel. For example, 30 px tall arrows with
            // offsetY 25 give 55.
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

    /**
     * The instance initializer runs after the ButtonUp constructor, whose moveAction call already
     * dispatches to the override below. The initializer then swaps in the down-arrow regions and
     * queues a fresh cycle.
     */
    private static class ButtonDown extends ButtonUp {
        {
            offsetY = 25f;
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            arrowUpper.setDrawable(new TextureRegionDrawable(atlas.findRegion("arrow_down_upper")));
            arrowLower.setDrawable(new TextureRegionDrawable(atlas.findRegion("arrow_down_lower")));

            moveAction(0);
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
