/*
 * A hint panel of fixed size 826 by 172: wrapped, centred text next to an Arrow actor that loops
 * an animation of two arrow images. Arrow.act starts a cycle whenever neither image is marked as
 * moving. Each image's action sequence sets its own flag at the start and clears it at the end, so
 * a new cycle begins only once both sequences have finished.
 */
package mobi.sr.game.ui.menu.dyno.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class StartMenuHint extends Table {

    private AdaptiveLabel label;
    private Arrow arrow;

    public StartMenuHint() {

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

        Image bg = new Image(atlas.findRegion("start_menu_hint_bg"));
        bg.setFillParent(true);
        addActor(bg);

        label = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_DYNO_START_MENU_HINT"), SRGame.getInstance()
                .getFontCenturyGothicRegular(), ColorSchema.DYNO_WHITE_COLOR,
                25f);
        arrow = new Arrow();

        label.setWrap(true);
        label.setAlignment(Align.center);
        // 20 padding around the panel and 10 around the label; the label grows into the free space
        // while the arrow keeps its 122 preferred width.
        pad(20f);
        add(label).pad(10f).grow();
        add(arrow);
    }

    /**
     * Preferred sizes equal the fixed width and height below, so a parent layout gives the panel
     * exactly 826 by 172.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 172f;
    }

    @Override
    public float getWidth() {
        return 826f;
    }

    /**
     * Two copies of the same arrow image that fade in, slide right 25, pause and fade out, the
     * left one slightly behind the right.
     */
    private static class Arrow extends Container {

        private Image arrowLeft;
        private Image arrowRight;

        /**
         * Each flag is true while that arrow's action sequence is running; act reads both to
         * decide when to restart.
         */
        private boolean arrowRightMoving = false;
        private boolean arrowLeftMoving = false;

        public Arrow() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

            arrowLeft = new Image(atlas.findRegion("start_menu_hint_arrow"));
            arrowRight = new Image(atlas.findRegion("start_menu_hint_arrow"));

            addActor(arrowLeft);
            addActor(arrowRight);
        }

        @Override
        public void act(float delta) {
            super.act(delta);

            // The first run action of each sequence sets its flag, so once the sequences are
            // running this check stays false until both have cleared their flags.
            if (!arrowLeftMoving && !arrowRightMoving) {
                startAnimation();
            }
        }

        private void startAnimation() {

            // Positions are reset each cycle because both images end 25 to the right: the right
            // arrow goes from 30 to 55, the left one from 0 to 25.
            arrowRight.setPosition(30f, 0f);
            arrowLeft.setPosition(0f, 0f);

            // Right arrow cycle: 0.5 fade-in, 0.25 move, 0.5 pause, 0.5 fade-out, 1.75 seconds in
            // all.
            arrowRight.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            arrowRightMoving = true;
                        }
                    }),
                    Actions.alpha(1f, 0.5f, Interpolation.sine),
                    Actions.delay(0.0f),
                    Actions.moveBy(25, 0, 0.25f, Interpolation.sine),
                    Actions.delay(0.5f),
                    Actions.alpha(0f, 0.5f, Interpolation.sine),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            arrowRightMoving = false;
                        }
                    })));

            // The left arrow waits an extra 0.2 before moving, so its cycle takes 1.95 seconds,
            // and the next cycle starts only after it ends.
            arrowLeft.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            arrowLeftMoving = true;
                        }
                    }),
                    Actions.alpha(1f, 0.5f, Interpolation.sine),
                    Actions.delay(0.2f),
                    Actions.moveBy(25, 0, 0.25f, Interpolation.sine),
                    Actions.delay(0.5f),
                    Actions.alpha(0f, 0.5f, Interpolation.sine),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            arrowLeftMoving = false;
                        }
                    })));
        }

        @SuppressWarnings("unused")
        private void hideArrows() {
            arrowLeft.clearActions();
            arrowRight.clearActions();

            arrowLeft.addAction(Actions.alpha(0f, 0.5f, Interpolation.sine));
            arrowRight.addAction(Actions.alpha(0f, 0.5f, Interpolation.sine));
        }

        @SuppressWarnings("unused")
        private void showArrows() {

            arrowLeft.setPosition(0f, 0f);
            arrowRight.setPosition(45f, 0f);

            arrowLeft.clearActions();
            arrowRight.clearActions();

            arrowLeft.addAction(Actions.alpha(1f, 0.5f, Interpolation.sine));
            arrowRight.addAction(Actions.alpha(1f, 0.5f, Interpolation.sine));
        }

        /**
         * Fixed width; the height is the taller of the two arrow images.
         */
        @Override
        public float getWidth() {
            return 122f;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getHeight() {
            return Math.max(arrowLeft.getHeight(), arrowRight.getHeight());
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }
    }
}
