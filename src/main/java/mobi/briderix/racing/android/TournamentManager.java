/*
 * Keeps the user's tournaments in two stores: running ones in tournamentsById, keyed by tournament
 * id, and finished ones in the finishedTournaments list. Updates move entries between them
 * (upsertActive, finishTournament, history add and remove), query methods return sorted views, and
 * registered listeners can be told of additions, updates and ends. The whole state round-trips
 * through Tournament$UserTournamentsProto. loadProto clears both stores and refills them, while
 * toProto and buildProtoWithIds write them back, differing only in how finished tournaments are
 * encoded.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Tournament$TournamentProto;
import mobi.sr.common.proto.compiled.Tournament$UserTournamentProto;
import mobi.sr.common.proto.compiled.Tournament$UserTournamentsProto;

public class TournamentManager implements ProtoParam {

    /**
     * Holds at most one UserTournament per id; upsertActive updates that object in place rather
     * than replacing it.
     */
    public HashMap<Long, UserTournament> tournamentsById = new HashMap<Long, UserTournament>();
    /**
     * Kept in insertion order until getFinishedSorted sorts it in place.
     */
    public ArrayList<TournamentData> finishedTournaments = new ArrayList<TournamentData>();
    /**
     * Listeners are notified in registration order. Adding or removing a listener from inside a
     * callback makes the LinkedList iterator throw ConcurrentModificationException.
     */
    public List<TournamentListener> listeners = new LinkedList<TournamentListener>();

    @Override
    public void reset() {
        tournamentsById.clear();
        finishedTournaments.clear();
    }

    /**
     * Calls each listener in turn; an exception from one listener stops the remaining ones.
     */
    public void notifyAdded(TournamentData task) {
        for (TournamentListener listener : listeners) {
            listener.onTournamentAdded(task);
        }
    }

    public void notifyUpdated(TournamentData task) {
        for (TournamentListener listener : listeners) {
            listener.onTournamentUpdated(task);
        }
    }

    public void notifyEnded(TournamentData task) {
        for (TournamentListener listener : listeners) {
            listener.onTournamentEnded(task);
        }
    }

    public List<UserTournament> getInProgress() {
        return filterByStatus(TournamentStatus.IN_PROGRESS);
    }

    public List<UserTournament> getScheduled() {
        return filterByStatus(TournamentStatus.SCHEDULED);
    }

    /**
     * Sorts the stored list itself, newest end time first, and returns that same list, so changes
     * made by the caller alter the store. For example, end times 100, 300, 200 come back as 300,
     * 200, 100.
     */
    public List<TournamentData> getFinishedSorted() {
        Collections.sort(finishedTournaments, new Comparator<TournamentData>() {
            @Override
            public int compare(TournamentData tournament, TournamentData other) {
                return Long.compare(other.getEndTime(), tournament.getEndTime());
            }
        });
        return finishedTournaments;
    }

    /**
     * Returns a new list, so callers may change it freely. Ordering is by ascending task time,
     * with the tournament id breaking ties. For example, (time 50, id 9), (time 50, id 2) and
     * (time 10, id 5) come back as ids 5, 2, 9.
     */
    public final List<UserTournament> filterByStatus(TournamentStatus status) {
        List filtered = new LinkedList<>();
        for (UserTournament tournament : tournamentsById.values()) {
            if (tournament.getStatus() == status) {
                filtered.add(tournament);
            }
        }
        Collections.sort(filtered, new Comparator<UserTournament>() {
            @Override
            public int compare(UserTournament task, UserTournament other) {
                final long taskTime = task.getTaskTime();
                final long otherTime = other.getTaskTime();
                if (taskTime > otherTime) {
                    return 1;
                } else if (taskTime < otherTime) {
                    return -1;
                } else {
                    return Long.compare(task.getTournamentId(), other.getTournamentId());
                }
            }
        });
        return filtered;
    }

    public UserTournament getActive(long id) {
        return tournamentsById.get(id);
    }

    /**
     * The running tournament with the id, or null when the store has none.
     */
    public UserTournament findTournament(long id) {
        return getActive(id);
    }

    /**
     * Linear scan that returns the first finished tournament with the id, or null.
     */
    public TournamentData findFinished(long id) {
        for (int i = 0; i < finishedTournaments.size(); i++) {
            final TournamentData tournament = finishedTournaments.get(i);
            if (tournament.getId() == id) {
                return tournament;
            }
        }
        return null;
    }

    /**
     * A new id wraps the data in a new UserTournament. A known id reloads the existing object, so
     * references held elsewhere see the update.
     */
    public void upsertActive(TournamentData t) {
        if (!tournamentsById.containsKey(t.getId())) {
            tournamentsById.put(t.getId(), new UserTournament(t));
        } else {
            tournamentsById.get(t.getId()).loadFrom(t);
        }
    }

    /**
     * Drops the running tournament with the data's id, if any.
     */
    public void removeResult(TournamentData t) {
        tournamentsById.remove(t.getId());
    }

    public void addToHistory(TournamentData t) {
        finishedTournaments.add(t);
    }

    /**
     * List.remove(Object) drops only the first entry equal to t, and does nothing if there is
     * none.
     */
    public void removeFromHistory(TournamentData t) {
        finishedTournaments.remove(t);
    }

    /**
     * Moves the tournament: it is removed from the running map even if it was not there, and
     * appended to the history without a duplicate check.
     */
    public void finishTournament(TournamentData t) {
        tournamentsById.remove(t.getId());
        finishedTournaments.add(t);
    }

    @Override
    public void loadProto(Object proto) {
        this.loadProto((Tournament$UserTournamentsProto) proto);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // The helper throws by itself; the throw keyword here only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Tournament$UserTournamentsProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Tournament$UserTournamentsProto.parseFrom(bytes);
    }

    /**
     * Same as toProto, except that finished tournaments are written with toBaseProto instead of
     * toProto.
     */
    public Tournament$UserTournamentsProto buildProtoWithIds() {
        Tournament$UserTournamentsProto.Builder builder = Tournament$UserTournamentsProto.newBuilder();
        for (UserTournament tournament : tournamentsById.values()) {
            builder.addActiveTournaments(tournament.toProto());
        }
        for (TournamentData data : finishedTournaments) {
            builder.addFinishedTournaments(data.toBaseProto());
        }
        return builder.build();
    }

    @Override
    public Tournament$UserTournamentsProto toProto() {
        Tournament$UserTournamentsProto.Builder builder = Tournament$UserTournamentsProto.newBuilder();
        for (UserTournament tournament : tournamentsById.values()) {
            builder.addActiveTournaments(tournament.toProto());
        }
        for (TournamentData data : finishedTournaments) {
            builder.addFinishedTournaments(data.toProto());
        }
        return builder.build();
    }

    /**
     * Replaces the whole state. reset runs first, so nothing from before survives; active entries
     * are then keyed by their tournament id and finished ones appended in proto order.
     */
    public void loadProto(Tournament$UserTournamentsProto proto) {
        reset();
        for (Tournament$UserTournamentProto data : proto.getActiveTournamentsList()) {
            tournamentsById.put(data.getTournamentId(), UserTournament.fromProto(data));
        }

        for (Tournament$TournamentProto data : proto.getFinishedTournamentsList()) {
            finishedTournaments.add(TournamentData.fromProto(data));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared. The erased cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
