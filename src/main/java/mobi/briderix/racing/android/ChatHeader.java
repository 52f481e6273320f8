/*
 * Builds a fixed-size header row with mail and news tabs in one button group, styled alike and
 * labeled from skin strings. A click on either tab posts that tab's id (1 for mail, 2 for news) to
 * the app event bus, wrapped in one reused CountHolder. The controller's unread-id observable
 * drives the attention marker on the news tab through the listener kept in unreadSubscription.
 * dispose removes that listener, so it must run when the header is discarded. Width is fixed at
 * the tabs' preferred width measured in the constructor, and height is fixed at 100.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.ui.base.ScaleContainer;

public class ChatHeader extends AttentionHeaderRow implements Disposable {
    public final ButtonGroup<ChatTab>  tabGroup    = new ButtonGroup<>();

    /**
     * Set once from the tab table's preferred width and reported by getWidth and getPrefWidth, so
     * later label changes do not resize the header.
     */
    public float           contentWidth            = 0;

    public final ChatTab   mailTab;
    public final ChatTab   newsTab;

    public final MatchController     source;
    public final StateHolder4.StateListener<Integer> unreadSubscription;

    public ChatHeader(final MatchController source, SkinAccess skin) {
        super(new Button.ButtonStyle());
        this.source = source;

        Button.ButtonStyle tabStyle = createTabStyle(skin);
        mailTab = new ChatTab(1, skin.getString("HEADER_BUTTON_MAIL"), tabStyle);
        newsTab = new ChatTab(2, skin.getString("HEADER_BUTTON_NEWS"), tabStyle);
        tabGroup.add(mailTab, newsTab);

        Table tabContainer = new Table();

        // One holder is shared by every click and overwritten on each one, so a receiver that
        // keeps the posted object sees the latest tab id, not the id it was posted with.
        final CountHolder  temporaryId  = new CountHolder();
        // Posts the id of the clicked tab to the event bus
        ResultListener5 tabSwitcher = signal -> GameApp.getInstance().getEventBus().post(temporaryId.setValue(((ChatTab) signal).tabId)).now();
        for(ChatTab tab : tabGroup.getButtons()) {
            tabContainer.add(tab).growY().width(400).spaceRight(10);
            // Under a ButtonGroup's default limit of one checked button, checking each tab in turn
            // leaves the last one added, the news tab, checked.
            tab.setChecked(true);
            tab.addClickHandler(tabSwitcher);
        }
        contentWidth = tabContainer.getPrefWidth();

        setContent(tabContainer).grow();
        // Touches reach the tabs while the table itself takes none.
        getContent().setTouchable(Touchable.childrenOnly);

        // A count above zero shows the news marker; zero or a negative count hides it.
        unreadSubscription = source.observeIds().replaceListener((v) -> newsTab.setAttentionVisible(v > 0));
    }

    public void selectNews() {
        newsTab.setChecked(true);
    }

    public void selectMail() {
        mailTab.setChecked(true);
    }

    private static Button.ButtonStyle createTabStyle(SkinAccess skin) {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_up");
        buttonStyle.down = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_down");
        buttonStyle.disabled = skin.getDrawable("atlas/Common.pack", "header_chat_button_disabled_texture");
        // The checked state reuses the down drawable, so the selected tab looks held down.
        buttonStyle.checked = skin.getTintedDrawable("atlas/Common.pack", "header_chat_button_down");
        return buttonStyle;
    }

    public static class ChatTab extends AttentionHeaderRow {
        public final int tabId;
        public final AdaptiveLabel label;

        public ChatTab(int tabId, String title, Button.ButtonStyle style) {
            super(style);
            this.tabId = tabId;
            this.label = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 22);
            setContent(new ScaleContainer(label)).padLeft(30).padRight(30).grow();
        }
    }

    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void dispose() {
        source.observeIds().removeListener(unreadSubscription);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return contentWidth;
    }

    public static class CountHolder {
        public int count;

        public final CountHolder setValue(int count) {
            this.count = count;
            return this;
        }

        public int getValue() {
            return count;
        }
    }
}
