/*
 * Builds and draws a strip of textured quads laid along a polyline. Each quad is as tall as the
 * texture's world height and at most its world width long, and U carries across segments so the
 * texture repeats along x without seams. A static strip is built once in the constructor, from
 * point offsetPolyline to the polyline's end. A dynamic strip starts empty at startX; leftX,
 * rightX, updateX and push grow or shift its built x range, and each of them calls
 * buildDynamicVertices. For drawing, computeSegments picks the quads under the camera,
 * draw(PolygonBatch, WorldCamera) sends only those, and computedRectangle reads the same result
 * for their bounds.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.graphics.GameTexture;
import mobi.sr.game.ground.VertexFloatArray;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.ui.viewer.base.WorldCamera;

public class TexturePolylineDrawable extends BaseDrawable implements Disposable {

	/** Число значений float в одном полигоне: 4 вершины по 5 значений */
	public static final short POLYGON_SIZE = 20;

	/** Число вершин в одном полигоне */
	public static final int POLYGON_POINTS = (int) (POLYGON_SIZE / 5f);

	/** Смещение (в вершинах) к правой нижней точке полигона */
	public static final int OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON = 3;

	/** Дельта, между полигонами, для избежания наложения одного полигона на другой */
	public static final float POLYGON_GAP = 0.0002f;

	/** Вершины полигонов вдоль полилинии, по {@link #POLYGON_POINTS} вершины на полигон */
	private VertexFloatArray vertices;

	private GameTexture texture;

	/** {@code true}, если у текстуры есть {@link TextureRegion} */
	private boolean isRegion;

	/** @see PointFloatArray#first() */
	private PointFloatArray polyline;

	/** смещение точки в полилинии для начала построения полигонала */
	private final int offsetPolyline;
	/**
	 * Added to every vertex y, so the strip's bottom edge sits this far above the polyline and its
	 * top edge one texture world height higher.
	 */
	private final float offsetByY;
	/**
	 * When false, every quad is built in the constructor, and push, leftX and rightX change
	 * nothing.
	 */
	private boolean dynamic;
	/** начальное значение переменной {@link #leftX} и {@link #rightX} */
	private float startX;
	/**
	 * Built x range. leftX and rightX widen it outward from startX, and a build caps it at the
	 * polyline's last x.
	 */
	private float rightX;
	private float leftX;

	/** u - для x1 */
	private float u1 = 0;
	/** u - для x2 */
	private float u2 = 1f;
	/** v - для y1 */
	private float v1 = 0;
	/** v - для y2 */
	private float v2 = 1f;
	/**
	 * Reused result of computedRectangle.
	 */
	private Rectangle rectangle;
	/**
	 * Camera left edge compared at the start of computeSegments. It starts as NaN, which compares
	 * equal to no value.
	 */
	private float lastCameraX;
	/** индекс первого видимого полигона */
	private int lastSegmentIndex = 0;
	/** число видимых полигонов */
	private int lastSegmentCount = 1;
	/** {@link #lastSegmentIndex} и {@link #lastSegmentCount}, нужно чтоб не создавать новые объекты */
	private int[] segmentInfo = new int[2];
	/**
	 * Set by computeSegments when it returns its previous result; computedRectangle then also
	 * returns its previous rectangle.
	 */
	private boolean cached;

	public TexturePolylineDrawable(GameTexture texture, PointFloatArray polyline, int offsetPolyline, float offsetByY, boolean dynamic,
								   float startX) {
		this.rectangle = new Rectangle();
		this.lastCameraX = Float.NaN;
		this.texture = texture;
		this.polyline = polyline;
		this.offsetByY = offsetByY;
		this.offsetPolyline = offsetPolyline;
		this.dynamic = dynamic;
		this.startX = startX;
		this.rightX = startX;
		this.leftX = startX;
		this.vertices = new VertexFloatArray(polyline.getPointCount() - offsetPolyline);

		this.isRegion = texture.getTextureRegion() != null;
		if (isRegion) {
			TextureRegion textureRegion = texture.getTextureRegion();
			this.u1 = textureRegion.getU();
			this.u2 = textureRegion.getU2();
			this.v1 = textureRegion.getV();
			this.v2 = textureRegion.getV2();
		}

		// A static strip spans from the x of point offsetPolyline to the polyline's last x and is
		// built only here.
		if (!dynamic) {
			this.startX = polyline.getX(offsetPolyline);
			this.leftX = this.startX;
			this.rightX = polyline.getLastX();
			buildDynamicVertices();
		}
	}

	public TexturePolylineDrawable(GameTexture texture, PointFloatArray polyline, int offsetPolyline, float offsetByY) {
		this(texture, polyline, offsetPolyline, offsetByY, false, 0f);
	}

	@Override
	public void draw(Batch batch, float x, float y, float width, float height) {
		// Drawing through a plain Batch is refused; the PolygonBatch overloads are the ones that
		// draw.
		throw new UnsupportedOperationException();
	}

	/** рисует {@code lastSegmentCount} полигонов, начиная с полигона {@code startSegment} */
	public void draw(PolygonBatch batch, int startSegment, int lastSegmentCount) {
		// Offset and count are in floats, 20 per quad. For example, start 2 and count 3 send
		// floats 40 through 99.
		batch.draw(texture.getTexture(), vertices.items, startSegment * POLYGON_SIZE, lastSegmentCount * POLYGON_SIZE);
	}

	public void draw(PolygonBatch batch, WorldCamera camera) {
		// The returned array is shared and overwritten by the next call, so both values are read
		// before computeSegments runs again.
		int[] segments = computeSegments(camera);
		draw(batch, segments[0], segments[1]);
	}


	public GameTexture getTexture() { return texture; }

	public float getLeftBorderX() {
		return Math.min(leftX, startX);
	}

	public float getRightBorderX() {
		return Math.max(rightX, startX);
	}
	/**
	 * @param delta смещение всех границ
	 */
	public TexturePolylineDrawable push(float delta) {
		// Shifts startX and both borders by delta, then clears and rebuilds every quad at the new
		// positions.
		if (dynamic && delta != 0f) {
			startX += delta;
			leftX += delta;
			rightX += delta;
			this.vertices.clear();
			buildDynamicVertices();
		}

		return this;
	}

	public int[] computeSegments(WorldCamera camera) {
		// With no quads, the array is returned untouched; it holds {0, 0} until a pass finds
		// quads.
		if (vertices.size == 0) return segmentInfo;

		final float left = camera.getWorldX();
		final float right = camera.getWorldRight();

		if (lastCameraX == left) {
			cached = true;
			return segmentInfo;
		}

		cached = false;
		// The vertex array may have been rebuilt smaller since the last call, so an index past its
		// end restarts the search at 0.
		if (lastSegmentIndex * POLYGON_POINTS >= vertices.getPointCount()) {
			lastSegmentIndex = 0;
		}

		final int maxSegment = vertices.getPointCount() / POLYGON_POINTS;
		// The search starts from the previous first quad. It walks forward while the next quad's
		// left x is still at or left of the camera, or backward until a quad's left x is at or
		// left of it, so small camera moves cost few steps.
		if (vertices.getX(lastSegmentIndex * POLYGON_POINTS) < left) {
			for (int index = lastSegmentIndex + 1; index < maxSegment; ++index) {
				if (vertices.getX(index * POLYGON_POINTS) > left) break;

				lastSegmentIndex = index;
			}
		} else {
			for (int index = lastSegmentIndex; index >= 0; --index) {
				lastSegmentIndex = index;
				if (vertices.getX(index * POLYGON_POINTS) <= left) break;
			}
		}

		segmentInfo[0] = lastSegmentIndex;

		// Counts quads up to and including the first whose bottom-right x passes the camera's
		// right edge. For example, with 4-wide quads from x 0 and a camera at 5..13, the first
		// quad is 1 and its count is 3, since quad 3 ends at 16.
		lastSegmentCount = 1;
		for (; lastSegmentCount < maxSegment - lastSegmentIndex; ++lastSegmentCount) {

			if (vertices.getX(
					(
							lastSegmentIndex + lastSegmentCount - 1
					) * POLYGON_POINTS + OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON)
					> right)
				break;
		}

		segmentInfo[1] = lastSegmentCount;
		return segmentInfo;
	}

	public Rectangle computedRectangle() {
		// Bounds cover every vertex of the quads chosen by the latest computeSegments, so that
		// call must come first.
		if (cached) return rectangle;

		float leftX = Integer.MAX_VALUE;
		float rightX = -Float.MAX_VALUE;
		float leftY = Integer.MAX_VALUE;
		float rightY = -Float.MAX_VALUE;

		for (int index = 0; index < lastSegmentCount * POLYGON_POINTS; ++index) {
			final float x = vertices.getX(lastSegmentIndex * POLYGON_POINTS + index);
			final float y = vertices.getY(lastSegmentIndex * POLYGON_POINTS + index);

			leftX = Math.min(leftX, x);
			leftY = Math.min(leftY, y);

			rightX = Math.max(rightX, x);
			rightY = Math.max(rightY, y);
		}

		rectangle.x = leftX;
		rectangle.y = leftY;
		rectangle.width = rightX - leftX;
		rectangle.height = rightY - leftY;

		return rectangle;
	}


	public void drawDebug(ShapeRenderer debugRenderer, Color color, float left, float right) {
		final float[] vertices = this.vertices.items;

		// Outlines each quad and adds its top-left to bottom-right diagonal. Quads that start
		// right of right or end left of left are skipped. POLYGON_SIZE / 4 is the five floats of
		// one vertex.
		final int polygonCount = this.vertices.size / POLYGON_SIZE;
		debugRenderer.setColor(color);

		for (int index = 0; index < polygonCount; ++index) {
			int start = index * POLYGON_SIZE;

			if (vertices[start] > right || vertices[start + POLYGON_SIZE / 4
					* OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON] < left) continue;

			debugRenderer.line(
					vertices[start],
					vertices[start + 1],
					vertices[start + POLYGON_SIZE / 4],
					vertices[start + POLYGON_SIZE / 4 + 1]
			);

			debugRenderer.line(
					vertices[start + POLYGON_SIZE / 4],
					vertices[start + POLYGON_SIZE / 4 + 1],
					vertices[start + 2 * POLYGON_SIZE / 4],
					vertices[start + 2 * POLYGON_SIZE / 4 + 1]
			);

			debugRenderer.line(
					vertices[start + 2 * POLYGON_SIZE / 4],
					vertices[start + 2 * POLYGON_SIZE / 4 + 1],
					vertices[start + OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON * POLYGON_SIZE / 4],
					vertices[start + OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON * POLYGON_SIZE / 4 + 1]
			);

			debugRenderer.line(
					vertices[start + OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON * POLYGON_SIZE / 4],
					vertices[start + OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON * POLYGON_SIZE / 4 + 1],
					vertices[start],
					vertices[start + 1]
			);

			debugRenderer.line(
					vertices[start + POLYGON_SIZE / 4],
					vertices[start + POLYGON_SIZE / 4 + 1],
					vertices[start + POLYGON_SIZE / 4 * OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON],
					vertices[start + POLYGON_SIZE / 4 * OFFSET_TO_BOTTOM_RIGHT_POINT_IN_POLYGON + 1]
			);
		}

	}

	public boolean isAjpg() {
		return texture.isAjpg();
	}

	@Override
	public void dispose() {
		// Only clears the references; dispose is not called on any of the three objects here.
		this.texture = null;
		this.polyline = null;
		this.vertices = null;
	}

	public TexturePolylineDrawable updateX(float newX) {
		// Widens whichever border newX lies beyond. A value between leftX and rightX changes
		// nothing.
		return this.leftX(newX).rightX(newX);
	}

	public TexturePolylineDrawable leftX(float newLeftX) {
		if (dynamic) {
			if (this.leftX > newLeftX) {
				// Only widens, and the border never moves right of startX.
				this.leftX = newLeftX > startX ? startX : newLeftX;
				buildDynamicVertices();
			}
		}
		return this;
	}

	public TexturePolylineDrawable rightX(float newRightX) {
		if (dynamic) {
			if (newRightX > this.rightX) {
				// Only widens, and the border never moves left of startX.
				this.rightX = newRightX < startX ? startX : newRightX;
				buildDynamicVertices();
			}
		}
		return this;
	}

	/**
	 * Appends quads to the right of the built range out to rightX, then prepends quads to its left
	 * out to leftX. Existing quads are kept, except that the outermost one on each side may be
	 * rebuilt.
	 */
	private void buildDynamicVertices() {
		// A range still collapsed at startX has nothing to build.
		if (this.rightX == this.startX && this.leftX == this.startX) {
			return;
		}
		final float textureWidth = texture.getWorldWidth();
		float[] polylineVertices = polyline.items;

		float polylineLastX = polyline.getLastX();
		rightX = Math.min(rightX, polylineLastX);

		// достраиваем вправо от самой правой уже построенной вершины
		float currentX = this.startX;
		int startVertexIndex = 0;
		// Finds the rightmost built vertex. With >=, the last vertex of equal x wins, which is the
		// bottom-right corner of the rightmost quad, so index - 2 is that quad's top-left.
		for (int i = 0; i < this.vertices.getPointCount(); i++) {
			float x = this.vertices.getX(i);
			if (x >= currentX) {
				startVertexIndex = i;
				currentX = x;
			}
		}
		int firstPoint = polyline.findLeftNumber(currentX) + ((currentX != 0 && dynamic) ? 0 : offsetPolyline);
		// An index of -1 makes building start at point 0 and moves leftX to polyline.first().
		if (firstPoint == -1) {
			leftX = polyline.first();
			firstPoint = 0;
		}
		// The last segment starts at the second-last point: the last point has no right neighbour.
		int lastPoint = Math.min(polyline.findLeftNumber(rightX), polyline.getPointCount() - 2);
		float aX, bX, aY, bY;
		if (lastPoint - firstPoint >= 0) {
			float currentU = 0f;
			for (int i = firstPoint; i <= lastPoint; i++) {
				aX = polylineVertices[i * 2];
				bX = polylineVertices[i * 2 + 2];
				aY = polylineVertices[i * 2 + 1];
				bY = polylineVertices[i * 2 + 3];
				// The last quad is reopened. If it is shorter than a texture width and does not
				// end at bX, its four vertices are removed and building restarts from its left
				// side with the same U. Otherwise building resumes from its right side.
				if (startVertexIndex > 0) {
					// продолжаем с левой стороны последнего полигона
					float toX = this.vertices.getX(startVertexIndex);
					currentX = this.vertices.getX(startVertexIndex - 2);
					float u = this.vertices.getU(startVertexIndex - 2);
					if (toX != bX && Math.abs(currentX - toX) < textureWidth) {
						this.vertices.removeRange((startVertexIndex - 3) * 5, startVertexIndex * 5 + 4);
						// Turns the reopened quad's left U back into a distance inside the
						// texture. For example, u 0.5 in a 0.25..0.75 region with width 4 gives
						// 0.25 * 4 / 0.5 = 2.
						currentU = (u - u1) * textureWidth / (u2 - u1);
					} else {
						// A full-width quad ends on a texture repeat.
						currentU = Math.abs(currentX - toX) < textureWidth
								? (this.vertices.getU(startVertexIndex) - u1) * textureWidth / (u2 - u1)
								: 0f;
						currentX = toX;
					}
					// Only the first segment of a pass reopens the quad.
					startVertexIndex = 0;
				}
				// Segment ends are cut to the requested range, with y taken on the segment's line.
				if (bX > rightX) {
					bY = findY(rightX, aX, aY, bX, bY);
					bX = rightX;
				}
				if (aX < leftX) {
					aY = findY(leftX, aX, aY, bX, bY);
					aX = leftX;
				}
				// Each pass emits one quad, reaching the end of the current texture repeat when
				// the segment is long enough and bX otherwise. For example, width 4, currentU 1,
				// currentX 0 and bX 10 give quads 0..3, 3..7 and 7..10, leaving currentU 3 for the
				// next segment.
				do {
					float distance = bX - currentX;
					float restU = textureWidth - currentU;
					if (distance >= restU) {
						addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU, true);
						currentX += restU;
						addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU + restU, false);
						currentU = 0;
					} else {
						addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU, true);
						currentX += distance;
						currentU += distance;
						addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU, false);
					}
				} while (currentX < bX);
			}
		}
		// Nothing is prepended when the range does not reach left of startX.
		if (leftX >= this.startX) {
			return;
		}

		// достраиваем влево от самой левой построенной вершины
		currentX = this.startX - POLYGON_GAP;
		float firstX = this.vertices.getX(0);
		int firstVertexIndex;
		// A built quad at or left of this point means leftward quads already exist, so building
		// continues from quad 0.
		if (firstX <= currentX) {
			currentX = firstX;
			firstVertexIndex = 0;
		} else {
			firstVertexIndex = -1;
		}

		int leftNumber = (leftX == 0 ? offsetPolyline : 0) + polyline.findLeftNumber(leftX);
		if (leftNumber == -1) {
			leftX = polyline.first();
			leftNumber = 0;
		}
		int rightNumber = polyline.findLeftNumber(currentX);
		if (leftX == 0 && rightNumber <= leftNumber) {
			rightNumber = polyline.findLeftNumber(offsetPolyline);
		}

		if (rightNumber - leftNumber >= 0) {
			float currentU = textureWidth;
			for (int i = rightNumber; i >= leftNumber; i--) {
				aX = polylineVertices[i * 2];
				bX = polylineVertices[i * 2 + 2];
				aY = polylineVertices[i * 2 + 1];
				bY = polylineVertices[i * 2 + 3];

				if (firstVertexIndex == 0) {
					// продолжаем с правой стороны первого полигона
					float fromX = this.vertices.getX(firstVertexIndex);
					// Quad 0's corners are bottom-left, top-left, top-right and bottom-right, so
					// vertex 0 gives its left x and vertex 2 its right x and right U.
					currentX = this.vertices.getX(firstVertexIndex + 2);
					float u = this.vertices.getU(firstVertexIndex + 2);
					if (fromX != aX && Math.abs(currentX - fromX) < textureWidth) {
						this.vertices.removeRange(firstVertexIndex * 5, (firstVertexIndex + 3) * 5 + 4);
						currentU = (u - u1) * textureWidth / (u2 - u1);
					} else {
						// A kept quad is resumed from its left side.
						float headU = (this.vertices.getU(firstVertexIndex) - u1) * textureWidth / (u2 - u1);
						currentX = fromX;
						// A U of 0 means the left side starts a texture repeat, so the next quad
						// to its left ends at the full texture width.
						currentU = headU > 0f ? headU : textureWidth;
					}
					firstVertexIndex = -1;
				}
				if (bX > rightX) {
					bY = findY(rightX, aX, aY, bX, bY);
					bX = rightX;
				}
				if (aX < leftX) {
					aY = findY(leftX, aX, aY, bX, bY);
					aX = leftX;
				}
				// currentU is the texture distance at currentX, and each quad reaches back to U 0
				// if the segment allows, otherwise to aX. For example, width 4, currentU 4,
				// currentX 10 and aX 3 give quads 6..10 and 3..6, leaving currentU 1.
				do {
					float distance = currentX - aX;
					if (distance >= currentU) {
						// Inserting at 0 places the right side first and the left side before it,
						// so prepended quads keep the corner order of appended ones.
						addPolygonSide(0, currentX, findY(currentX, aX, aY, bX, bY), currentU, false);
						currentX -= currentU;
						addPolygonSide(0, currentX, findY(currentX, aX, aY, bX, bY), 0, true);
						currentU = textureWidth;
					} else {
						addPolygonSide(0, currentX, findY(currentX, aX, aY, bX, bY), currentU, false);
						currentX -= distance;
						currentU -= distance;
						addPolygonSide(0, currentX, findY(currentX, aX, aY, bX, bY), currentU, true);
					}
				} while (currentX > aX);
			}
		}
	}

	@Deprecated
	private void buildVertices() {
		final float tWidth = texture.getWorldWidth();
		int lastPoint = polyline.getPointCount() - 2;
		float[] polylineVertices = polyline.items;
		float currentX = 0;
		float currentU = 0;

		int offset = offsetPolyline;
		float aX, bX, aY, bY;
		for (int i = offset; i <= lastPoint; i++) {
			int index = i * 2;
			aX = polylineVertices[index + 0]; bX = polylineVertices[index + 2];
			aY = polylineVertices[index + 1]; bY = polylineVertices[index + 3];

			do {
				float distance = bX - currentX;
				float restU = tWidth - currentU;
				if (distance >= restU) {
					addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU, true);

					currentX += restU;

					addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU + restU, false);
					currentU = 0;
				} else {
					addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU, true);

					currentX += distance;
					currentU += distance;

					addPolygonSide(currentX, findY(currentX, aX, aY, bX, bY), currentU, false);
				}
			} while (currentX < bX);
		}
	}


	/**
	 * Adds one vertical quad side as two vertices: bottom at y + offsetByY with v2, and top one
	 * texture height higher with v1. With lastSide true the bottom comes first (a left side),
	 * otherwise the top (a right side), giving bottom-left, top-left, top-right, bottom-right.
	 */
	private VertexFloatArray addPolygonSide(float x, float y, float u, boolean lastSide) {
		return addPolygonSide(-1, x, y, u, lastSide);
	}

	/** @param index если {@code >= 0} то элементы вставляются по этому индексу, иначе в конец массива */
	private VertexFloatArray addPolygonSide(int index, float x, float y, float xOffset, boolean lastSide) {
		final float y1 = y + offsetByY;
		final float y2 = texture.getWorldHeight() + y1;

		// Maps a distance inside one texture repeat onto the region's U range. For example, width
		// 4, region 0.25..0.75 and offset 2 give 0.5.
		final float u = u1 + (u2 - u1) * (xOffset / texture.getWorldWidth());
		if (index >= 0) {
			// Two inserts at one index end up in reverse order, so the second vertex is inserted
			// first to match the order used by add.
			this.vertices.insert(index, x, lastSide ? y2 : y1, u, lastSide ? v1 : v2);
			this.vertices.insert(index, x, lastSide ? y1 : y2, u, lastSide ? v2 : v1);
		} else {
			this.vertices.add(x, lastSide ? y1 : y2, u, lastSide ? v2 : v1);
			this.vertices.add(x, lastSide ? y2 : y1, u, lastSide ? v1 : v2);
		}
		return this.vertices;
	}

	private float findY(float x, float x3, float y3, float x4, float y4) {
		// Linear interpolation on the line through (x3, y3) and (x4, y4); for example, x 2 between
		// (0, 0) and (4, 8) gives 4.
		return y3 + (y4 - y3) * (x - x3)/(x4 - x3);
	}
}
