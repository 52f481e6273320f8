package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class ClanRequestList extends ListBase<ClanRequestRow2> {

    public final SkinAccess context;

    public boolean editable;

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
                GameApp.getInstance().getServiceRegistry().acceptRequest(requestId);
            }

            @Override
            public void onReject(long requestId) {
                GameApp.getInstance().getServiceRegistry().rejectRequest(requestId);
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
}
