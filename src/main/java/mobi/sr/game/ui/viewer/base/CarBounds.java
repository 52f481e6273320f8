package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import mobi.sr.game.car.render.CarRender;
import mobi.sr.game.ui.entity.CarEntity;

/**
 * Представляет габаритные размеры автомобиля
 */
public class CarBounds {
	/**
	 * These scratch objects are shared statically, so compute is not reentrant and must not run
	 * concurrently.
	 */
	private static final Matrix4 mat4 = new Matrix4();
	private static final Vector2 vec2 = new Vector2();
	private static final Vector3 vec3 = new Vector3();

	public final Vector2 position = new Vector2(); 
	/** центр модели */
	public final Vector2 center = new Vector2();

	/** нижняя левая вершина модели */
	public final Vector2 p0 = new Vector2();

	/** верхяя левая вершина модели */
	public final Vector2 p1 = new Vector2();

	/** верхняя правая вершина модели */
	public final Vector2 p2 = new Vector2();

	/** нижняя правая вершина модели */
	public final Vector2 p3 = new Vector2();

	/** габаритная ширина */
	public float width = 0;

	/** габаритная высота */
	public float height = 0;

	/** угол поворота модели */
	public float rotation = 0;

	/** габаритный левый край */
	public float left = 0;

	/** габаритный правый край */
	public float right = 0;

	/** габаритный верхний край */
	public float top = 0;

	/** габаритный нижний край */
	public float bottom = 0;

	/** 
	 * Точка поворота по оси x относительно левой вершины модели, <br>
	 * recomended for RopeJoint and others with animated rotation 
	 * */
	public float originX = 0;

	/** 
	 * Точка поворота по оси y относительно нижней вершины модели, <br>
	 * recomended for RopeJoint and others with animated rotation 
	 * */
	public float originY = 0;
	
	/**
	 * Рассчитывает габаритные размеры автомобиля
	 * @param bounds - расчитываемый размер
	 * @param entity - объект автомобиля
	 * @param does_not_rotates - не учитывается
	 */
	public static void compute(CarBounds bounds, CarEntity entity, boolean does_not_rotates) {
		if(entity == null)
			throw new IllegalArgumentException("entity cannot be null");
		
		CarRender render = entity.getCarRender();

		Vector2 position = entity.getPosition();
		//Z scale factor;
		float scl = 1.0f / entity.getViewer().getWorldCamera().computeScaleFactor(entity.getZ());
		mat4.set(entity.getViewer().getWorldCamera().computeMatrix(entity.getViewer()));
		vec2.set(entity.getScaleOrigin());
		mat4.translate(vec2.x, vec2.y, 0);
		mat4.scale(scl, scl, 0);
		mat4.translate(-vec2.x, ((-vec2.y + 1.f/scl * entity.getZ())), 0);
		
		// Entity rotation is in radians, but Vector2.rotate expects degrees.
		float angle = entity.getRotation() * MathUtils.radiansToDegrees;
		
		vec3.set(position, 0);
		vec3.prj(mat4);
		bounds.position.x = vec3.x;
		bounds.position.y = vec3.y;
		
		// Each corner is taken relative to the render origin, rotated about it, moved to the
		// entity position and then projected. p0 is the render's lower-left corner.
		vec2.x = -render.getOriginX();
		vec2.y = -render.getOriginY();
		vec2.rotate(angle);
		vec2.add(position);
		vec3.set(vec2, 0);
		vec3.prj(mat4);
		bounds.p0.x = vec3.x;
		bounds.p0.y = vec3.y;
		
		vec2.x = -render.getOriginX();
		vec2.y = -render.getOriginY() + render.getHeight();
		vec2.rotate(angle);
		vec2.add(position);
		vec3.set(vec2, 0);
		vec3.prj(mat4);
		bounds.p1.x = vec3.x;
		bounds.p1.y = vec3.y;
		
		vec2.x = -render.getOriginX() + render.getWidth();
		vec2.y = -render.getOriginY() + render.getHeight();
		vec2.rotate(angle);
		vec2.add(position);
		vec3.set(vec2, 0);
		vec3.prj(mat4);
		bounds.p2.x = vec3.x;
		bounds.p2.y = vec3.y;
		
		vec2.x = -render.getOriginX() + render.getWidth();
		vec2.y = -render.getOriginY();
		vec2.rotate(angle);
		vec2.add(position);
		vec3.set(vec2, 0);
		vec3.prj(mat4);
		bounds.p3.x = vec3.x;
		bounds.p3.y = vec3.y;
		
		// The midpoint of diagonal p0–p2 stays the center for any projected parallelogram.
		bounds.center.set(bounds.p0);
		bounds.center.add(bounds.p2);
		bounds.center.scl(.5f);
		
		vec2.set(bounds.p3);
		vec2.sub(bounds.p0);
		// Width is the length of the bottom edge p0→p3, and rotation is that edge's angle in
		// degrees. A zero-length edge yields rotation 0.
		bounds.width = vec2.len();
		bounds.rotation = vec2.isZero() ? 0 : vec2.angle();
		
		vec2.set(bounds.p1);
		vec2.sub(bounds.p0);
		bounds.height = vec2.len();
		
		// These edges form the axis-aligned box around the four projected corners.
		bounds.left = min(bounds.p0.x, bounds.p1.x, bounds.p2.x, bounds.p3.x);
		bounds.right = max(bounds.p0.x, bounds.p1.x, bounds.p2.x, bounds.p3.x);
		
		bounds.bottom = min(bounds.p0.y, bounds.p1.y, bounds.p2.y, bounds.p3.y);
		bounds.top = max(bounds.p0.y, bounds.p1.y, bounds.p2.y, bounds.p3.y);

		// The origin is kept as the same fraction of the projected size. For example, origin 50 on
		// width 200 is 0.25, so a projected width of 80 gives 20. A non-positive size gives 0 and
		// avoids the division.
		if (render.getWidth() > 0){
			bounds.originX = render.getOriginX() / render.getWidth();
			bounds.originX *= bounds.width;
		}
		else
			bounds.originX = 0;
		if (render.getHeight() > 0){
			bounds.originY = render.getOriginY() / render.getHeight();
			bounds.originY *= bounds.height;
		}
		else
			bounds.originY = 0;
	}
	
	@Override
	public String toString() {		
		return String.format("(x: %f; y: %f; width: %f; height: %f; rotation: %f)", center.x, center.y, width, height, rotation);
	}
		
	/**
	 * On ties, and whenever a comparison is false, the later argument wins.
	 */
	private static float max(float a, float b, float c, float d) {
		if(!(a > b)) a = b;
		if(!(c > d)) c = d;
		if(!(a > c)) a = c;
		return a;
	}
	
	private static float min(float a, float b, float c, float d) {
		if(!(a < b)) a = b;
		if(!(c < d)) c = d;
		if(!(a < c)) a = c;
		return a;
	}
}
