/*
 * Shows a target time as a banner: a nine-patch bubble behind a table with a title row, then the
 * time and a seconds unit side by side. setSeconds fills in the time. animateIn slides the bubble
 * in from the right and the text in from the left, holds both at the stage center, then sends them
 * out on opposite sides while fading in and out. The group reports a fixed 1355 by 341 size, which
 * the animation uses for centering and off-screen positions.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class BeFasterThenDialog extends BaseGroup {

    public ImageWidget bubble;
    public Table content;
    public AdaptiveLabel title;
    public AdaptiveLabel timeLabel;
    public AdaptiveLabel unitLabel;
    public float seconds;

    public BeFasterThenDialog() {
        GameApp app = GameApp.getInstance();
        bubble = new ImageWidget(new NinePatchDrawable(app.getAtlas("atlas/Race.pack").createPatch("be_faster_then")));
        bubble.setFillParent(true);
        addActor(bubble);

        content = new Table();
        content.setFillParent(true);
        addActor(content);

        this.title = AdaptiveLabel.createColored(app.getString("L_BE_FASTER_THAN"),
                app.getUbuntuMediumFont(), Colors.colorD7EFFC, 35f);

        this.timeLabel = AdaptiveLabel.createEmpty(app.getUbuntuBoldFont(),
                Colors.colorA9CC45, 80f);

        this.unitLabel = AdaptiveLabel.createColored(app.getString("L_PROPERTY_UNIT_SEC"),
                app.getUbuntuMediumFont(), Colors.color819852, 31f);

        // The title spans both columns, so the time and unit below share its width.
        content.add(title)
                .colspan(2)
                .center()
                .row();

        content.add(timeLabel)
                .padBottom(10f)
                .padTop(10f)
                .padRight(20f);

        // Bottom alignment with padding sets the unit lower than the large time digits.
        content.add(unitLabel)
                .bottom()
                .padBottom(28f);

        content.padTop(120f)
                .padBottom(80f);
    }

    public void setSeconds(float seconds) {
        this.seconds = seconds;
        this.timeLabel.setText(GameUtils.formatFourDecimals(seconds));
    }

    //the completion task runs once the bubble has moved off screen to the left
    public void animateIn(float duration, final Task completionTask) {
        Stage stage = getStage();

        // Packing first gives the bubble and content the sizes that the centering below reads.
        bubble.pack();
        content.pack();

        // Without a stage nothing moves and completionTask is never called.
        if(stage == null){
            return;
        }

        final float sw = stage.getWidth();
        final float sh = stage.getHeight();

        // Placing content one group width left of zero puts it fully off screen on the left.
        final float startX = 0 - getWidth();
        final float centerX = sw*0.5f;
        // Centers the fixed 341 height vertically on the stage.
        final float topY = (sh - getHeight())*0.5f;

        bubble.setPosition(sw, topY);
        bubble.setAlpha(0);

        content.setPosition(startX, topY);
        content.getColor().a = 0.0f;

        final Interpolation interpolationIn = Interpolation.exp10In;
        final Interpolation interpolationOut = Interpolation.exp10Out;

        bubble.clearActions();
        // The phases take 25%, 50% and 25% of duration; with the default 3 s that is 0.75 s in,
        // 1.5 s hold and 0.75 s out, with alpha fading in step.
        bubble.addAction(
            Actions.parallel(
                Actions.sequence(
                    Actions.moveTo(centerX - bubble.getWidth()*0.5f, topY, 0.25f*duration, interpolationIn),
                    Actions.delay(0.5f*duration),
                    Actions.moveTo(startX, topY, 0.25f*duration, interpolationOut),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            completionTask.run();
                        }
                    })),
                Actions.sequence(
                    Actions.alpha(1.0f, 0.25f*duration, interpolationIn),
                    Actions.delay(0.5f*duration),
                    Actions.alpha(0, 0.25f*duration, interpolationOut))
            )
        );

        content.clearActions();
        // Content mirrors the bubble in reverse: it enters from the left and leaves past the right
        // edge, so the two cross at the center.
        content.addAction(
            Actions.parallel(
                Actions.sequence(
                    Actions.moveTo(centerX - content.getWidth()*0.5f, topY, 0.25f*duration, interpolationIn),
                    Actions.delay(0.5f*duration),
                    Actions.moveTo(sw, topY, 0.25f*duration, interpolationOut)),
                Actions.sequence(
                    Actions.alpha(1.0f, 0.25f*duration, interpolationIn),
                    Actions.delay(0.5f*duration),
                    Actions.alpha(0, 0.25f*duration, interpolationOut))
            )
        );
    }

    public void animateInDefault(final Task completionTask) {
        animateIn(3.0f, completionTask);
    }

    /**
     * These fixed sizes are used for layout and animation instead of the children's sizes.
     */
    @Override
    public float getHeight() {
        return 341;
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
        return 1355;
    }
}
