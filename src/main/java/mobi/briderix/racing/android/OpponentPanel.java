package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

/**
 * The online menu's opponent side: a SidePanel that keeps the pending invites and shows the
 * author of the first one. The selection listener hears the shown panel, or null when no invite
 * is left.
 */
public class OpponentPanel extends SidePanel {
    public interface SelectionListener {
        void onSelected(SidePanel selected);
    }

    public final List<InviteManager.PendingInvite> invites = new ArrayList<>();
    public SelectionListener selectionListener;
    public InviteManager eventHub;
    public boolean locked;

    public OpponentPanel(HorizontalSide side) {
        super(side, new GameSkin());
    }

    /**
     * Results from the panel's listeners make it show its invites again.
     */
    public static void handleResult(OpponentPanel panel, Object result) {
        panel.refresh();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public SidePanel getSelected() {
        return getListener() != null ? this : null;
    }

    public boolean isEmpty() {
        return invites.isEmpty();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        setTouchable(locked ? Touchable.disabled : Touchable.enabled);
    }

    public void bindEventHub(InviteManager eventHub) {
        this.eventHub = eventHub;
        refreshItems();
    }

    /**
     * Takes the invites again from the bound hub (if any) and shows the first one.
     */
    public void refreshItems() {
        if (eventHub != null) {
            invites.clear();
            invites.addAll(eventHub.getPending());
        }
        refresh();
    }

    public void addInvite(InviteManager.PendingInvite invite) {
        if (!invites.contains(invite)) {
            invites.add(invite);
        }
        refresh();
    }

    public void removeInvite(InviteManager.PendingInvite invite) {
        invites.remove(invite);
        refresh();
    }

    /**
     * Shows the author of the first invite, or hides the panel when there is none.
     */
    public void refresh() {
        if (invites.isEmpty()) {
            setListener(null);
            hide(false);
        } else {
            InviteManager.PendingInvite first = invites.get(0);
            if (first != getListener()) {
                setListener(first);
                bind(first.getInvite().getAuthor());
            }
            show(false);
        }
        if (selectionListener != null) {
            selectionListener.onSelected(getSelected());
        }
    }

    /**
     * Drops the shown invite and moves on to the next one.
     */
    public void reset() {
        InviteManager.PendingInvite shown = getListener();
        if (shown != null) {
            invites.remove(shown);
        }
        refresh();
    }
}
