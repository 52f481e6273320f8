/*
 * Keeps a user's tournaments in two groups: active entries keyed by tournament id, each a
 * UserTournament holding progress, and a list of finished Tournament objects. add and update
 * refresh an entry's stored Tournament by loading a newer copy's message, so the entry and its
 * progress stay in place. finish moves a tournament from the map to the finished list. The status
 * views filter the map and sort by task time. load and toProto move both groups to and from one
 * message, with load clearing first.
 */
package mobi.sr.logic.tournament;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Tournament$TournamentProto;
import mobi.sr.common.proto.compiled.Tournament$UserTournamentProto;
import mobi.sr.common.proto.compiled.Tournament$UserTournamentsProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class UserTournaments implements ProtoConvertor {

    private HashMap<Long, UserTournament> userTournaments    = new HashMap<Long, UserTournament>();
    private ArrayList<Tournament>         finishedTournaments = new ArrayList<Tournament>();

    /**
     * Listeners are called in list order by the notify methods; clear and reset leave them in
     * place.
     */
    private List<ITournamentListener>     listeners           = new LinkedList<ITournamentListener>();

    public UserTournament get(long tournamentId) {
        return userTournaments.get(tournamentId);
    }

    @Override
    public void fromProto(Object protoObject) {
        load((Tournament$UserTournamentsProto) protoObject);
    }

    void notifyEnded(Tournament tournament) {
        for (ITournamentListener l : listeners) {
            l.onTournamentFinished(tournament);
        }
    }

    /**
     * A known id keeps its UserTournament, attempts and points included, and only has its
     * Tournament reloaded from the given one's message. An unknown id gets a new entry with the
     * full attempt allowance.
     */
    public void add(Tournament tournament) {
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
     * There is no check for an earlier finish: finishing the same tournament twice puts it in the
     * list twice, and an id never added is still appended.
     */
    public void finish(Tournament tournament) {
        this.userTournaments.remove(tournament.getId());
        this.finishedTournaments.add(tournament);
    }

    public List<UserTournament> getInProgress() {
        return filterByStatus(TournamentStatus.IN_PROGRESS);
    }

    /**
     * Sorts the stored list in place, latest end time first, and returns that same list, so the
     * order persists and callers see later additions.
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

    /**
     * Обновить сохраненный турнир, если он есть; неизвестный турнир не добавляется.
     */
    public void update(Tournament tournament) {
        UserTournament userTournament = userTournaments.get(tournament.getId());
        if (userTournament != null) {
            userTournament.getTournament().loadProto(tournament.toProto());
        }
    }

    /**
     * Обновить результаты (топ) сохраненного турнира перед завершением.
     */
    public void updateResult(Tournament tournament) {
        update(tournament);
    }

    /**
     * Убрать турнир пользователя.
     */
    public void remove(Tournament tournament) {
        userTournaments.remove(tournament.getId());
    }

    public List<UserTournament> getScheduledTournaments() {
        return filterByStatus(TournamentStatus.SCHEDULED);
    }


    @Override
    public void reset() {
        clear();
    }
    public void clear() {
        userTournaments.clear();
        finishedTournaments.clear();
    }

    /**
     * Collects entries whose tournament status equals the given one, then orders them by task time
     * ascending, with tournament id breaking ties. Task times 500, 500 and 300 with ids 7, 4 and 9
     * come out as 9, 4, 7. A new list is built on each call.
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
    public Tournament$UserTournamentsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Tournament$UserTournamentsProto.parseFrom(data);
    }

    void notifyStarted(Tournament tournament) {
        for (ITournamentListener l : listeners) {
            l.onTournamentStarted(tournament);
        }
    }

    /**
     * Clearing first means the message replaces both groups; two entries with the same tournament
     * id leave only the later one.
     */
    public void load(Tournament$UserTournamentsProto proto) {
        clear();

        for (Tournament$UserTournamentProto userTournamentProto : proto.getUserTournamentsList()) {
            this.userTournaments.put(userTournamentProto.getTournamentId(), UserTournament.fromProto(userTournamentProto));
        }

        for (Tournament$TournamentProto tournamentProto : proto.getFinishedTournamentsList()) {
            this.finishedTournaments.add(Tournament.fromProto(tournamentProto));
        }
    }

    /**
     * Active entries are written in the map's iteration order, finished ones in their current list
     * order.
     */
    public Tournament$UserTournamentsProto toProto() {
        Tournament$UserTournamentsProto.Builder builder = Tournament$UserTournamentsProto.newBuilder();

        for (UserTournament t : this.userTournaments.values()) {
            builder.addUserTournaments(t.toProto());
        }

        for (Tournament t : this.finishedTournaments) {
            builder.addFinishedTournaments(t.toProto());
        }

        return builder.build();
    }

}
