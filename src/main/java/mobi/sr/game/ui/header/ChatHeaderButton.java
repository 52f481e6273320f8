/*
 * A header button that shows a chat room's caption as a centred, upper-cased label, with an
 * unread-message widget pinned to its right edge. Buttons come from the two newInstance factories:
 * the one taking a room type looks the room up in the current user's chat, and the other builds
 * the skin from atlas regions and calls the constructor. setRoom, setUnreadCount and resetCounter
 * each end in updateLabel, which rewrites the text only while the button is visible. All instances
 * share one static button count that splits a fixed total width evenly into each button's
 * preferred width.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.garage.chat.ChatUnreadWidget;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;

/**
 * Кнопка открытия чата.
 */
public class ChatHeaderButton extends HeaderButton {

    /** Количество кнопок, отображаемых на экране по умолчанию. */
    private static int BUTTONS_COUNT = 3;
    /** Общая ширина, делимая между кнопками. */
    private static final float MAX_WIDTH = 1242;
    
    /** Лейбла на кнопке. */
    private AdaptiveLabel label;
    /** Виджет непрочитанных сообщений. */
    private ChatUnreadWidget unreadWidget;
    
    /** Текущая комната чата. */
    private ChatRoom room;
    
    protected ChatHeaderButton(ButtonStyle style, ChatRoom room) {
        super(style);
        
        this.label = AdaptiveLabel.newInstance(
                "", 
                SRGame.getInstance().getFontCenturyGothicRegular(), 
                ColorSchema.HEADER_WHITE_COLOR, 
                32);
        this.unreadWidget = new ChatUnreadWidget();
        
        label.setFillParent(true);
        label.setEllipsis("");
        label.setAlignment(Align.center);
        
        addActor(label);
        addActor(unreadWidget);
        
        // The corner marker inherited from HeaderButton is hidden for chat buttons.
        showCorner(false);
        this.room = room;
        
        // The room must be assigned before this call so the first caption matches it; a null room
        // gives the common chat caption.
        updateLabel();
    }

    @Override
    public void layout() {
        super.layout();
        
        // Runs after super.layout so the current size is used: 10 units in from the right edge and
        // vertically centred. For example, width 414 and a widget preferred width of 40 give x =
        // 364.
        unreadWidget.setPosition(
                getWidth() - unreadWidget.getPrefWidth() - 10,
                getHeight() / 2 - unreadWidget.getPrefHeight() / 2);
    }

    /**
     * Создание экземпляра кнопки.
     * 
     * @param atlas
     * @param room
     * @return
     */
    public static ChatHeaderButton newInstance(TextureAtlas atlas, ChatRoomType room) {
        ChatRoom roomObject = null;
        try {
            // If the lookup throws GameException, roomObject stays null and the button falls back
            // to the common chat caption.
            roomObject = SRGame.getInstance().getUser().getChat().getRoomByType(room);
        } catch (GameException ignore) {}
        return newInstance(atlas, roomObject);
    }
    
    /**
     * Создание экземпляра кнопки.
     * 
     * @param atlas
     * @param room
     * @return
     */
    public static ChatHeaderButton newInstance(TextureAtlas atlas, ChatRoom room) {
        ButtonStyle style = new ButtonStyle();
        
        style.up = new TextureRegionDrawable(atlas.findRegion("header_chat_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_chat_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_chat_button_disabled"));
        // The checked drawable is what the button shows while toggled on.
        style.checked = new TextureRegionDrawable(atlas.findRegion("header_chat_button_checked"));
        
        return new ChatHeaderButton(style, room);
    }

    /**
     * Установка комнаты
     * 
     * @param room
     */
    public void setRoom(ChatRoom room) {
        this.room = room;
        updateLabel();
    }
    
    /**
     * Получение текущей комнаты.
     * 
     * @return
     */
    public ChatRoom getRoom() {
        return this.room;
    }
    

    /**
     * Получение надписи на кнопке по комнате.
     * 
     * @return
     */
    private String getTextByRoom(ChatRoom room) {
        // A null room produces the same caption as a PUBLIC room.
        if (room == null) {
            return SRGame.getInstance()
                    .getString("L_CHAT_MENU_CHAT_COMMON").toUpperCase();
        }
        
        ChatRoomType type = room.getType();
        switch(type) {
            case PUBLIC:
                return SRGame.getInstance()
                    .getString("L_CHAT_MENU_CHAT_COMMON").toUpperCase();
            case PRIVATE:
                return SRGame.getInstance()
                    .getString("L_CHAT_MENU_CHAT_PRIVATE").toUpperCase();
            case CHAT_CLAN:
                return SRGame.getInstance()
                    .getString("L_CHAT_MENU_CHAT_TEAM").toUpperCase();
            default:
                // Any other room type shows the room's own title instead of a localized caption.
                return this.room.getTitle();
        }
        
    }
    
    /**
     * Обновление лейбла.
     */
    @Override
    protected void updateLabel() {
        // While hidden, the text is left as it was until updateLabel runs again while visible.
        if (isVisible()) {
            label.setText(getTextByRoom(room));
        }
    }
    
    /**
     * Установка количества непрочитанных сообщений.
     * 
     * @param unread
     */
    public void setUnreadCount(int unread) {
        // A checked button ignores new counts, so its widget keeps the previous number.
        if (isChecked()) {
            return;
        }
        
        unreadWidget.setUnreadCount(unread);
        updateLabel();
    }
    
    public void resetCounter() {
        // Unlike setUnreadCount, this clears the widget even when the button is checked.
        unreadWidget.setUnreadCount(0);
        updateLabel();
    }
    
    @Override
    public float getPrefWidth() {
        // Float divided by the shared int count: 1242 / 3 = 414, and with setButtonsCount(2) it
        // becomes 621. A count of 0 yields Infinity.
        return MAX_WIDTH / BUTTONS_COUNT;
    }
    
    /**
     * Установка количества элементов на экране.
     * 
     * @param count
     */
    public static void setButtonsCount(int count) {
        // Static, so it changes the preferred width of every ChatHeaderButton, not just one.
        BUTTONS_COUNT = count;
    }
}
