/*
 * Supplies button looks: a label style, a checked style, a background and separate up and down
 * icons.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public interface StyledButtonSkin {


    Button.ButtonStyle getLabelStyle();

    Drawable getBackground();

    Drawable getUpIcon();

    Drawable getDownIcon();

    Button.ButtonStyle getCheckedStyle();
}
