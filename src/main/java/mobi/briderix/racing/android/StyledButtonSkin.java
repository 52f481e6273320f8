package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Styles and drawables a labelled button is built from.
 */
public interface StyledButtonSkin {


    ButtonStyles.ButtonStyle getLabelStyle();

    Drawable getBackground();

    Drawable getUpIcon();

    Drawable getDownIcon();

    ButtonStyles.ButtonStyle getCheckedStyle();
}
