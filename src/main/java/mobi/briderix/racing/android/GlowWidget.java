/*
 * Builds a banner of fixed size, 1643 by 563, from a background image and a three-row label table,
 * and moves both across the stage. Call setStartFrame or setState first so the number label holds
 * the damage. runAnimation then packs both actors, places them off screen and queues parallel move
 * and fade actions on each. Only the background's sequence carries the onFinish callback, and both
 * sequences last the same 3 seconds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Full-width banner of the boss result popup: "you did" over the damage number over the damage
 * line. The background slides in from the right and the text from the left; both hold, then cross
 * out. State is the damage shown; state 0 means nothing to show (the popup skips the banner).
 */
public class GlowWidget extends BaseGroup {

    public ImageWidget bg;
    public Table root;
    public AdaptiveLabel upperLabel;
    public AdaptiveLabel numberLabel;
    public AdaptiveLabel lowerLabel;
    public int state;

    public GlowWidget() {
        GameApp app = GameApp.getInstance();
        bg = new ImageWidget(app.getAtlas("atlas/Race.pack").findRegion("red_widget_bg"));
        bg.setFillParent(true);

        upperLabel = AdaptiveLabel.createColored(app.getString("L_YOU_DID"),
                app.getUbuntuRegularFont(), Color.WHITE, 45f);
        lowerLabel = AdaptiveLabel.createColored(app.getString("L_CLAN_DAMAGE_ITEM_RESPECT"),
                app.getUbuntuRegularFont(), Color.WHITE, 45f);
        numberLabel = AdaptiveLabel.createEmpty(app.getUbuntuBoldFont(), Color.WHITE, 75f);

        root = new Table();
        root.setFillParent(true);

        // The top and bottom rows both expand and share the spare height, so bottom() and top()
        // pull their labels toward the number in the middle row.
        root.add(upperLabel).expand().bottom().padBottom(20f).row();
        root.add(numberLabel).expandX().center().row();
        root.add(lowerLabel).expand().top().padTop(20f).row();

        addActor(bg);
        addActor(root);
    }

    public void setState(int state) {
        this.state = state;
        // %d with no flags prints no grouping separators, so 12500 shows as 12500.
        this.numberLabel.setText(String.format("%d", state));
    }

    public int getState() {
        return state;
    }

    /**
     * The damage dealt in the race, shown as the banner's number.
     */
    public void setStartFrame(int damage) {
        setState(damage);
    }

    /**
     * 25% in, 50% hold, 25% out over 3 seconds; onFinish runs once the background has left. Without
     * a stage nothing animates and onFinish never runs.
     */
    public void runAnimation(final Task onFinish) {
        final float duration = 3.0f;
        Stage stage = getStage();
        // Packing sizes both actors before their widths are read for centring below; it happens
        // even when there is no stage.
        bg.pack();
        root.pack();
        if (stage == null) {
            return;
        }

        final float sw = stage.getWidth();
        final float sh = stage.getHeight();
        // getWidth is overridden to 1643, so the text starts at x = -1643, fully off the left
        // edge.
        final float startX = 0 - getWidth();
        final float centerX = sw * 0.5f;
        // This centres the 563-high banner vertically; on a 1080-high stage, topY = (1080 - 563) /
        // 2 = 258.5.
        final float topY = (sh - getHeight()) * 0.5f;

        bg.setPosition(sw, topY);
        bg.setAlpha(0);

        root.setPosition(startX, topY);
        // The text starts fully transparent, so it fades in while it slides.
        root.getColor().a = 0.0f;

        final Interpolation interpolationIn = Interpolation.exp10In;
        final Interpolation interpolationOut = Interpolation.exp10Out;

        // Clearing first keeps a repeated call from stacking a second set of moves on the same
        // actor.
        bg.clearActions();
        // With duration 3, each actor moves in for 0.75 s, holds for 1.5 s and moves out for 0.75
        // s. The background leaves toward startX on the left while the text leaves toward sw on
        // the right, so the two cross.
        bg.addAction(Actions.parallel(
                Actions.sequence(
                        Actions.moveTo(centerX - bg.getWidth() * 0.5f, topY, 0.25f * duration, interpolationIn),
                        Actions.delay(0.5f * duration),
                        Actions.moveTo(startX, topY, 0.25f * duration, interpolationOut),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // This runs from the background's action update at the 3-second
                                // mark.
                                onFinish.run();
                            }
                        })),
                Actions.sequence(
                        Actions.alpha(1.0f, 0.25f * duration, interpolationIn),
                        Actions.delay(0.5f * duration),
                        Actions.alpha(0, 0.25f * duration, interpolationOut))));

        root.clearActions();
        root.addAction(Actions.parallel(
                Actions.sequence(
                        Actions.moveTo(centerX - root.getWidth() * 0.5f, topY, 0.25f * duration, interpolationIn),
                        Actions.delay(0.5f * duration),
                        Actions.moveTo(sw, topY, 0.25f * duration, interpolationOut)),
                Actions.sequence(
                        Actions.alpha(1.0f, 0.25f * duration, interpolationIn),
                        Actions.delay(0.5f * duration),
                        Actions.alpha(0, 0.25f * duration, interpolationOut))));
    }

    /**
     * These fixed sizes feed getPrefWidth and getPrefHeight, so a parent layout sizes the banner
     * to 1643 by 563 whatever size it was given.
     */
    @Override
    public float getHeight() {
        return 563;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 1643;
    }
}
