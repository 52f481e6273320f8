/*
 * Draws an animated counter: a number over a circle that scales up and fades out over one second.
 * Each finished pulse advances current by step and re-runs the animation until current equals
 * target. A final, larger pulse then calls onFinish. Separate methods show a spinning burst or a
 * checked background for other states. The widget starts hidden, and its layers draw in the order
 * they are added, with the number on top.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.utils.Align;

public class CountdownWidget2 extends BaseGroup {
    public Task onFinish;
    public AdaptiveLabel numberLabel;
    public LoadingIndicator burst;
    public ImageWidget circle;
    public ImageWidget bgNormal;
    public ImageWidget bgChecked;
    /**
     * finished turns true only on exact equality with target, so step must land on target. For
     * example, start 3, target 0 and step 2 counts 3, 5, 7 and never finishes.
     */
    public boolean finished;
    public int current;
    public int target;
    public int step;
    public float prefWidth;
    public float prefHeight;

    public CountdownWidget2() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Online.pack");
        burst = new LoadingIndicator();

        bgNormal = new ImageWidget(atlas.findRegion("counter_bg_unchecked"));
        bgNormal.setSize(240, 240);
        bgNormal.setOrigin(Align.center);
        Container<ImageWidget> normalWrap = new Container<ImageWidget>(bgNormal).align(Align.center);
        normalWrap.setFillParent(true);

        bgChecked = new ImageWidget(atlas.findRegion("counter_bg_checked"));
        bgChecked.setVisible(false);
        bgChecked.setSize(240, 240);
        bgChecked.setOrigin(Align.center);
        Container<ImageWidget> checkedWrap = new Container<ImageWidget>(bgChecked).align(Align.center);
        checkedWrap.setFillParent(true);

        circle = new ImageWidget(atlas.findRegion("counter_circle"));
        circle.setOrigin(Align.center);
        // The preferred size is 1.6 times the circle, matching the non-final pulse scale, and the
        // circle is centered in it. A 100 by 100 circle gives a 160 by 160 area with the circle at
        // 30, 30.
        prefHeight = circle.getHeight() * 1.6f;
        prefWidth = circle.getWidth() * 1.6f;
        circle.setPosition((prefWidth - circle.getWidth()) / 2, (prefHeight - circle.getHeight()) / 2);

        numberLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(),
                Colors.colorD7EFFC,
                100);
        Container<AdaptiveLabel> numberWrap = new Container<>(numberLabel).align(Align.center);
        numberWrap.setFillParent(true);

        Container<LoadingIndicator> burstWrap = new Container<>(burst).align(Align.center);
        burstWrap.setFillParent(true);

        // The circle is added first so it draws behind both backgrounds, the burst and the number.
        addActor(circle);
        addActor(normalWrap);
        addActor(checkedWrap);
        addActor(burstWrap);
        addActor(numberWrap);
        setVisible(false);
    }

    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }

    public void start(int start, int target, int step) {
        // Clearing actions and restoring alpha undoes any fade left from a previous run before the
        // count restarts.
        clearActions();
        getColor().a = 1;
        setVisible(true);
        finished = false;

        this.current = start;
        this.target = target;
        this.step = step;
        // Example: start(3, 0, -1) shows 3, 2, 1 in one-second pulses. It then shows 0 with
        // finished true, pulses to double size and calls onFinish.
        animateStep();
    }

    public void showBurst() {
        setVisible(true);
        burst.setRunning(true);
    }

    public final void animateStep() {
        clearActions();
        numberLabel.setText(String.valueOf(current));
        circle.clearActions();
        circle.setScale(1, 1);
        circle.setAlpha(1);
        // The final pulse scales to 2 instead of 1.6 and stops advancing. Every other pulse steps
        // current and schedules the next pulse from its end action.
        if (finished) {
            circle.addAction(Actions.sequence(Actions.parallel(
                            Actions.scaleTo(2, 2, 1, Interpolation.sine),
                            Actions.fadeOut(1, Interpolation.sine)),
                    Actions.run(() -> {
                        if (onFinish != null) {
                            onFinish.run();
                        }
                    })));
        } else {
            circle.addAction(Actions.sequence(Actions.parallel(
                            Actions.scaleTo(1.6f, 1.6f, 1, Interpolation.sine),
                            Actions.fadeOut(1, Interpolation.sine)),
                    Actions.run(() -> {
                        current += step;
                        finished = current == target;
                        animateStep();
                    })));
        }
    }

    public void setOnFinish(Task onFinish) {
        this.onFinish = onFinish;
    }

    /**
     * The checked background stays visible once shown, and the burst is stopped.
     */
    public void showChecked() {
        setVisible(true);
        bgChecked.setVisible(true);
        burst.setRunning(false);
    }

    /**
     * Only the label shows value, and current is unchanged, so after this pulse counting resumes
     * from current plus step.
     */
    public void showValue(int value) {
        numberLabel.setVisible(true);
        getColor().a = 1;
        setVisible(true);

        numberLabel.setText(String.valueOf(value));
        animateNext();
    }

    public void animateNext() {
        circle.clearActions();
        circle.setScale(1, 1);
        circle.setAlpha(1);
        circle.addAction(Actions.sequence(Actions.parallel(
                        Actions.scaleTo(1.6f, 1.6f, 1, Interpolation.sine),
                        Actions.fadeOut(1, Interpolation.sine)),
                Actions.run(() -> {
                    current += step;
                    finished = current == target;
                    animateStep();
                })));
    }
}
