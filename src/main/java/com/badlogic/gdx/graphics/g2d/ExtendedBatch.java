/*
 * Combines a Batch with blend-function control and adds a region draw that takes two colors and a
 * y-down flag.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public interface ExtendedBatch extends Batch, IBlendFunc {
    void draw(TextureRegion region, float x, float y, float width, float height,
              Color color, Color mix, boolean yDown);
}
