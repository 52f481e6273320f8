/*
 * Exposes an indexed, named color with its count and active state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public interface NamedColor{

    int getIndex();

    int getCount();

    boolean isActive();

    Color getColor();

    String getName();
}
