/*
 * Plain holder for a physics body's position, half extents and angle, with the Box2D Body attached
 * later through setBody. Setting the position or angle changes only these fields, not the body.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.Body;

public class BodyHolder {
    public float positionX;
    public float positionY;
    public float halfHeight;
    public float halfWidth;
    public float angle;
    public Body body;

    public BodyHolder(float x, float y, float width, float height, float angle) {
        // The width and height arguments are stored unchanged as the half extents.
        this.halfWidth = width;
        this.halfHeight = height;
        this.angle = angle;
        setPositionX(x);
        setPositionY(y);
    }

    public Body getBody() {
        return body;
    }

    public float getHalfHeight() {
        return halfHeight;
    }

    public float getHalfWidth() {
        return halfWidth;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setAngle(float angle) {
        this.angle = angle;

    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }
}
