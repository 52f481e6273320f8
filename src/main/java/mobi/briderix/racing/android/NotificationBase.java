package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/**
 * A garage notification button of an AnimatedPanel2 column: a text over the button, a badge in
 * the top right corner, an updater that decides whether the button is shown (run by update) and
 * observers told of each click.
 */
public abstract class NotificationBase extends Button {

    /** The notifications of the garage; the level id names the button's regions in the atlas. */
    public enum Type {
        UPGRADES_ALL,
        UPGRADES_ENGINE,
        TOURNAMENT,
        CLAN_BONUS,
        RESTRICTION_NOTIFY;

        public String getLevelId() {
            return name().toLowerCase();
        }
    }

    public final Type config;
    public final AdaptiveLabel label;
    public final AdaptiveLabel badge;
    /** Font size of the text when it is split over lines. */
    public final FloatValue lineSpacing = new FloatValue(24f);
    public float prefWidth;
    public float prefHeight;
    public float minHeight;
    public Runnable updater;

    public NotificationBase(ButtonStyle style, Type config, TextureAtlas atlas) {
        super(style);
        this.config = config;
        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 24f);
        label.setAlignment(Align.center);
        add(label).grow();
        badge = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 20f);
        badge.setVisible(false);
        addActor(badge);
    }

    /** Each observer gets the click event. */
    public void addObserver(final Callbacks.ValueCallback<InputEvent> observer) {
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                observer.invoke(event);
            }
        });
    }

    public void setUpdater(Runnable updater) {
        this.updater = updater;
    }

    /** Runs the updater, which shows or hides the button. */
    public void update() {
        if (updater != null) {
            updater.run();
        }
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

    public void setShown(boolean shown) {
        if (shown) {
            show();
        } else {
            hide();
        }
    }

    /** A null or empty text hides the badge. */
    public void setBadgeText(String text) {
        badge.setText(text);
        badge.setVisible(text != null && !text.isEmpty());
        badge.pack();
        badge.setPosition(getWidth() - badge.getWidth(), getHeight() - badge.getHeight());
    }

    public void setText(String text) {
        label.setText(text);
    }

    public void setFontSize(float size) {
        label.setFontSize(size);
    }

    @Override
    public void layout() {
        super.layout();
        badge.setPosition(getWidth() - badge.getWidth(), getHeight() - badge.getHeight());
    }

    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }
}
