/*
 * Wraps a sign and a distance bar in a Table, with the bar to the left of the sign normally and to
 * its right when flipped, 15 units apart. The whole container fades through its own colour alpha,
 * while act keeps the sign's alpha at 1. It also tracks a target alpha and a last target position
 * for IncomingSignsContainer.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SignContainer<T extends Sign> extends Table {

    private T sign;
    private SignDistanceWidget distanceWidget;


    private float MAX_WIDTH = 128.0f;
    private float MAX_HEIGHT = 183.0f;

    private boolean isIncoming = false;

    private boolean flipped;


    /**
     * A value of 0.5 matches neither shown (1) nor hidden (0), so the first showSign call always
     * schedules a fade.
     */
    private float targetAlpha = 0.5f;

    /**
     * Last target position; -1 marks none, so the next updatePosition always animates.
     */
    private float tx = -1.0f;
    private float ty = -1.0f;


    public SignContainer(T sign, boolean flipped) {
        this.sign = sign;

        this.distanceWidget = SignDistanceWidget.newInstance();

        // Starts fully transparent; the fade-in from showSign brings it to 1.
        this.getColor().a = 0.0f;

        distanceWidget.setFlipped(flipped);
        clearChildren();
        if (flipped) {
            add(this.sign).padRight(15).grow();
            add(distanceWidget).expandY().center();
        } else {
            add(distanceWidget).padRight(15).expandY().center();
            add(this.sign).grow();
        }

        this.pack();
    }

    public T getSign() {
        return sign;
    }


    public void setIncomingRoadSign(boolean value) {

        this.isIncoming = value;
        if (this.isIncoming) {
            sign.getColor().a = 1.0f;
        } else {
            sign.getColor().a = 1.0f;
        }

    }


    public void updatePosition(float x, float y) {

        // Only a change in Y starts a move; a new X with the same Y is ignored.
        if (this.ty != y) {
            this.tx = x;
            this.ty = y;

            this.addAction(Actions.moveTo(x, y, 0.35f, Interpolation.sine));
        }
    }

    public void setDistance(float distance) {
        distanceWidget.setValue(distance);
    }

    public int getDistance() {
        return (int) distanceWidget.getValue();
    }

    public float getTargetAlpha() {
        return targetAlpha;
    }

    public void setTargetAlpha(float value) {
        targetAlpha = value;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!visible) {
            // Clearing the target makes the first updatePosition after the sign is shown again
            // start a fresh move.
            tx = -1.0f;
            ty = -1.0f;
        }
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        this.sign.getColor().a = 1.0f;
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
