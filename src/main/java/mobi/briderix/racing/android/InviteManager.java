/*
 * Tracks incoming lobby invites, each with a 30-second countdown, and announces additions and
 * removals on the game event bus. onLobbyEvent hands adds and removals to the libGDX application
 * thread through postRunnable. update must be called every frame: about once a second it subtracts
 * the accumulated time from every invite, drops expired ones and posts the invite bus object to
 * the network pipe.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.engio.mbassy.listener.Handler;
import mobi.sr.lobby.OnlineServerInfo;

public class InviteManager {
    /**
     * Created at class load; getInstance just returns it.
     */
    public static InviteManager instance = new InviteManager();

    public List<PendingInvite> pending;
    /**
     * Seconds accumulated since the last countdown pass.
     */
    public float elapsed;
    public final InviteBus inviteBus;

    public static InviteManager getInstance() {
        return instance;
    }

    public InviteManager() {
        super();
        this.pending = Collections.synchronizedList(new LinkedList<>());
        this.inviteBus = InviteBus.create();
    }

    public void update(float delta) {
        this.elapsed += delta;
        // Deltas are batched. With frames of 0.6 and 0.5 seconds, nothing happens on the first
        // frame, and on the second every invite loses 1.1 seconds at once.
        if (elapsed > 1) {
            Iterator<PendingInvite> iterator = pending.iterator();
            while (iterator.hasNext()) {
                PendingInvite invite = iterator.next();
                invite.setTimeLeft(invite.getTimeLeft() - elapsed);
                if (invite.getTimeLeft() <= 0) {
                    // Removing through the iterator lets the traversal continue afterward.
                    iterator.remove();
                    GameApp.getInstance().getEventBus().post(new InviteRemovedEvent(invite)).now();
                }
            }
            // Reset happens only after a pass, so time from skipped frames is never lost.
            elapsed = 0;
            GameApp.getInstance().getNetworkPipe().post(inviteBus);
        }
    }

    public final void addInvite(LobbyEvent invite) {
        // Время ожидания ответа на приглашение, в секундах
        PendingInvite pi = new PendingInvite(30.0F, invite, invite.getServer());
        this.pending.add(pi);
        GameApp.getInstance().getEventBus().post(new InviteAddedEvent(pi)).now();
    }

    public List<PendingInvite> getPending() {
        return Collections.unmodifiableList(pending);
    }

    public boolean removeInvite(LobbyEvent invite) {
        PendingInvite removingInvite = null;
        for (PendingInvite pi : pending) {
            // Matches by lobby id rather than by PendingInvite equality, and only the first match
            // is taken.
            if (pi.getInvite().getLobbyId() == invite.getLobbyId()) {
                removingInvite = pi;
                break;
            }
        }
        // If nothing matched, removeInvite returns false.
        final boolean isSuccess = this.pending.remove(removingInvite);
        GameApp.getInstance().getEventBus().post(new InviteRemovedEvent(removingInvite)).now();
        return isSuccess;
    }

    public static class InviteAddedEvent {
        public PendingInvite invite;

        public InviteAddedEvent(PendingInvite invite) {
            this.invite = invite;
        }

        public PendingInvite getInvite() {
            return invite;
        }
    }

    public static class InviteRemovedEvent {
        public PendingInvite invite;

        public InviteRemovedEvent(PendingInvite invite) {
            this.invite = invite;
        }

        public PendingInvite getInvite() {
            return invite;
        }
    }

    public static class PendingInvite {
        public float timeLeft;
        public LobbyEvent invite;
        public OnlineServerInfo origin;

        public PendingInvite(final float secondsLeft, final LobbyEvent invite, final OnlineServerInfo origin) {
            this.timeLeft = secondsLeft;
            this.invite = invite;
            this.origin = origin;
        }

        public LobbyEvent getInvite() {
            return invite;
        }

        public float getTimeLeft() {
            return timeLeft;
        }

        /**
         * Math.round rounds half up: 2.5 gives 3 and 0.4 gives 0.
         */
        public int getSecondsLeft() {
            return Math.round(timeLeft);
        }

        public PendingInvite setTimeLeft(float timeLeft) {
            this.timeLeft = timeLeft;
            return this;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }

            final PendingInvite that = (PendingInvite) o;

            // Identity is the wrapped lobby event alone, so remaining time and origin server don't
            // affect equality; hashCode uses the same single field.
            return invite.equals(that.invite);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] { invite });
        }
    }

    @Handler
    public void onLobbyEvent(LobbyEvent value) {
        GameApp.getInstance();
        switch (value.getType()) {
            case INVITE:
                // addInvite runs later on the application thread, not on the thread that delivered
                // the event.
                Gdx.app.postRunnable(() -> addInvite(value));
                break;
            // Each of these outcomes ends the invitation, so all of them remove it the same way.
            case INTERRUPT:
            case SERVER_NOT_FOUND:
            case REJECT_INVITATION:
            case JOIN_TO_HOST:
                Gdx.app.postRunnable(() -> removeInvite(value));
                break;
        }
    }

    public static class InviteBus extends BaseComponent {
        public InviteBus(final EventBus bus) {
            super(bus);
        }

        public static InviteBus create() {
            // Bound to the game's network pipe, the same bus that update posts it to.
            return new InviteBus(GameApp.getInstance().getNetworkPipe());
        }
    }
}
