/*
 * Joins scene2d's BaseDrawable with IADrawable as a shared base for animated drawables.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

public abstract class BaseADrawable extends BaseDrawable implements IADrawable {
}
