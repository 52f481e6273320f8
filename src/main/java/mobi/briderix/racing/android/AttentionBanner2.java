/*
 * Builds a fixed 762 by 52 clickable banner: a background image placed behind the content, an
 * attention icon tinted with Colors.colorF59F84, and a message label, laid out in one table row.
 * setMessage turns a DamageType into a localized string through FailureMessages. A click runs
 * whatever Callbacks is set at that moment.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AttentionBanner2 extends Table {
    // region Fields

    /**
     * Сообщение
     */
    public final Label messageLabel;

    /**
     * Дополнительная надпись
     */
    public final Label titleLabel;

    /**
     * Иконка
     */
    public final Image iconImage;

    /**
     * Получение ключей сообщений по типу ошибки
     */
    public final FailureMessages messageResolver = new FailureMessages();

    /**
     * Действие при нажатии
     */
    public Callbacks clickAction;

    // endregion Fields

    // region Constructors

    public AttentionBanner2() {
        // Both labels start empty; the message text only arrives later through setMessage.
        messageLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(),
                Color.WHITE, 20.0F);
        titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(),
                Color.WHITE, 20.0F);

        TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        iconImage = new Image(commonAtlas.findRegion("attention_icon"));
        iconImage.setColor(Colors.colorF59F84);
        // The icon and labels must exist before layoutContent adds them. addBackground runs first
        // so its actor sits at child index 0, which draws it beneath the icon and label.
        addBackground();
        layoutContent();
        addClickListener();
    }

    // endregion Constructors

    // region Methods

    /**
     * Установка текста сообщения об ошибке
     * @param type тип ошибки
     */
    public void setMessage(DamageType type) {
        String key = messageResolver.failureKey(type);

        // An empty key leaves the label showing whatever text it had before, rather than blanking
        // it or looking up an empty resource.
        if (key.isEmpty()) {
            return;
        }

        messageLabel.setText(GameApp.getInstance().getString(key));
    }

    public void setClickAction(Callbacks clickAction) {
        this.clickAction = clickAction;
    }

    private void addClickListener() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // clickAction is read at click time, so it can be set or replaced after
                // construction; while it is null, clicks do nothing.
                if (clickAction != null) {
                    clickAction.invoke();
                }
            }
        });
    }

    private void addBackground() {
        TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        CategoryBackground background = new CategoryBackground(
                new TextureRegionDrawable(commonAtlas.findRegion("critical_info_bg")),
                14f, 2f, 2f, 14f);
        addActorAt(0, background);
    }

    /**
     * Adds the icon at 36 by 36 with a gap of 20 before the message label, both in the current
     * row; every call appends another pair of cells.
     */
    public final void layoutContent() {
        add(iconImage).size(36.0F)
                .spaceRight(20.0F);
        add(messageLabel);
    }

    // endregion Methods

    // region Overrides

    @Override
    public float getWidth() {
        // Returns fixed values whatever size a parent sets, and the preferred sizes below repeat
        // them so a containing layout asks for exactly 762 by 52.
        return 762.0F;
    }

    @Override
    public float getHeight() {
        return 52.0F;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    // endregion Overrides
}
