/*
 * Sound button that shows a text label and holds an integer value for an optional ValueListener.
 * notifyListener reads the owner's value at call time, so setValue can change what is reported at
 * any point.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ValueButton extends SoundButtonContainer {
    public AdaptiveLabel label;
    public String text;
    public int value;
    public ValueListener listener;

    public ValueButton(PanelStyle panelStyle) {
        // The background is the up drawable, and the foreground serves as both the down and the
        // checked drawable.
        super(new Button.ButtonStyle(panelStyle.background, panelStyle.foreground, panelStyle.foreground));

        // posX and posY are used as the button's width and height.
        setSize(panelStyle.posX, panelStyle.posY);

        label = AdaptiveLabel.createEmpty(panelStyle.font, panelStyle.textColor, panelStyle.fontSize);
        label.setAlignment(panelStyle.padding);
        // Left padding shrinks as borderWidth grows; for example, borderWidth 6 gives 24.
        setContent(label).padLeft(30 - panelStyle.borderWidth).grow();

        addClickHandler();
    }

    /**
     * The object argument is ignored. Only the owner's current value is passed on, and nothing
     * happens without a listener.
     */
    public static void notifyListener(final ValueButton owner, Object object) {
        if (owner.listener != null) {
            owner.listener.onValue(owner.value);
        }
    }

    private void addClickHandler() {
        addClickHandler(new ObjectHandlerAdapter2(this));
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public interface ValueListener {
        void onValue(int value);
    }

    public String getText() {
        return text;
    }

    /**
     * The text is also kept in the field, so getText returns the value last set here.
     */
    public void setText(String text) {
        this.text = text;
        label.setText(text);
    }
}
