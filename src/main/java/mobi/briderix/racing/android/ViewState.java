package mobi.briderix.racing.android;

public class ViewState {
    public DrawableStyle header;
    public TextStyleData body;
    public ButtonStyles.ButtonStyle pressAction;
    public ButtonStyles.ButtonStyle hoverAction;
    public IconStyle tooltip;
    public LabelStyle layout;
    /**
     * Only mode has a default, NONE; every other field stays null until assigned.
     */
    public Orientation mode = Orientation.NONE;
}
