/*
 * Tournament state: id, base config id, status, task and end times, and a top list, with full and
 * top-less protobuf conversions.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Tournament$TournamentProto;
import mobi.sr.common.proto.compiled.Tournament$TournamentTopItemProto;

public class TournamentData implements ProtoParam<Tournament$TournamentProto> {

    public long id;
    public int baseId;
    public TournamentConfig base;
    /**
     * Status defaults to NONE, and taskTime and endTime to -1, for both constructors.
     */
    public TournamentStatus status = TournamentStatus.NONE;
    public SynchronizedList topList;

    public long taskTime = -1;
    //Время конца соревнования
    public long endTime = -1;

    public TournamentData() {
        this.id = -1;
        this.baseId = -1;
        this.base = null;
        this.status = TournamentStatus.NONE;
        this.taskTime = -1;
        this.topList = new SynchronizedList();
    }

    public TournamentData(long id, int baseId) {
        this.id = id;
        this.baseId = baseId;
        this.topList = new SynchronizedList();
    }

    public static TournamentData fromProto(Tournament$TournamentProto proto) {
        TournamentData res = new TournamentData();
        res.loadProto(proto);
        return res;
    }

    /**
     * Gives null for null input or bytes that fail to parse, instead of throwing.
     */
    public static TournamentData parseTournament(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return TournamentData.fromProto(Tournament$TournamentProto.parseFrom(data));
        } catch (InvalidProtocolBufferException ex) {
            return null;
        }
    }

    @Override
    public Tournament$TournamentProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Tournament$TournamentProto.parseFrom(data);
    }

    public long getId() {
        return id;
    }

    public List<TournamentTopItem> getTopList() throws CarIdException {
        return topList.getItems();
    }

    public void setTopList(List<TournamentTopItem> items) throws CarIdException {
        this.topList.setItems(items);
    }

    //Без списка топа
    public Tournament$TournamentProto toBaseProto() {
        Tournament$TournamentProto.Builder builder
                = Tournament$TournamentProto.newBuilder();
        builder.setId(this.id);
        builder.setBaseId(this.baseId);
        // Status is mapped by enum name, so both enums must share constant names or valueOf throws
        // IllegalArgumentException.
        builder.setStatus(Tournament$TournamentProto.Status.valueOf(
                this.status.toString()));
        builder.setTaskTime(this.taskTime);
        builder.setEndTime(this.endTime);
        return builder.build();
    }

    /**
     * Only the top list is cleared; the scalar fields stay until loadProto overwrites them.
     */
    @Override
    public void reset() {
        this.topList.clear();
    }

    public TournamentStatus getStatus() {
        return status;
    }

    /**
     * Looks up the config once by baseId and caches it; a null result is looked up again on the
     * next call.
     */
    public TournamentConfig getBase() {
        if (this.base == null) {
            this.base = TournamentDatabase.getTournament(baseId);
        }
        return base;
    }

    public int getBaseId() {
        return baseId;
    }

    public long getTaskTime() {
        return taskTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public Tournament$TournamentProto toProto() {
        Tournament$TournamentProto.Builder builder
                = Tournament$TournamentProto.newBuilder();
        builder.setId(this.id);
        builder.setBaseId(this.baseId);
        builder.setStatus(Tournament$TournamentProto.Status.valueOf(
                this.status.toString()));
        builder.setTaskTime(this.taskTime);
        builder.setEndTime(this.endTime);
        // If reading the top list throws CarIdException the message is built with no top entries.
        try {
            List<TournamentTopItem> items = topList.getItems();
            for (TournamentTopItem t : items) {
                builder.addTop(t.toProto());
            }
        } catch (CarIdException ex) {
            //nothing to do
        }
        return builder.build();
    }

    /**
     * Clears the top list first, then copies fields and converts each top entry in message order;
     * a CarIdException from setItems is ignored.
     */
    @Override
    public void loadProto(Tournament$TournamentProto proto) {
        reset();
        this.id = proto.getId();
        this.baseId = proto.getBaseId();
        this.status = TournamentStatus.valueOf(proto.getStatus().toString());
        this.taskTime = proto.getTaskTime();
        this.endTime = proto.getEndTime();
        List<TournamentTopItem> users = new ArrayList<>();
        for (Tournament$TournamentTopItemProto itemProto : proto.getTopList()) {
            users.add(TournamentTopItem.create(itemProto));
        }

        try {
            this.topList.setItems(users);
        } catch (CarIdException ex) {
            //nothing to do
        }
    }

    @Override
    public String toString() {
        return "Tournament{" + "id=" + id + ", baseId=" + baseId + ", base=" + base + ", status=" + status + ", taskTime=" + taskTime + ", endTime=" + endTime + ", top=" + topList + '}';
    }

}
