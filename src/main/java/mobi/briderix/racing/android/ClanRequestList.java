package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collection;

import mobi.sr.logic.user.UserInfo;

public class ClanRequestList extends ListBase<ClanRequestRow2> {

    /**
     * What the clan request rows ask of the owner screen: the requester's card (info button), a
     * confirmation dialog, and clearing the attention mark of a header button.
     */
    public interface RequestListener {
        default void onRequest(UserInfo info, long carId) {
        }

        void onConfirm(String title, String message, String data, Callbacks callback);

        void onButton(ButtonId target);
    }

    public final SkinAccess context;

    public boolean editable;

    public RequestListener listener;

    /**
     * Clan request rows (setItems); the friend request rows are kept in items.
     */
    public final Array<ClanRequestRow> requestRows = new Array<>();

    public ClanRequestList(boolean editable, SkinAccess context) {
        super(editable, "L_CLAN_REQUEST_USER_NAME");
        this.context = context;
        this.editable = editable;

        // The list starts empty with the placeholder shown.
        this.items = new ArrayList<>();
        addActor(this.placeholder);
    }

    /**
     * Also records the row in items, so the next setRequests disposes it.
     */
    public final Actor createRequestItem(int index, FriendRequest request) {
        ClanRequestRow2 item = new ClanRequestRow2(index, request, this.editable, this.context);
        item.setListener(new ClanRequestRow2.ClanRequestListener() {
            @Override
            public void onAccept(long requestId) {
                GameApp.getInstance().getServiceRegistry().removeEntry(requestId);
            }

            @Override
            public void onReject(long requestId) {
                GameApp.getInstance().getServiceRegistry().dismissNotice(requestId);
            }
        });
        items.add(item);
        return item;
    }

    public void setRequests(Array<FriendRequest> requests) {
        // Old rows are removed and disposed before new ones are built.
        this.group.clear();

        if (this.items != null) {
            for (ClanRequestRow2 item : this.items) {
                item.dispose();
            }

            this.items.clear();
        }

        if (requests.isEmpty()) {
            addActor(this.placeholder);
        } else {
            removeActor(this.placeholder);
            // Sorts the caller's array in place, by ascending ttl.
            requests.sort((a, b) -> Long.compare(a.getTtl(), b.getTtl()));

            for (int index = 0; index < requests.size; index++) {
                // Row numbering starts at 1.
                this.group.addActor(createRequestItem(index + 1, requests.get(index)));
            }
        }
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    /**
     * Shows clan requests (user requests or clan invites) in place of friend requests, soonest
     * expiry first and numbered from 1. Old rows are disposed first.
     */
    public void setItems(Collection<ProfileData> requests) {
        this.group.clear();
        for (ClanRequestRow row : requestRows) {
            row.dispose();
        }
        requestRows.clear();

        if (requests.isEmpty()) {
            addActor(this.placeholder);
            return;
        }
        removeActor(this.placeholder);

        // The rows read their countdown from a CooldownTimer, so plain requests are wrapped.
        Array<ProfileData> sorted = new Array<>();
        for (ProfileData request : requests) {
            sorted.add(request instanceof CooldownTimer ? request : new CooldownTimer(request));
        }
        sorted.sort((a, b) -> Long.compare(a.getCoins(), b.getCoins()));

        for (int index = 0; index < sorted.size; index++) {
            this.group.addActor(createClanRequestItem(index + 1, sorted.get(index)));
        }
    }

    /**
     * Accept and decline answer a user request, cancel discards an invite or request; each then
     * refreshes the request lists. The info button asks the listener for the requester's card.
     */
    public final Actor createClanRequestItem(int index, final ProfileData request) {
        final SessionController registry = GameApp.getInstance().getCommandRegistry();
        ClanRequestRow row = new ClanRequestRow(index, request, this.context);
        row.setListener(new ClanRequestRow.Listener2() {
            @Override
            public void onAccept(long clanId, String name) {
                registry.requestPlayback(request.getExperience(), clanId, handle -> registry.refresh());
            }

            @Override
            public void onDecline(long clanId, String name) {
                registry.requestSeek(request.getExperience(), clanId, handle -> registry.refresh());
            }

            @Override
            public void onRemove(long clanId, String name) {
                ((InviteController) registry).sendAction(ActionKind.DISCARD, request, handle -> registry.refresh());
            }

            @Override
            public void onExpire() {
                if (listener != null) {
                    listener.onRequest(request.getState(), request.getScore());
                }
            }
        });
        requestRows.add(row);
        return row;
    }

    @Override
    public void dispose() {
        super.dispose();
        for (ClanRequestRow row : requestRows) {
            row.dispose();
        }
    }
}
