package mobi.sr.game.ui.garage.chat;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ui.base.VExpandableContainer;

/**
 * Holds one ChatItem of the ChatList; a new message unfolds with expandAnimate.
 */
public class ChatItemContainer extends VExpandableContainer<ChatItem> implements Disposable {

    private ChatItemContainer(ChatItem item) {
        super(item);
    }

    public static ChatItemContainer newInstance(ChatItem item) {
        return new ChatItemContainer(item);
    }

    @Override
    public void dispose() {
        getWidget().dispose();
    }
}
