/*
 * Builds a general-purpose notification card: a fixed-size icon on the left, and on the right a
 * one-line title above a wrapping message. Subclasses and callers use the default constructor and
 * then set the icon, title and message through the setters, which change the existing widgets in
 * place. The icon can be given as a drawable or looked up by region name in the common atlas.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Image;

public class InfoNotificationWidget extends NotificationWidget {

    private Image icon;
    private Table tableText;
    private AdaptiveLabel labelTitle;
    private AdaptiveLabel labelMessage;

    /**
     * Конструктор по умолчанию
     */
    protected InfoNotificationWidget() {
        // The no-argument form passes null for icon, title and message; these are meant to be set
        // later through the setters.
        this(null, null, null);
    }

    /**
     * Конструктор
     *
     * @param drawable
     * @param title
     * @param message
     */
    protected InfoNotificationWidget(Drawable drawable, String title,
            String message) {
        super();

        SRGame game = SRGame.getInstance();
        DistanceFieldFont font = game.getFontTahoma();

        this.icon = new Image();
        this.icon.setDrawable(drawable);

        this.tableText = new Table();

        AdaptiveLabelStyle alStyle = new AdaptiveLabelStyle();
        alStyle.font = font;
        alStyle.fontColor = Color.BLACK;
        alStyle.fontSize = 36f;

        this.labelTitle = AdaptiveLabel.newInstance(title, alStyle);
        this.labelTitle.setAlignment(Align.left);

        // A new style object gives the message its own 32-point size, instead of editing the
        // 36-point style already given to the title label.
        alStyle = new AdaptiveLabelStyle();
        alStyle.font = font;
        alStyle.fontColor = Color.BLACK;
        alStyle.fontSize = 32f;

        this.labelMessage = AdaptiveLabel.newInstance(message, alStyle);
        this.labelMessage.setAlignment(Align.left);
        this.labelMessage.setWrap(true);

        // The title grows only horizontally and keeps a single row; the message grows in both
        // directions and fills the rest of the card.
        this.tableText.add(labelTitle).growX().row();
        this.tableText.add(labelMessage).grow();

        Table container = getContainer();
        // The icon cell is fixed at 100 by 100 with a 16-unit margin, so icons of any source size
        // take the same space.
        container.add(icon).pad(16f).size(100f).top();
        // padLeft(0f) overrides the left side of pad(16f), so the icon's 16-unit right pad alone
        // separates it from the text.
        container.add(tableText).pad(16f).padLeft(0f).grow().top();
    }

    /**
     * Получить новый экземпляр
     *
     * @return
     */
    public static InfoNotificationWidget newInstance() {
        return new InfoNotificationWidget();
    }

    /**
     * Установить иконку
     *
     * @param drawable
     */
    public void setIcon(Drawable drawable) {
        this.icon.setDrawable(drawable);
    }

    /**
     * Установить иконку по имени региона из атласа Common
     *
     * @param iconName
     */
    public void setIcon(String iconName) {
        // TextureAtlas.findRegion returns null when no region has that name, so iconName must
        // match a region in the common atlas.
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        this.icon.setDrawable(new TextureRegionDrawable(atlas
                .findRegion(iconName)));
    }

    /**
     * Установить заголовок
     *
     * @param title
     */
    public void setTitle(String title) {
        this.labelTitle.setText(title);
    }

    /**
     * Установить сообщение
     *
     * @param message
     */
    public void setMessage(String message) {
        this.labelMessage.setText(message);
    }
}
