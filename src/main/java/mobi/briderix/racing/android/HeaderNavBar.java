/*
 * Top navigation bar with five icon buttons between two splitter images; each click posts its own
 * event on the app event bus. Its mail marker combines two counts: pendingCount, which comes from
 * a listener on the match controller's ids, and mailCount, which comes from the active user's
 * unread mail. update and refreshFromSession refresh the clan, contracts, top and mail states from
 * the current user. The constructor registers the bar on the event bus and attaches the controller
 * listener, and dispose must be called to remove both.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;

public class HeaderNavBar extends AttentionHeaderRow implements Disposable {

    public final HeaderButton chatButton;
    public final HeaderButton mailButton;
    public final HeaderButton topButton;
    public final HeaderButton contractsButton;
    public final HeaderButton clanButton;
    public int pendingCount;
    public int mailCount;
    public final MatchController source;
    public final StateHolder4.StateListener<Integer> subscription;


    public HeaderNavBar(MatchController source, TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        this.source = source;
        // This registration is undone in dispose, so every bar that is built needs dispose to be
        // called on it.
        GameApp.getInstance().getEventBus().subscribe(this);

        setDisabled(true);
        getContent();

        NinePatch splitter = atlas.createPatch("header_nav_splitter");

        chatButton = HeaderButton.createButton(atlas, "icon_chat_active");
        mailButton = HeaderButton.createButton(atlas, "icon_mail_active");
        contractsButton = HeaderButton.createButton(atlas, "icon_contracts_active");
        topButton = HeaderButton.createButton(atlas, "icon_top_active");
        clanButton = HeaderButton.createButton(atlas, "icon_clan_active");

        add(new Image(new NinePatchDrawable(splitter)))
                .size(4, 68);
        add(chatButton).padLeft(20).padRight(46);
        add(mailButton).padRight(46);
        add(contractsButton).padRight(46);
        add(topButton).padRight(46);
        add(clanButton).padRight(20);
        add(new Image(new NinePatchDrawable(splitter)))
                .size(4, 68);

        // Only the child buttons receive touches; the bar itself takes none.
        setTouchable(Touchable.childrenOnly);

        setUseContentSize(true);
        pack();
        // This has to run after the buttons above exist, because it attaches click listeners to
        // them.
        bindButtons();
        // The returned listener is stored so that dispose can detach this same listener from the
        // controller.
        subscription = source.observeIds().replaceListener(this::onPendingCountChanged);
    }

    void onChatClicked() {
        // Each click handler posts its event only while the button's isWidthEnabled check passes,
        // and then calls now() on the result of post.
        if (chatButton.isWidthEnabled()) {
            GameApp.getInstance().getEventBus().post(new ChatChannelsButtonEvent()).now();
        }
    }

    void onMailClicked() {
        if (mailButton.isWidthEnabled()) {
            GameApp.getInstance().getEventBus().post(new OpenMailEvent()).now();
        }
    }

    void onClanClicked() {
        if (clanButton.isWidthEnabled()) {
            GameApp.getInstance().getEventBus().post(new ClanClickedEvent()).now();
        }
    }

    void onContractsClicked() {
        if (contractsButton.isWidthEnabled()) {
            GameApp.getInstance().getEventBus().post(new OpenContractsEvent()).now();
        }
    }

    private void onTopClicked() {
        if (topButton.isWidthEnabled()) {
            // The dealer info of the active user is read when the click happens, not when the bar
            // is built.
            GameApp.getInstance().getEventBus().post(TopRequestEvent.of(GameApp.getInstance().getActiveUser().getDealer().getInfo())).now();
        }
    }

    public static HeaderNavBar create(MatchController source, TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        return new HeaderNavBar(source, atlas, style);
    }

    @Override
    public void dispose() {
        source.observeIds().removeListener(subscription);
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    public void refreshFromSession() {
        User user = GameApp.getInstance().getActiveUser();
        if (user != null) {
            contractsButton.setAttentionVisible(user.hasPendingContractTasks());
            mailCount = user.getMail().getUnreadCount();
        } else {
            mailCount = 0;
            topButton.reset();

            contractsButton.setAttentionVisible(false);
            topButton.setAttentionVisible(false);
        }

        updateMailIndicator();
    }

    public void update() {
        User user = GameApp.getInstance().getActiveUser();
        if (user != null) {
            // Clan access follows the user's policy; with no user the clan button keeps whatever
            // state it last had.
            clanButton.setDisabled(!user.getPolicy().isAllowed(ActionGate.GatedAction.CLAN));
        }

        refreshFromSession();
    }

    private void bindButtons() {
        chatButton.setClickListener(event -> onChatClicked());
        mailButton.setClickListener(event -> onMailClicked());
        contractsButton.setClickListener(event -> onContractsClicked());

        topButton.setClickListener(event -> onTopClicked());

        clanButton.setClickListener(event -> onClanClicked());
    }

    private void onPendingCountChanged(Integer count) {
        // A null count is treated as zero.
        pendingCount = count != null ? count : 0;
        updateMailIndicator();
    }

    public final void updateMailIndicator() {
        // Either source can turn the marker on: pendingCount 0 with 3 unread mails shows it, and 0
        // with 0 hides it.
        mailButton.setAttentionVisible(pendingCount + mailCount > 0);
    }
}
