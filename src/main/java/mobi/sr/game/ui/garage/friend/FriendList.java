/*
 * Shows a player's social-platform friends as a scrollable, paged list inside a framed scroll
 * pane, with one FriendWidget per user. The first page is passed in through setFriendList. After
 * that, a loading widget below the rows fetches the next page from the platform social API
 * whenever it is drawn while more friends remain and no request is pending. Each received page
 * goes through addFriendList, which skips ids already shown, advances offset and decides from the
 * page's offset, size and total count whether the loader stays expanded. clearList resets all
 * paging state and drops the current handler, so responses to earlier requests are ignored.
 */
package mobi.sr.game.ui.garage.friend;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.GdxPlatformActionHandler;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.social.IPlatformSocialApi;
import mobi.sr.game.platform.v2.social.SocialList;
import mobi.sr.game.platform.v2.social.SocialUser;
import mobi.sr.game.ui.ListFrameBg;
import mobi.sr.game.ui.LoadingWidget;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.DrawActionWidget;
import mobi.sr.game.ui.base.HExpandableContainer;
import mobi.sr.game.ui.base.SRScrollPane;

public class FriendList extends Container implements Disposable {

    public interface FriendListListener {
        void onFailureInvite(SocialUser socialUser, PlatformApiException e);

        void onFailureLoading(PlatformApiException e);
    }

    private SocialList<SocialUser> list;
    private FriendListListener listener;

    /**
     * Forwards a row's invite failure to the list listener, passing the widget's SocialUser
     * instead of the widget. Every FriendWidget created here shares this one instance.
     */
    private final FriendWidget.FriendWidgetListener friendWidgetListener = new FriendWidget.FriendWidgetListener() {
        @Override
        public void onFailureInvite(FriendWidget widget, PlatformApiException e) {
            if (listener != null) {
                listener.onFailureInvite(widget.getSocialUser(), e);
            }
        }
    };

    private ListFrameBg frame;
    private LoadingWidget loadingWidget;
    private DrawActionWidget<LoadingWidget> drawActionWidget;
    private HExpandableContainer<DrawActionWidget<LoadingWidget>> containerDrawActionWidget;
    private SRScrollPane pane;
    private Table table;
    private Array<FriendWidget> widgets;
    /**
     * Handler of the most recent page request. Callbacks from any other handler instance are
     * discarded, which is how clearList or a newer request cancels stale results.
     */
    private IActionResultHandler<SocialList<SocialUser>, PlatformApiException> handlerGetFriendList;
    /**
     * needAddFriend means the server reports more friends than have been received; waitAddFriend
     * means a page request is in flight and blocks a second one.
     */
    private boolean needAddFriend;
    private boolean waitAddFriend;
    /**
     * Number of users received so far, counting duplicates that were skipped, used as the start of
     * the next page request.
     */
    private int offset;

    private FriendList() {
        frame = ListFrameBg.newInstance();
        frame.setFillParent(true);
        addActor(frame);

        table = new Table();

        float padLeft = 12.0f;
        float padRight = 12.0f;
        float padTOp = 6.0f;
        float padBottom = 6.0f;
        table.defaults().padLeft(padLeft).padRight(padRight).padTop(padTOp).padBottom(padBottom).growX();
        // The scroll content passes its culling area on to the inner list table
        Table tableRoot = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                FriendList.this.table.setCullingArea(cullingArea);
            }
        };
        tableRoot.add(table).expand().fillX().top().row();

        loadingWidget = LoadingWidget.newInstance();
        drawActionWidget = DrawActionWidget.newInstance();
        drawActionWidget.setWidget(loadingWidget);
        containerDrawActionWidget = new HExpandableContainer<DrawActionWidget<LoadingWidget>>(drawActionWidget);
        containerDrawActionWidget.fold();
        tableRoot.add(containerDrawActionWidget).growX().row();

        pane = new SRScrollPane(tableRoot);
        addActor(pane);

        widgets = new Array<>();
        handlerGetFriendList = null;
        needAddFriend = false;
        waitAddFriend = false;
        offset = 0;

        addListeners();
    }

    @SuppressWarnings("unchecked")
    private void addListeners() {
        drawActionWidget.setListener(new DrawActionWidget.DrawActionWidgetListener<LoadingWidget>() {
            @Override
            public void onDraw(DrawActionWidget<LoadingWidget> widget) {
                // Runs from the loader's draw callback, so paging is driven by the loader being
                // rendered. The flag is set before the call so that later draws don't start
                // another request.
                if (needAddFriend && !waitAddFriend) {
                    waitAddFriend = true;
                    apiGetFriendList();
                }
            }
        });
    }

    public static FriendList newInstance() {
        return new FriendList();
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

        // Insets the pane by 6 on the left and right and by 12 at the top and bottom. For example,
        // a 300x200 list gives a 288x176 pane at (6,12).
        pane.setPosition(6, 12);
        pane.setSize(width - 12, height - 24);
    }

    public SocialList<SocialUser> getFriendList() {
        return list;
    }

    public void setFriendList(SocialList<SocialUser> friendList) {
        // Clearing first resets offset and the paging flags, so the given list is treated as the
        // first page. A null argument leaves an empty list with no rows.
        clearList();
        this.list = new SocialList<>(friendList != null ? friendList.size() : 0);
        if (friendList != null) {
            addFriendList(friendList);
        }
    }

    private void addFriendList(SocialList<SocialUser> socialUserList) {
        // Reset before the null check, so a null page ends the pending request while needAddFriend
        // keeps its value, and the loader can request again on a later draw.
        waitAddFriend = false;
        if (socialUserList == null) {
            return;
        }
        for (SocialUser item : socialUserList) {
            // Rows are deduplicated by id against users already listed, so overlapping pages don't
            // add the same friend twice.
            SocialUser socialUser = list.findById(item.getId());
            if (socialUser != null) {
                continue;
            }
            FriendWidget friendWidget = FriendWidget.newInstance();
            friendWidget.setSocialUser(item);
            friendWidget.setListener(this.friendWidgetListener);
            list.add(item);
            widgets.add(friendWidget);
            table.add(friendWidget).row();
        }
        offset += socialUserList.size();
        list.setCount(socialUserList.getCount());
        // More pages remain while the end of this page is below the total. Offset 0, size 20,
        // count 45 gives 20 < 45 and keeps the loader expanded; offset 40, size 5 gives 45 and
        // folds it.
        if (socialUserList.getOffset() + socialUserList.size() < socialUserList.getCount()) {
            needAddFriend = true;
            containerDrawActionWidget.expandAnimate();
        } else {
            needAddFriend = false;
            containerDrawActionWidget.foldAnimate();
        }

    }

    private void apiGetFriendList() {
        IPlatformSocialApi platformSocialApi = SRGame.getInstance().getPlatformSocialApi();

        handlerGetFriendList = new IActionResultHandler<SocialList<SocialUser>, PlatformApiException>() {
            @Override
            public void onSuccess(SocialList<SocialUser> result) {
                // Ignores results from a handler that a newer request replaced or that clearList
                // removed.
                if (handlerGetFriendList != this) {
                    return;
                }
                addFriendList(result);
            }

            @Override
            public void onFailure(PlatformApiException e) {
                // A failure or a cancel stops paging until setFriendList is called again, because
                // needAddFriend is cleared along with the handler.
                if (handlerGetFriendList != this) {
                    return;
                }
                waitAddFriend = false;
                needAddFriend = false;
                handlerGetFriendList = null;
                containerDrawActionWidget.foldAnimate();
                if (listener != null) {
                    listener.onFailureLoading(e);
                }
            }

            @Override
            public void onCancel() {
                if (handlerGetFriendList != this) {
                    return;
                }
                waitAddFriend = false;
                needAddFriend = false;
                handlerGetFriendList = null;
                containerDrawActionWidget.foldAnimate();
            }
        };

        platformSocialApi.getFriendList(offset, SRConfig.GET_FRIEND_LIST_INVITE_COUNT, new GdxPlatformActionHandler<>(handlerGetFriendList));
    }

    public void clearList() {
        list = null;
        table.clear();
        // Each widget's listener is detached before disposal, so a late invite failure from a
        // removed row no longer reaches this list.
        for (FriendWidget widget: widgets) {
            widget.setListener(null);
            widget.dispose();
        }
        widgets.clear();
        table.validate();
        pane.validate();
        needAddFriend = false;
        waitAddFriend = false;
        // Nulling the handler makes any in-flight page response fail the identity check in its
        // callbacks.
        handlerGetFriendList = null;
        offset = 0;
        containerDrawActionWidget.fold();
    }

    public void setListener(FriendListListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // Disposal is just clearList: rows and their widgets are released and paging stops.
        clearList();
    }
}
