/*
 * Holds one shared static scratch Vector2 and one libGDX StringBuilder, which any caller may
 * overwrite.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

public class TempBuffers {
    public static final Vector2 tmpVector = new Vector2();
    public static final com.badlogic.gdx.utils.StringBuilder tmpBuilder = new com.badlogic.gdx.utils.StringBuilder();
}
