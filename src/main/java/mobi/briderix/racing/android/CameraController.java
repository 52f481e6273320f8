/*
 * Keeps a 2D camera window on world space, stored as a bottom-left offset and a size in world
 * units, with a smoothed accelerometer tilt added to the offset. fitViewport sizes the view,
 * centerOnX or the offset setters place it, and clampToBounds keeps it in range. The transform
 * methods then map world units onto a layer. Whenever a base matrix exists they return the shared
 * projection matrix, so each result holds only until the next such call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

public class CameraController {
	public static final float FOCAL_LENGTH =
			(float) (4.0 / Math.tan(Math.toRadians(65.0)));

	public float offsetX;
	public float offsetY;
	public float viewWidth;
	public float viewHeight;

	public Matrix4 baseMatrix;
	public Matrix4 projection;

	public float tiltX;
	public float tiltY;

	public float accelX;
	public float accelY;

	public boolean accelEnabled;

	public CameraController() {
		this.projection = new Matrix4();
		this.baseMatrix = new Matrix4();
		this.accelEnabled = false;
		this.viewHeight = 1.0f;
		this.viewWidth = 1.0f;
	}

	public CameraController setBaseMatrix(Matrix4 baseMatrix) {
		this.baseMatrix = baseMatrix;
		return this;
	}

	public CameraController setAccelEnabled(boolean accelEnabled) {
		this.accelEnabled = accelEnabled;
		return this;
	}

	public void centerOnX(float x) {
		setOffsetX(x - viewWidth * 0.5f);
	}

	public CameraController setViewHeight(float viewHeight) {
		this.viewHeight = viewHeight;
		return this;
	}

	public CameraController setViewWidth(float viewWidth) {
		this.viewWidth = viewWidth;
		return this;
	}

	public CameraController setOffsetX(float offsetX) {
		// The X offset takes the Y tilt and the Y offset takes the X tilt, and only while
		// accelerometer use is on. A tilt change shows up at the next setter call.
		this.offsetX = offsetX + (accelEnabled ? tiltY : 0.0f);
		return this;
	}

	public CameraController setOffsetY(float offsetY) {
		this.offsetY = offsetY + (accelEnabled ? tiltX : 0.0f);
		return this;
	}

	public void clampToBounds(float minX, float maxX, float minY, float maxY) {
		// An axis whose two bounds are both 0 is left unclamped. Example: bounds 0 and 6, height 4
		// and offset 3 give 3 + 4 = 7 > 6, so the offset becomes 2.
		if (Math.abs(minY) + Math.abs(maxY) != 0) {
			if (offsetY < minY) {
				offsetY = minY;
			} else if (offsetY + viewHeight > maxY) {
				offsetY = maxY - viewHeight;
			}
		}

		if (Math.abs(minX) + Math.abs(maxX) != 0) {
			if (offsetX < minX) {
				offsetX = minX;
			} else if (offsetX + viewWidth > maxX) {
				offsetX = maxX - viewWidth;
			}
		}
	}

	public Matrix4 applyTransform(PlayerSetup layer, Matrix4 baseTransform, boolean baseOnly) {
		if (baseTransform == null) {
			if (baseOnly) {
				baseTransform = baseMatrix;
			} else {
				baseTransform = layer.computeTransform();
			}
		}

		Matrix4 result = baseTransform == null && !baseOnly ? new Matrix4() : projection;
		result.set(baseTransform);
		result.translate(layer.getX(), layer.getY(), 0f);
		// A 1280-wide layer over an 8-unit view gives 160 per world unit. The last translate then
		// puts the view's offset at the layer origin.
		result.scale(layer.getWidth() / viewWidth, layer.getHeight() / viewHeight, 1.0f);
		result.translate(-offsetX, -offsetY, 0f);
		return result;
	}

	public void updateTilt(float deltaTimeF)
	{
		if (accelEnabled)
		{
			applyAccelerometer(Gdx.input.getAccelerometerX(), Gdx.input.getAccelerometerY());
		}
	}

	public Matrix4 computeBaseTransform(PlayerSetup layer) {
		return applyTransform(layer, null, true);
	}

	public Matrix4 computeTransform(PlayerSetup layer) {
		return applyTransform(layer, null, false);
	}

	public Matrix4 computeFocusTransform(PlayerSetup layer, CameraFocus focus) {
		computeBaseTransform(layer);

		Vector2 base = focus.getPosition();
		// The scale is the inverse of computeZoom and is applied about the focus position.
		float scale = 1.0f / computeZoom(focus.getDepth());

		return projection.translate(base.x, base.y, 0.0f)
				.scale(scale, scale, 0.0f)
				.translate(-base.x, -base.y + focus.getDepth() * (1.0f / scale), 0.0f);
	}

	public float computeZoom(float zoom) {
		// FOCAL_LENGTH is about 1.865, so depth 5 on an 8-unit view gives about 1.865 * 0.625 + 1
		// = 2.17.
		return FOCAL_LENGTH * (zoom / viewWidth) + 1.0f;
	}

	public float getViewHeight() {
		return viewHeight;
	}

	public float getRight() {
		return offsetX + viewWidth;
	}

	public float getBottom() {
		return offsetY + viewHeight;
	}

	public float getViewWidth() {
		return viewWidth;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	/**
	 * Zoom of the view: its height in world units, as the garage views' moves take it.
	 */
	public float getZoom() {
		return viewHeight;
	}

	/**
	 * Centre of the view in world units.
	 */
	public Vector2 getTarget() {
		return new Vector2(offsetX + viewWidth * 0.5f, offsetY + viewHeight * 0.5f);
	}

	public final void applyAccelerometer(float x, float y) {
		// Low-pass filter: each reading adds a tenth of itself, then the result is held within
		// ±10.
		accelX = accelX * 0.9f + x * 0.1f;
		accelY = accelY * 0.9f + y * 0.1f;

		accelX = MathUtils.clamp(accelX, -10.0f, 10.0f);
		accelY = MathUtils.clamp(accelY, -10.0f, 10.0f);

		// Tilt heads for 0.02 per filtered unit, moving at most 0.01 per call and not at all when
		// the gap is 0.01 or less. Example: from rest, a reading of 10 gives accelX 1 and a target
		// of 0.02, so tiltX becomes 0.01.
		float deltaX = 0.02f * accelX - tiltX;
		float deltaY = -0.02f * accelY - tiltY;

		if (Math.abs(deltaX) > 0.01f) {
			deltaX = MathUtils.clamp(deltaX, -0.01f, 0.01f);
			tiltX += deltaX;
		}

		if (Math.abs(deltaY) > 0.01f) {
			deltaY = MathUtils.clamp(deltaY, -0.01f, 0.01f);
			tiltY += deltaY;
		}
	}

	public void fitViewport(float width, float height) {
		if (width > 0.0f && height > 0.0f) {
			float distance = viewHeight > 0 ? viewHeight : 4.5f;

			// fillY matches the screen height, so ratio is world units per pixel. Example: 4.5
			// units on 1280x720 gives a view of 8 by 4.5.
			Vector2 area = Scaling.fillY.apply(0.0f, distance, width, height);
			float ratio = distance / area.y;
			this.viewWidth = width * ratio;
			this.viewHeight = height * ratio;
		} else {
			this.viewWidth = 0.0f;
		}
	}
}
