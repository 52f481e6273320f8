/*
 * Builds the chat input bar: a background image under a table whose top cell can hold a
 * private-chat header and whose bottom cell shows either the message field or a lock row
 * describing the chat restriction. refreshLayout chooses between those two bottom states and the
 * matching background, both at construction and on each setRestricted call. Submitting a message
 * notifies the ChatInputListener and hides the on-screen keyboard. Unless restricted is set, it
 * also starts the CHAT_SEND_MESSAGE cooldown and runs SendIndicatorAction, which shrinks a thin
 * bar above the widget as the cooldown runs out.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;

public class ChatInputWidget extends BaseGroup implements Disposable {

    public final ImageWidget background;
    public final Table content;

    public final PrivateChatHeader inputBox;
    public final ChatMenuButton messageField;

    public ChatInputListener listener;

    public final Cell topCell;
    public final Cell bottomCell;

    public Table lockRow;

    public final TextureAtlas chatAtlas = GameApp.getInstance().getCommonAtlas();
    public final TextureAtlas iconAtlas = GameApp.getInstance().getBankAtlas();

    /**
     * When true, sending skips the cooldown animation and refreshLayout always shows the message
     * field.
     */
    public boolean restricted = false;

    public final SendIndicatorAction sendAnimation;

    public ChatInputWidget() {
        background = new ImageWidget();
        background.setFillParent(true);
        addActor(background);

        content = new Table();
        content.setFillParent(true);

        addActor(content);

        inputBox = new PrivateChatHeader();
        messageField = ChatMenuButton.createSendMessage();

        // Listeners and the lock row are built before the cells exist, because refreshLayout at
        // the end places lockRow or messageField into bottomCell.
        bindListeners();

        buildRestrictionRow();

        // Starts empty; setUserInfo puts the header here and clearContent removes it.
        topCell = content.add().growY().pad(6);

        // The bar is added straight to the group rather than the table, so SendIndicatorAction can
        // place it above the widget; it stays hidden until begin runs.
        ImageWidget indicatorBar = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color6C90C5, 13));
        indicatorBar.setVisible(false);

        sendAnimation = new SendIndicatorAction(messageField, indicatorBar);

        bottomCell = content.add().grow();

        addActor(indicatorBar);

        refreshLayout();

    }

    private void bindListeners() {

        final ChatInputWidget self = this;

        inputBox.setCloseListener(new PrivateChatHeader.CloseListener() {
            @Override
            public void onClose() {
                // A tap on the header's close control is reported as onTap, and nothing happens
                // without a listener.
                if (listener != null) {
                    listener.onTap();
                }
            }
        });

        messageField.setSubmitListener(new ChatMenuButton.SubmitListener() {
            @Override
            public void onSubmit(String message) {

                // Without a listener the submit is dropped entirely: no unfocus, no cooldown, no
                // animation.
                if (listener != null) {

                    listener.onSend(message);

                    // Unfocusing and hiding the keyboard happen only while the widget is on a
                    // stage.
                    if (self.getStage() != null) {

                        self.getStage().unfocusAll();
                        Gdx.input.setOnscreenKeyboardVisible(false);

                    }

                    if (!restricted) {
                        // The cooldown is started before restart calls begin, so act measures
                        // progress against this fresh cooldown.
                        BonusFormatter.touch(CooldownType.CHAT_SEND_MESSAGE);
                        addAction(sendAnimation);
                        sendAnimation.restart();
                    }


                }

            }
        });
    }

    public final void buildRestrictionRow() {

        lockRow = new Table();

        ImageWidget icon = new ImageWidget(iconAtlas.findRegion("icon_lock"));

        lockRow.add(icon).size(30, 40).padRight(30 );

        AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CHAT_MENU_RESTRICTION"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                31);

        lockRow.add(label);

        // Read once, when the row is built in the constructor, and formatted into the level label.
        Integer lvl = SettingsCache.get("chatRestriction").getIntValue();

        AdaptiveLabel levelLabel = AdaptiveLabel.createColored(GameApp.getInstance().formatString("L_CHAT_MENU_RESTRICTION_LEVEL", lvl),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorA9CC45,
                31);

        lockRow.add(levelLabel);

    }

    public void clearContent() {
        topCell.setActor(null);
    }

    public void setMessageText(String message) {
        messageField.setLabelText(message);
    }

    public void setInputEnabled(boolean inputEnabled) {
        messageField.setInputEnabled(inputEnabled);
    }

    public void setListener(ChatInputListener listener) {
        this.listener = listener;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
        refreshLayout();
    }

    public void setUserInfo(UserInfo toUserInfo) {

        // Null is rejected before the header is touched.
        if (toUserInfo == null) {
            throw new IllegalArgumentException("toUserInfo cannot be null");
        }

        inputBox.setIcon(toUserInfo);

        topCell.setActor(inputBox);

    }

    public static class SendIndicatorAction extends Action {

        public final ImageWidget bar;
        public final ChatMenuButton field;

        public float widthFrom;
        public float widthTo;
        public float xFrom;
        public float xTo;

        public SendIndicatorAction(ChatMenuButton field, ImageWidget bar) {
            this.bar = bar;
            this.field = field;
        }

        /**
         * Linear interpolation: with a = 200, b = 0 and d = 0.25 it returns 200 + (0 - 200) * 0.25
         * = 150.
         */
        public float lerp(float a, float b, float d) {
            return a + (b - a) * d;
        }

        @Override
        public boolean act(float delta) {

            CooldownType type = CooldownType.CHAT_SEND_MESSAGE;

            // Once the cooldown has expired the bar is hidden, and returning true finishes the
            // action.
            if (BonusFormatter.isExpired(type)) {
                end();
                return true;
            }

            // p is the elapsed fraction of the cooldown: a 5000 ms lifetime with 1250 ms remaining
            // gives 1 - 0.25 = 0.75.
            float p = 1f - (BonusFormatter.getRemainingMillis(type) * 1f) / type.getLifetimeMillis();

            update(p);
            return false;
        }

        public void begin() {
            // The bar starts at the parent's full width at x 0 and ends at x equal to that width
            // with width 0; it is 5 high and sits 4 units above the parent's top edge.
            widthFrom = bar.getParent().getWidth();
            widthTo = 0;

            xFrom = 0;
            xTo = widthFrom;

            bar.setSize(widthFrom, 5);
            bar.setPosition(xFrom, bar.getParent().getHeight() + 4);
            bar.setVisible(true);

            field.resetPending();

        }

        public void end() {
            bar.setVisible(false);
            field.resetPending();
        }

        @Override
        public void restart() {
            begin();
        }

        /**
         * Its right edge stays fixed: with a parent width of 400 and percent 0.5 the bar is at x
         * 200 with width 200.
         */
        public void update(float percent) {

            float width = lerp(widthFrom, widthTo, percent);

            float x = lerp(xFrom, xTo, percent);

            bar.setX(x);
            bar.setWidth(width);

        }
    }

    public void refreshLayout() {

        boolean hasEnergy = GameApp.getInstance().getActiveUser().isChatRestricted();
        // The lock row and its background show when isChatRestricted is true and restricted is false;
        // otherwise the message field shows.
        boolean isRestricted = hasEnergy && !restricted;

        if (isRestricted) {
            // The restricted state uses a nine-patch from the common atlas; otherwise a rounded
            // fill in the field's light colour is used.
            background.setDrawable(new NinePatchDrawable(chatAtlas.createPatch("chat_restriction_background")));
            bottomCell.setActor(lockRow);
        } else {
            background.setDrawable(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 7));
            bottomCell.setActor(messageField);
        }

    }

    @Override
    public void dispose() {

        // The action is detached and reset, then end hides the bar, so a cooldown in progress
        // leaves no visible bar behind.
        removeAction(sendAnimation);
        sendAnimation.reset();
        sendAnimation.end();
    }

    @Override
    public float getHeight() {
        // Height is fixed at 100 whatever the content, and the preferred height follows it, so a
        // parent table always gives this widget 100 units.
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * onSend receives the submitted text; onTap comes from the header's close control.
     */
    public static interface ChatInputListener {

        public void onSend(String message);

        public void onTap();

    }
}
