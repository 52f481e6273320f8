/*
 * A mutable holder for a view's style slots; every slot starts null except mode, which starts as
 * Orientation.NONE.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ViewState {
    public DrawableStyle header;
    public TextStyleData body;
    public Button.ButtonStyle pressAction;
    public Button.ButtonStyle hoverAction;
    public IconStyle tooltip;
    public LabelStyle layout;
    public Orientation mode = Orientation.NONE;
}
