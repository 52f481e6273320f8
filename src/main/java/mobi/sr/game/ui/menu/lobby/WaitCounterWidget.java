/*
 * Shows a countdown in which two rings, a shine and a two-digit number pulse once per step, while
 * a star travels once around a circle over the whole count. startCount() stores the range and
 * starts the first step. Each step's small-ring action ends by advancing counter and calling
 * applyStepAction() again, so that action chain drives the timing. When counter equals the target,
 * a last step plays a closing animation and then posts a CounterStopEvent on the global bus.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.NumberLabel;
import mobi.sr.game.ui.viewer.base.CameraMoveByEquationAction;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

/**
 * Виджет секунднога счетчика для ожидадния ответа
 */
public class WaitCounterWidget extends Container {

    /**
     * Countdown state, changed only by startCount() and the small ring's step callback. last marks
     * that the value now shown equals targetValue.
     */
    private int counter;
    private int targetValue;
    private int step;
    private boolean last;
    /**
     * Length of one step in seconds. Every step animation and the star's travel time scale with
     * it.
     */
    private float duration = 1f;

    private Image smallRing;
    private Image bigRing;
    private Image shine;
    private Image star;
    private NumberLabel counterLabel;

    /**
     * Path of the star. The radius is half the ring width, and the centre is built from the ring
     * position in the constructor.
     */
    private final Circle circle;

    private float prefWidth;
    private float prefHeight;

    /**
     * Stays hidden until startCount() is called.
     */
    public WaitCounterWidget() {
        setVisible(false);

        TextureAtlas ta = SRGame.getInstance().getAtlasByName("Online");
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        smallRing = new Image(ta.findRegion("counter_circle"));
        bigRing = new Image(ta.findRegion("counter_circle"));
        shine = new Image(ta.findRegion("counter_shine"));
        shine.setSize(630, 630);
        star = new Image(ta.findRegion("counter_star"));
        star.setSize(471, 474);

        // The preferred size is 1.6 times the ring texture size, and both rings are centred inside
        // it below.
        this.prefHeight = smallRing.getHeight() * 1.6f;
        this.prefWidth = smallRing.getWidth() * 1.6f;

        addActor(smallRing);
        addActor(bigRing);
        addActor(star);

        float x = (prefWidth - smallRing.getWidth()) / 2;
        float y = (prefHeight - smallRing.getHeight()) / 2;
        smallRing.setPosition(x, y);
        bigRing.setPosition(x, y);
        circle = new Circle(new Vector2(x / 2, y / 2), smallRing.getWidth() / 2);

        // Centred origins make the scale actions grow the rings about their centres rather than
        // their lower-left corners.
        smallRing.setOrigin(Align.center);
        bigRing.setOrigin(Align.center);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = ColorSchema.ONLINE_RACE_TEXT_WHITE;
        labelStyle.fontSize = 212;

        counterLabel = NumberLabel.newInstance(ta, "counter_digit");
        counterLabel.setDigitSize(192);

        // Containers that fill the widget keep the shine and the number centred over it whatever
        // size layout gives it. The left padding nudges the number 10 units right.
        com.badlogic.gdx.scenes.scene2d.ui.Container<Image> shineCont =
                new com.badlogic.gdx.scenes.scene2d.ui.Container<Image>(shine).align(Align.center);
        shineCont.setFillParent(true);
        com.badlogic.gdx.scenes.scene2d.ui.Container<NumberLabel> counterCont =
                new com.badlogic.gdx.scenes.scene2d.ui.Container<NumberLabel>(counterLabel).padLeft(10).align(Align.center);
        counterCont.setFillParent(true);

        addActor(shineCont);
        addActor(counterCont);
    }

    /**
     * Example from WaitResponseWidget: startCount(29, 0, -1) shows 29, then one value lower each
     * second down to 00. The step that reaches 0 is the last one, so the event fires about 30 s
     * after the call. Repeated steps must land exactly on finishCounter, because the end is
     * detected only by equality.
     */
    public void startCount(final int startCounter, final int finishCounter, int step) {
        setVisible(true);
        last = false;
        this.counter = startCounter;
        this.targetValue = finishCounter;
        this.step = step;
        applyStepAction();

        star.clearActions();
        star.setAlpha(1);
        // Star time covers every shown value including the first: |29 − 0| + 1 = 30 steps of 1 s
        // gives 30 s, so the star finishes one lap as the count ends. exp10In keeps the star
        // almost opaque until near the end.
        float starDuration = duration * (Math.abs(startCounter - finishCounter) + 1);
        star.addAction(parallel(new MoveStarAction(starDuration, circle), fadeOut(starDuration, Interpolation.exp10In)));
    }

    /**
     * Formats counter with at least two digits in the game locale, so 7 becomes "07". It clears
     * the ring and label actions so each step starts from fresh animations.
     */
    private void applyStepAction() {
        counterLabel.setValue( String.format( SRGame.getInstance().getLocale(), "%02d", counter) );
        smallRing.clearActions();
        bigRing.clearActions();
        counterLabel.clearActions();

        // Closing step: the rings grow and fade over one step and the shine fades out. The stop
        // event is posted only after the small ring finishes.
        if(last) {
            smallRing.addAction(sequence(parallel(scaleTo(1.5f, 1.5f, duration), fadeOut(duration)), run(() -> handleCounterEnd()) ));
            bigRing.setAlpha(1);
            bigRing.addAction(sequence(parallel(scaleTo(2, 2, duration), fadeOut(duration))));
            shine.addAction(alpha(0, duration));
        } else {
            // A quick pulse over 4% of the step, then a settle over 96%. The trailing run() adds
            // step to counter, sets last when counter hits targetValue, and schedules the next
            // step, so this chain is the countdown's clock.
            smallRing.addAction(sequence(
                    scaleTo(1.15f, 1.15f, duration * 0.04f), scaleTo(1, 1, duration * 0.96f),
                    run(() -> { counter+=step; last = counter == targetValue; applyStepAction(); })
                    ));

            bigRing.setAlpha(1);
            // The big ring spreads to 1.4 while fading, then snaps back to scale 1 and full alpha,
            // ready for the next step.
            bigRing.addAction(sequence(
                    scaleTo(1.15f, 1.15f, duration * 0.04f),
                    parallel(scaleTo(1.4f, 1.4f, duration * 0.96f), fadeOut(duration * 0.96f)),
                    scaleTo(1, 1), alpha(1)
                    ));

            shine.setAlpha(1);
            shine.addAction(alpha(0.5f, duration));
        }

        // pow2In keeps the digits bright early in the step and does most of the fading toward its
        // end.
        counterLabel.addAction(sequence(alpha(1), fadeOut(duration, Interpolation.pow2In)));
    }

    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }

    /**
     * Posts the same event as the cancel button in WaitResponseWidget, so receivers cannot tell
     * which one ended the wait.
     */
    private void handleCounterEnd() {
        SRGame.getInstance().getGlobalBus().post(new CounterStopEvent()).now();
    }

    /**
     * Parametric circle for the star, with angle 2π(1 − percent) + π/2. At percent 0 the point is
     * (0, r) at the top, at 0.25 it is (r, 0), and at 0.5 it is (0, −r). The star therefore moves
     * clockwise from the top and returns there at 1.
     */
    private static class CircleActionEquation implements CameraMoveByEquationAction.ActionEquation {
        private double r;
        private Vector2 offset;

        public CircleActionEquation(Circle circle) {
            this.r = circle.radius;
            // The centre is copied into a new vector, so Vector2.Zero itself is never modified.
            this.offset = Vector2.Zero.cpy().add(circle.x, circle.y);
        }

        @Override
        public double getY(double x, float percent) {
            return r * Math.sin(Math.PI * (1 - percent) * 2 + Math.PI / 2);
        }

        @Override
        public double getX(float percent) {
            return r * Math.cos(Math.PI * (1 - percent) * 2 + Math.PI / 2);
        }

        @Override
        public Vector2 offset() {
            return offset;
        }
    }

    /**
     * Runs for the star's whole travel time and moves its target each frame to the circle point
     * plus the circle centre. setPosition puts the actor's lower-left corner there, not its
     * middle.
     */
    private class MoveStarAction extends TemporalAction {

        private CameraMoveByEquationAction.ActionEquation equation;

        public MoveStarAction(float duraton, Circle circle) {
            super(duraton);
            equation = new CircleActionEquation(circle);
        }

        @Override
        protected void update(float percent) {
            float x = (float) equation.getX(percent);
            float y = (float) equation.getY(x, percent);
            Vector2 offset = equation.offset();
            target.setPosition(x + offset.x, y + offset.y);
        }
    }

}
