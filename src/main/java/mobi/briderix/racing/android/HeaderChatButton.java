/*
 * Header button with an icon, a fixed title and a subtitle naming the car for the current chat id,
 * always sized 422 by 100. setChatId updates the subtitle, refreshes the attention marker and
 * subscribes once to the wallet's item state. Events for the same car that bring a new achievement
 * time or newly taken points refresh the marker again. While the marker is on, the attention icon
 * pulses, and dispose removes the subscription.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.ui.base.ScaleContainer;

public class HeaderChatButton extends AttentionHeaderRow implements Disposable {
    private static final float IMAGE_WIDTH = 72f;
    private static final float IMAGE_HEIGHT = 49f;
    private static final float IMAGE_LEFT_MARGIN = 25f;
    private static final float IMAGE_RIGHT_MARGIN = 25f;
    private static final float TEXT_RIGHT_MARGIN = 25f;
    private static final float WIDTH = 422f;
    private static final float HEIGHT = 100f;

    public final ImageWidget icon;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel subtitleLabel;
    public int chatId;
    public boolean highlighted;
    public float scale;
    /**
     * Null while not subscribed; subscribe and unsubscribe both check it, so neither acts twice.
     */
    public Subscribable2.Listener2<DriverPair> subscription;

    @Override
    public float getWidth() {
        // Always 422, whatever size a parent layout assigns.
        return WIDTH;
    }

    /**
     * Preferred width matches getWidth, which always reports the fixed 422.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return HEIGHT;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public HeaderChatButton(SkinAccess skin) {
        super(createStyle(skin));
        final GameApp game = GameApp.getInstance();
        icon = new ImageWidget(skin.getDrawable(
                "atlas/Common.pack", "achievements_icon"));
        titleLabel = AdaptiveLabel.createColored(
                game.getString("A_HEADER_BUTTON_TITLE"),
                game.getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                24f);
        subtitleLabel = AdaptiveLabel.createColored(
                "",
                game.getUbuntuRegularFont(),
                Colors.color82BBDA,
                22f);
        Table textTable = new Table();
        textTable.add(new ScaleContainer(titleLabel)).row();
        // The title sits above the subtitle with a 2-unit gap, and the text block grows to take
        // the width left after the icon.
        textTable.add(new ScaleContainer(subtitleLabel)).spaceTop(2f);
        add(icon).size(IMAGE_WIDTH, IMAGE_HEIGHT)
                .padLeft(IMAGE_LEFT_MARGIN).spaceRight(IMAGE_RIGHT_MARGIN);
        add(textTable).padRight(TEXT_RIGHT_MARGIN).grow();
        pack();
    }

    public void setChatId(int id) {
        chatId = id;
        GameApp game = GameApp.getInstance();
        String text = game.getCarName(id);
        subtitleLabel.setText(text);
        subtitleLabel.pack();
        updateHighlight();
        subscribe();
    }

    @Override
    public void dispose() {
        unsubscribe();
    }

    private void subscribe() {
        // The guard keeps repeated setChatId calls from stacking listeners; the lambda reads
        // chatId when an event arrives, so a new id takes effect without resubscribing.
        if (subscription != null) {
            return;
        }
        GameApp game = GameApp.getInstance();
        subscription = game.getActiveUser().getWallet().getItemState().subscribe(e -> {
            if (e.getSubject().getAchievementId().getCarId() == chatId && (e.hasNewAchievementTime() || e.hasNewlyTakenPoints())) {
                updateHighlight();
            }
        });
    }

    public final void unsubscribe() {
        if (subscription == null) {
            return;
        }
        GameApp game = GameApp.getInstance();
        game.getActiveUser().getWallet().getItemState().unsubscribe(subscription);
        subscription = null;
    }

    public final void updateHighlight() {
        GameApp game = GameApp.getInstance();
        ItemStore wallet = game.getActiveUser().getWallet();
        final boolean flag = ItemScanner.hasPending(chatId, wallet);
        // Visibility is set on every call, but the pulse only starts or stops when the pending
        // state changes, so at most one pulse chain runs.
        setAttentionVisible(flag);
        if (highlighted == flag) {
            return;
        }
        highlighted = flag;
        animatePulse();
    }

    // While highlighted, the attention icon alternates between normal and enlarged scale.
    private void animatePulse() {
        if (!highlighted) {
            // Stopping clears the pending chain and snaps the icon back to scale 1.
            attentionIcon.clearActions();
            scale = 1f;
            attentionIcon.setScale(scale, scale);
            return;
        }
        // Alternates the target scale: from 1 it scales to 1.05 over 0.4 seconds, then the run
        // action calls this method again and it scales back to 1. This repeats until highlighted
        // turns false.
        scale = (scale == 1f) ? 1.05f : 1f;
        final HeaderChatButton self = this;
        attentionIcon.addAction(Actions.sequence(
                Actions.scaleTo(scale, scale, 0.4f),
                Actions.run(() -> self.animatePulse())));
    }

    public static Button.ButtonStyle createStyle(SkinAccess skin) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        // Up and down use tinted drawables and disabled a plain one; no checked look is set.
        style.up = skin.getTintedDrawable(
                "atlas/Common.pack",
                "header_chat_button_up");
        style.down = skin.getTintedDrawable(
                "atlas/Common.pack",
                "header_chat_button_down");
        style.disabled = skin.getDrawable(
                "atlas/Common.pack",
                "header_chat_button_disabled_texture");
        return style;
    }
}
