/*
 * Lays out a piece of content next to a progress bar, with the bar on the right when vertical and
 * on the left when horizontal. The table starts fully transparent, and moveTo slides it to a
 * target with a short animation. The target is cleared when the table is hidden.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SliderLayout <T extends Actor> extends Table {
    
    public float prefWidth = 128f;
    public float prefHeight = 183f;

    public boolean animated = false;

    /**
     * Stored apart from the slider: setProgress changes only this field, while setValue drives the
     * bar itself.
     */
    public float progress = 0.5f;
    public RaceProgressBar slider;

    public T content;

    public float targetX = -1;
    public float targetY = -1;

    public SliderLayout(T content, boolean vertical) {
        this.content = content;

        slider = RaceProgressBar.createProgressBar();
        
        // The table begins fully transparent.
        this.getColor().a = 0;
        
        // A vertical layout reverses the bar's direction.
        slider.setReversed(vertical);
        clearChildren();
        if (vertical) {
            add(this.content).padRight(15f).grow();
            add(slider).expandY().center();
        } else {
            add(slider).padRight(15f).expandY().center();
            add(this.content).grow();
        }
        pack();
    }
    
    public int getValueInt() {
        return (int) slider.getValue();
    }

    public T getContent() {
        return content;
    }

    public float getProgress() {
        return progress;
    }

    public void setValue(float progress) {
        slider.setElapsed(progress);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The content's own alpha is forced back to 1 on every frame.
        content.getColor().a = 1;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Clearing the target on hide means the next moveTo always starts a new animation.
        if (!visible) {
            targetX = -1;
            targetY = -1;
        }
    }

    public void moveTo(float x, float y) {
        // Only y is compared, so moveTo(20, 50) after moveTo(10, 50) starts no animation.
        if (targetY != y) {
            this.targetX = x;
            this.targetY = y;
            // The move takes 0.35 seconds with sine easing.
            this.addAction(Actions.moveTo(x, y, 0.35f, Interpolation.sine));
        }
    }

    @Override
    public float getHeight() {
        return super.getHeight();
    }

    @Override
    public float getPrefHeight() {
        return super.getPrefHeight();
    }
}
