package mobi.sr.logic.tournament;

import c.e.d.u;

import core.common.lib.proto.ProtoConvertor;
import core.common.lib.proto.ProtoConvertors;
import core.game.data.proto.messages.TournamentProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * A user's open tournaments, keyed by tournament id, plus a separate list of finished tournaments.
 */
public class UserTournaments implements ProtoConvertor {

    private HashMap<Long, UserTournament> userTournaments    = new HashMap<Long, UserTournament>();
    private ArrayList<Tournament>         finishedTournaments = new ArrayList<Tournament>();

    private List<ITournamentListener>     listeners           = new LinkedList<ITournamentListener>();

    public UserTournament getUserTournament(long tournamentId) {
        return userTournaments.get(tournamentId);
    }

    @Override
    public void loadProto(Object protoObject) {
        load((TournamentProtos.UserTournamentsProto) protoObject);
    }

    void notifyEnded(Tournament tournament) {
        for (ITournamentListener l : listeners) {
            l.onTournamentStarted(tournament);
        }
    }

    /**
     * An unknown id creates fresh per-user state. For a known id, the user's progress is kept and
     * the stored Tournament is refreshed in place through a proto copy, so existing references to
     * it stay valid.
     */
    public void putTournament(Tournament tournament) {
        if (!userTournaments.containsKey(tournament.getId())) {
            userTournaments.put(tournament.getId(), new UserTournament(
                    tournament));
        }
        else {
            userTournaments.get(tournament.getId()).getTournament()
                    .loadProto(tournament.toProto());
        }
    }

    /**
     * The per-user state is dropped. Calling this twice for one tournament leaves two entries in
     * the finished list.
     */
    public void moveToFinished(Tournament tournament) {
        this.userTournaments.remove(tournament.getId());
        this.finishedTournaments.add(tournament);
    }

    public List<UserTournament> getInProgress() {
        return filterByStatus(TournamentStatus.IN_PROGRESS);
    }

    /**
     * Sorts the backing list in place, latest end time first, and returns that same list, so
     * callers see and can change internal state.
     */
    public List<Tournament> getFinishedTournaments() {
        Collections.sort(finishedTournaments, new Comparator<Tournament>() {
            @Override
            public int compare(Tournament t1, Tournament t2) {
                if (t1.getEndTime() > t2.getEndTime())
                    return -1;
                else if (t1.getEndTime() < t2.getEndTime())
                    return 1;
                else
                    return 0;
            }
        });
        return this.finishedTournaments;
    }

    public List<UserTournament> getScheduled() {
        return filterByStatus(TournamentStatus.SCHEDULED);
    }

    public void clear() {
        userTournaments.clear();
        finishedTournaments.clear();
    }

    /**
     * Returns a new list ordered by task time ascending. Equal task times fall back to ascending
     * id, so the order is deterministic.
     */
    private List<UserTournament> filterByStatus(TournamentStatus status) {
        List<UserTournament> result = new LinkedList<UserTournament>();

        for (UserTournament userTournament : userTournaments.values()) {
            if (userTournament.getStatus() != status)
                continue;
            result.add(userTournament);
        }

        Collections.sort(result, new Comparator<UserTournament>() {
            @Override
            public int compare(UserTournament o1, UserTournament o2) {
                if (o1.getTournament().getTaskTime() > o2.getTournament()
                        .getTaskTime()) {
                    return 1;
                }
                else if (o1.getTournament().getTaskTime() < o2.getTournament()
                        .getTaskTime()) {
                    return -1;
                }
                else if (o1.getTournament().getId() > o2.getTournament().getId()) {
                    return 1;
                }
                else if (o1.getTournament().getId() < o2.getTournament().getId()) {
                    return -1;
                }
                return 0;
            }
        });

        return result;

    }

    void notifyChanged(Tournament tournament) {
        for (ITournamentListener l : listeners) {
            l.onTournamentFinished(tournament);
        }
    }

    @Override
    public TournamentProtos.UserTournamentsProto parseProto(byte[] data) throws u {
        return TournamentProtos.UserTournamentsProto.parseFrom(data);
    }

    void notifyStarted(Tournament tournament) {
        for (ITournamentListener l : listeners) {
            l.onTournamentScheduled(tournament);
        }
    }

    /**
     * clear runs first so nothing from an earlier load remains. Entries are keyed by the proto's
     * tournament id, and a repeated id keeps the last one.
     */
    public void load(TournamentProtos.UserTournamentsProto proto) {
        clear();

        for (TournamentProtos.UserTournamentProto userTournamentProto : proto.getUserTournamentsList()) {
            this.userTournaments.put(userTournamentProto.getTournamentId(), UserTournament.fromProto(userTournamentProto));
        }

        for (TournamentProtos.TournamentProto tournamentProto : proto.getFinishedTournamentsList()) {
            this.finishedTournaments.add(Tournament.fromProto(tournamentProto));
        }
    }

    /**
     * User tournaments are written in HashMap iteration order. Finished tournaments keep their
     * list order.
     */
    public TournamentProtos.UserTournamentsProto toProto() {
        TournamentProtos.UserTournamentsProto.Builder builder = TournamentProtos.UserTournamentsProto.newBuilder();

        for (UserTournament t : this.userTournaments.values()) {
            builder.addUserTournaments(t.toProto());
        }

        for (Tournament t : this.finishedTournaments) {
            builder.addFinishedTournaments(t.toProto());
        }

        return builder.build();
    }

    @Override
    public Object fromObject(Object protoObject) {
        return ProtoConvertors.fromObject(this, protoObject);
    }

    @Override
    public Object fromBytes(byte[] data) {
        return ProtoConvertors.fromBytes(this, data);
    }

}
