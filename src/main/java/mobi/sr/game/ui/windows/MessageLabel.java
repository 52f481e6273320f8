/*
 * A background table holding one centred, wrapping label, whose background patch and text colour
 * come from a MessageLabelColor constant. Instances are created only through the static
 * newInstance methods. After that, only the text and the wrap setting can change.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.BackgroundTable;

/**
 * Виджет с текстом сообщения. Фон и цвет текста задаются {@link MessageLabelColor}
 */
public class MessageLabel extends BackgroundTable {
    private AdaptiveLabel label;

    private MessageLabel(MessageLabelColor color, String message) {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        // NONE has no patch name, so it skips the background and only supplies the text colour.
        if (color != null && color != MessageLabelColor.NONE && color.patch != null) {
            setPatch(SRGame.getInstance().getAtlasBase().createPatch(color.patch));
        }

        AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.font = font;
        // The colour must be non-null here, since its font colour is read without a check.
        style.fontColor = color.fontColor;
        style.fontSize = 48;

        label = AdaptiveLabel.newInstance(message, style);
        label.setAlignment(Align.center);
        label.setWrap(true);

        Table root = getRoot();
        // Eight of padding keeps the text off the edges of the patch.
        root.pad(8);
        root.add(label).grow();
    }

    /**
     * Creates a label with empty text, to be filled later through setText.
     */
    public static MessageLabel newInstance(MessageLabelColor color) {
        return newInstance(color, "");
    }

    public static MessageLabel newInstance(MessageLabelColor color, String message) {
        return new MessageLabel(color, message);
    }

    public void setText(String msg) {
        label.setText(msg);
    }

    public boolean isWrap() {
        return label.isWrap();
    }

    public void setWrap(boolean wrap) {
        label.setWrap(wrap);
    }

    /**
     * Pairs a nine-patch name from the base atlas with a text colour. A null patch name means no
     * background.
     */
    public enum MessageLabelColor {
        NONE(null, Color.WHITE),
        ORANGE("window_message_bg_orange", Color.WHITE),
        RED("window_message_bg_red", new Color(0xFF0100FF));

        public final String patch;
        public final Color fontColor;

        MessageLabelColor(String patch, Color fontColor) {
            this.patch = patch;
            this.fontColor = fontColor;
        }
    }
}
