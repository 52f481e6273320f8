/*
 * Button holding an icon image with a configurable size and padding, plus an optional header. It
 * may also run a callback when clicked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class LabeledPanel extends SoundButtonContainer {
    public LabeledPanel(LayoutOptions options, Callbacks callbacks) {
        this(options);
        // Clicks are routed to the callbacks through a forwarding listener.
        addClickHandler(new ForwardingListener35(callbacks));
    }

    /**
     * The second argument is ignored; this just calls the callbacks.
     */
    public static void runAction(Callbacks callbacks, Object o) {
       callbacks.invoke();
    }

    public LabeledPanel(LayoutOptions options) {
        super(UiButtons.createDefaultButtonStyle());
        // Padding is passed in the order top, left, bottom, right.
        setContent(new ImageWidget(options.icon)).size(options.width, options.height)
                .pad(options.padTop, options.padLeft, options.padBottom, options.padRight);
        // A null header means no payload is set.
        if (options.header != null) {
            setPayload(options.header);
        }
    }

    public static class LayoutOptions {
        /**
         * Width and height default to zero, so callers must set them or the icon gets no space.
         */
        public float width;
        public float height;
        public Drawable icon;
        public float padTop = 25.f;
        public float padBottom = 25.f;
        public float padLeft = 25.f;
        public float padRight = 25.f;
        public StyledWidget header = new TintableStyle()
                .setUpColor(Colors.color151B31)
                .setOverColor(Colors.color82BBDAAlt2)
                .setCheckedColor(Colors.color7D9DBA);
    }
}
