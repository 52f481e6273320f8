package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

/**
 * Text button of an inner header row, drawn with the chat button regions. It can show a count of
 * unread items after its text.
 */
public class HeaderInnerButton extends HeaderButton {

    private AdaptiveLabel label;
    private AdaptiveLabel unreadLabel;

    /**
     * A value of -1 means no width has been set, and getWidth then falls back to 240.
     */
    private float width = -1;

    protected HeaderInnerButton(Button.ButtonStyle style) {
        super(style);
        showCorner(false);
        SRGame game = SRGame.getInstance();
        label = AdaptiveLabel.newInstance("", game.getFontCenturyGothicRegular(), Color.WHITE, 26);
        label.setAlignment(Align.center);
        unreadLabel = AdaptiveLabel.newInstance("", game.getFontCenturyGothicRegular(),
                ColorSchema.HEADER_WHITE_COLOR, 26);
        unreadLabel.setVisible(false);
        add(label).expand().center();
        add(unreadLabel).padLeft(10).padRight(10);
        // the actor's own width (what a touch is tested against) follows getWidth
        super.setWidth(getWidth());
    }

    public static HeaderInnerButton newInstance(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("header_chat_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_chat_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_chat_button_disabled"));
        style.checked = new TextureRegionDrawable(atlas.findRegion("header_chat_button_checked"));
        return new HeaderInnerButton(style);
    }

    public void setText(String text) {
        label.setText(text);
    }

    /**
     * A count of 0 or less hides the counter.
     */
    public void setUnreadCount(int count) {
        unreadLabel.setVisible(count > 0);
        unreadLabel.setText(count > 0 ? String.valueOf(count) : "");
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
        super.setWidth(width);
    }

    @Override
    public float getWidth() {
        return width == -1 ? 240f : width;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }
}
