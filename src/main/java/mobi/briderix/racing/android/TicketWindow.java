/*
 * A medium dialog showing the championship ticket icon above a wrapped, centred message from the
 * L_TICKET_WINDOW_MESSAGE string. create() builds it with the title key and the OK button key, and
 * attaches an accept listener that hides the window.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class TicketWindow extends BaseDialog3 {

    public TicketWindow(String title, String ok) {
        super(title, ok);

        setSizeMedium();

        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        final ImageWidget image = new ImageWidget(commonAtlas.findRegion("championship_ticket_icon"));
        final AdaptiveLabel titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TICKET_WINDOW_MESSAGE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 28.0f);
        titleLabel.setWrap(true);
        titleLabel.setAlignment(Align.center);
        final Table content = new Table();

        content.add(image).size(180, 180).padTop(40).padBottom(20).row();
        // The 135 padding on each side narrows the width available for wrapping the message.
        content.add(titleLabel).padLeft(135).padRight(135).grow();

        setBodyActor(content);
    }

    public static TicketWindow create() {
        TicketWindow window = new TicketWindow("L_TICKET_WINDOW_TITLE", FlatWindow.ButtonType.OK.getKey());

        window.setAcceptListener(new HideCallback2(window));

        return window;
    }
}
