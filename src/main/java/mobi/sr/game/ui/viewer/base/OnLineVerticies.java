/*
 * Builds a textured strip that follows a polyline and draws it in one PolygonBatch call.
 * generateOnLine finds the line's height at the strip's start, then walks the polyline segment by
 * segment, adding one quad per segment piece until it reaches startX + width. add appends four
 * vertices and six indices per quad to growing arrays, and draw submits them all with the stored
 * texture.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.ShortArray;

import mobi.sr.game.ground.physics.PointFloatArray;

public class OnLineVerticies {

	private Texture texture;
	private FloatArray verticies;
	private ShortArray indexes;
	private float[] tmp;
	
	/**
	 * Index of the first vertex of the next quad; since it is a short, indices stay in range only
	 * for up to 8192 quads (32768 vertices).
	 */
	private short lastIndex;
	
	public OnLineVerticies(Texture texture) {
		this.texture = texture;
		
		verticies = new FloatArray();
		indexes = new ShortArray();
		// Scratch buffer for one quad: four vertices of five floats each (x, y, packed color, u,
		// v).
		tmp = new float[20];
		
		lastIndex = 0;
	}
	
	public void add(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float u1, float v1, float u2, float v2) {
		float color = Color.WHITE.toFloatBits();
		
		// The first two vertices get u1 and the last two u2, and the first and last get v1 while
		// the middle two get v2; generateOnLine passes them bottom-left, top-left, top-right,
		// bottom-right.
		tmp[0] = x0;
		tmp[1] = y0;
		tmp[2] = color;
		tmp[3] = u1;
		tmp[4] = v1;
		
		tmp[5] = x1;
		tmp[6] = y1;
		tmp[7] = color;
		tmp[8] = u1;
		tmp[9] = v2;
		
		tmp[10] = x2;
		tmp[11] = y2;
		tmp[12] = color;
		tmp[13] = u2;
		tmp[14] = v2;
		
		tmp[15] = x3;
		tmp[16] = y3;
		tmp[17] = color;
		tmp[18] = u2;
		tmp[19] = v1;
		
		verticies.addAll(tmp, 0, 20);
		
		// Two triangles per quad, 0-1-2 and 2-3-0, sharing the diagonal from vertex 0 to vertex 2.
		indexes.add(lastIndex + 0);
		indexes.add(lastIndex + 1);
		indexes.add(lastIndex + 2);
		indexes.add(lastIndex + 2);
		indexes.add(lastIndex + 3);
		indexes.add(lastIndex + 0);
		
		lastIndex += 4;
	}
	
	public void draw(PolygonBatch batch) {
		batch.draw(texture, verticies.items, 0, verticies.size, indexes.items, 0, indexes.size);
	}
	
	public static OnLineVerticies generateOnLine(PointFloatArray polyline, Texture texture, float startX, float offset, float width, float maxHeight, float u_left, float u_right, float v_top, float v_bot) {
		// Null input or fewer than two points gives null, so callers must handle a missing strip.
		if(polyline == null) return null;
		
		final int pointCount = polyline.getPointCount();
		if(pointCount < 2) return null;
		
		float startY, x, last, lastY, cX, cY, nX, nY, k;
		int seg = -1;
		final float[] line = polyline.items;
		
		// Points are interleaved x, y pairs taken to rise in x. startY defaults to the first
		// point's y, which stays when startX lies at or before the first point or when no segment
		// contains it.
		startY = line[1];
		
		last = line[(2 * pointCount) - 2];
		lastY = line[(2 * pointCount) - 1];
		
		if(startX <= line[0]){
			seg = -1;
		} else if (startX >= last) {
			// Past the end, seg points to the last point, which yields lastY.
			seg = pointCount - 1;
		} else {
			for(int i = 0; i < pointCount - 1; i++) {
				cX = line[i * 2];
				nX = line[i * 2 + 2];
				if(startX >= cX && startX <= nX) {
					seg = i;
					cY = line[1 + i * 2];
					nY = line[1 + 2 + i * 2];
					break;
				}
			}
		}
		
		if(seg != -1) {
			if(seg == pointCount - 1) {
				startY = lastY;
			} else {
				cX = line[0 + 2 * seg];
				cY = line[1 + 2 * seg];
				nX = line[2 + 2 * seg];
				nY = line[3 + 2 * seg];
				
				// Example: points (0,0), (10,10), (20,0) with startX 5 pick segment 0, k = 0.5 and
				// startY = 5.
				k = (startX - cX) / (nX - cX);
				if(k < 0) k = 0;
				if(k > 1) k = 1;
				
				startY = cY + (nY - cY) * k;
			}
		}
		
		OnLineVerticies inst = new OnLineVerticies(texture);
		// current segment start; startX stays the beginning of the whole strip
		x = startX;
		
		while(true) {
			// Past the last point, the strip continues flat at the last y up to its end.
			if(seg == pointCount - 1) {
				nX = startX + width;
				nY = lastY;
			} else {
				seg++;
				nX = line[0 + 2 * seg];
				nY = line[1 + 2 * seg];
				
				// When the strip ends inside this segment, the end point is cut back to startX +
				// width, with y interpolated from the current start. In the example above with
				// width 10, the first quad runs from x 5 to 10, and the second pass turns (20, 0)
				// into (15, 5).
				if(startX + width <= nX) {
					nY = (nY - startY) * (startX + width - x) / (nX - x) + startY;
					nX = startX + width;
				}
			}
			
			k = u_right - u_left;
			
			// Each quad has vertical sides and follows the line's slope, lifted by offset and
			// maxHeight tall. u maps x linearly across the whole strip, so the texture spans it
			// once rather than tiling.
			inst.add(x, startY + offset, x, startY + offset + maxHeight, nX, nY + offset + maxHeight, nX, nY + offset, u_left + (x - startX) / width * k, v_top, u_left + k * ( (nX - startX) / width), v_bot);
			
			if(nX < startX + width) {
				x = nX;
				startY = nY;
			} else {
				break;
			}
		}

		return inst;
	}
	
	public static OnLineVerticies generateOnLine(PointFloatArray polyline, Texture texture, float startX, float offset, float width, float maxHeight) {
		// Full texture: u runs from 0 to 1, with v 1 on the bottom edge and 0 on the top.
		return generateOnLine(polyline, texture, startX, offset, width, maxHeight, 0, 1, 1, 0);
	}
	
	public static OnLineVerticies generateOnLine(PointFloatArray polyline, TextureRegion texture, float startX, float offset, float width, float maxHeight) {
		// Region coordinates: U to U2 across the strip, V2 on the bottom edge and V on the top.
		return generateOnLine(polyline, texture.getTexture(), startX, offset, width, maxHeight, texture.getU(), texture.getU2(), texture.getV2(), texture.getV());
	}
}
