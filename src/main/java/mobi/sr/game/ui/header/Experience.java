/*
 * Draws a horizontal experience bar whose filled width is the animated value floatExp divided by
 * expMax, using a stretched image. setExp jumps straight to a value. With setAnimateExp, act grows
 * floatExp toward exp at 15 units per second. On a level change the bar first fills to full, then
 * act resets it to zero with the queued newExp and newExpMax and calls onFilled. onUpdateLine
 * fires on each frame in which the bar grows.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.Image;

public class Experience extends WidgetGroup implements IDaypartStyle {

    public static interface ExperienceListener {
        public void onFilled();
        public void onUpdateLine();
    }

    private final Drawable lineDay;
    private final Drawable lineNight;
    private Image line;
    private int exp;
    private int expMax;
    private float floatExp;
    private boolean isFilling;
    private int newExp;
    private int newExpMax;

    private ExperienceListener listener;

    protected Experience(TextureAtlas atlas) {
        lineDay = new TextureRegionDrawable(atlas.findRegion("exp_line_day"));
        lineNight = new TextureRegionDrawable(atlas.findRegion("exp_line_night"));

        line = new Image();
        line.setScaling(Scaling.stretch);
        line.setPosition(0, 0);
        line.setDrawable(lineDay);
        addActor(line);

        exp = 0;
        expMax = 0;
        floatExp = 0;
        isFilling = false;
        newExp = 0;
        newExpMax = 0;
    }

    public static Experience newInstance(TextureAtlas atlas) {
        return new Experience(atlas);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (floatExp < exp) {
            float dexp = 15.0f * delta;
            if (floatExp + dexp >= exp) {
                floatExp = exp;
            } else {
                floatExp += dexp;
            }

            updateLine();
            if (listener != null) {
                listener.onUpdateLine();
            }
        } else if (isFilling) {
            isFilling = false;

            floatExp = 0;
            exp = newExp;
            expMax = newExpMax;

            updateLine();

            if (listener != null) {
                listener.onFilled();
            }
        }
    }

    @Override
    public void layout() {
        super.layout();
        updateLine();
    }

    /**
     * The width is scaled by floatExp / expMax. Example: width 200, floatExp 30 and expMax 120
     * give 50.
     */
    private void updateLine() {
        float width = getWidth();
        float height = getHeight();
        float percent = floatExp / expMax;

        line.setSize(width * percent, height);
    }

    public void setExp(int exp, int expMax) {
        clearActions();

        isFilling = false;

        floatExp = exp;
        this.exp = exp;
        this.expMax = expMax;

        updateLine();
    }

    /**
     * A level change means newLevel is true or expMax differs from getExpMax, which returns the
     * queued maximum while a fill is running. Starting a fill sets exp to the current maximum, so
     * the bar first animates to full. During a fill, new values only overwrite the queue.
     */
    public void setAnimateExp(int exp, int expMax, boolean newLevel) {
        if (newLevel || expMax != getExpMax()) {
            if (isFilling) {
                newExp = exp;
                newExpMax = expMax;
            } else {
                isFilling = true;
                this.exp = this.expMax;

                // Запускаем анимацию опыта
                newExp = exp;
                newExpMax = expMax;
            }
        } else {
            if (isFilling) {
                newExp = exp;
            } else {
                this.exp = exp;
            }
        }
    }

    @Override
    public float getPrefHeight() {
        return line.getPrefHeight();
    }

    @Override
    public void setDayStyle() {
        line.setDrawable(lineDay);
    }

    @Override
    public void setNightStyle() {
        line.setDrawable(lineNight);
    }

    public int getExp() {
        // While a fill runs, reports the queued value instead of the level being finished.
        return (isFilling)?newExp:exp;
    }

    public int getExpMax() {
        return (isFilling)?newExpMax:expMax;
    }

    public void setListener(ExperienceListener listener) {
        this.listener = listener;
    }
}
