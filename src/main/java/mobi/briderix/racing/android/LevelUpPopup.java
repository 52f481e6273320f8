/*
 * Level-up overlay with a fixed 538 by 538 size that stacks the content panel, a rotating glare
 * and a flash image. playShowAnimation zeroes their alpha, runs timed actions on each, and calls
 * the optional finish task when the glare sequence ends. startPulse and stopPulse drive the
 * content's arrow colours.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class LevelUpPopup extends BaseGroup {

    public LevelUpPopup2 content;
    public ImageWidget flashImage;
    public ImageWidget glareImage;

    public LevelUpPopup(LevelUpPanel.Kind kind) {
        GameApp app = GameApp.getInstance();
        TextureAtlas animAtlas = app.getCommonAnimAtlas();

        content = new LevelUpPopup2(kind);
        content.setFillParent(true);

        flashImage = new ImageWidget(animAtlas.findRegion("level_up_flash"));
        glareImage = new ImageWidget(animAtlas.findRegion("level_up_glare"));

        flashImage.setSize(572, 572);
        glareImage.setSize(1213, 1213);
        glareImage.setOrigin(Align.center);

        // Add order sets draw order: content at the back, glare over it, flash on top.
        addActor(content);
        addActor(glareImage);
        addActor(flashImage);
    }

    private void resetColors() {
        flashImage.getColor().a = 0.0f;
        glareImage.getColor().a = 0.0f;
        content.getColor().a = 0.0f;
        glareImage.setRotation(-60f);
    }

    public void setTitle(String title) {
        content.setTitle(title);
    }

    public void setReward(final Qualification reward) {
        content.setReward(reward);
    }

    public void playShowAnimation(final Task onFinish) {
        // Needed so the fades below start from fully transparent and the glare's final +60
        // rotation lands at 0.
        resetColors();

        // Timeline: content fades in over 0.1 to 0.4 s, and the flash fades in over 0.4 to 0.8 s
        // and out by 1.2 s.
        content.addAction(Actions.sequence(
                Actions.delay(0.1f),
                Actions.fadeIn(0.3f)
        ));
        flashImage.addAction(Actions.sequence(
                Actions.delay(0.4f),
                Actions.fadeIn(0.4f),
                Actions.fadeOut(0.4f)
        ));
        // The glare appears at 0.4 s and shrinks to 0.67 scale by 0.8 s while holding its
        // rotation. It then grows back to 1 while turning from -60 to 0 by 1.2 s, hides, and runs
        // onFinish, which may be null.
        glareImage.addAction(Actions.sequence(
                Actions.delay(0.4f),
                Actions.alpha(1),
                Actions.parallel(
                        Actions.scaleTo(0.67f, 0.67f, 0.4f),
                        Actions.rotateBy(0, 0.4f)
                ),
                Actions.parallel(
                        Actions.scaleTo(1, 1, 0.4f),
                        Actions.rotateBy(60, 0.4f)
                ),
                Actions.alpha(0),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (onFinish != null) {
                            onFinish.run();
                        }
                    }
                })
        ));
    }

    public void startPulse() {
        content.resetArrowColors();
        // Repeats without end, cycling the arrow colours every 0.15 s.
        content.addAction(Actions.forever(Actions.sequence(
                Actions.delay(0.15f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        content.cycleArrowColors();
                    }
                })
        )));
    }

    public void stopPulse() {
        content.resetArrowColors();
    }

    @Override
    public float getHeight() {
        return 538;
    }

    @Override
    public float getMinHeight() {
        return getHeight();
    }

    @Override
    public float getMinWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 538;
    }

    @Override
    public void layout() {
        super.layout();

        // The 572-pixel flash at -17 is centred in the 538 box, since (572 - 538) / 2 = 17.
        flashImage.setPosition(-17, -17);
        glareImage.setPosition(-334, -334);
    }
}
