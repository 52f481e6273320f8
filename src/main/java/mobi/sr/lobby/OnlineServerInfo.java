/*
 * Holds one game server's id, address, mode, status and slot and queue load, and converts it to
 * and from Online$ServerInfoProto. The static fromProto builds a fresh instance and copies a proto
 * into it through applyProto. toProto writes every field back, storing the mode as its ordinal.
 * The setters return the instance so load figures can be chained, and compareTo orders servers so
 * the one with the most free slots comes first.
 */
package mobi.sr.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Online$ServerInfoProto;
import mobi.briderix.common.proto.ProtoConvertor;

public class OnlineServerInfo implements ProtoConvertor, Comparable<OnlineServerInfo> {

    private int serverId;
    private OnlineServerMode mode = OnlineServerMode.STANDALONE;
    private String host = "";
    private String localAddress = "";
    private int port;
    private Online$ServerInfoProto.ServerStatus serverStatus = Online$ServerInfoProto.ServerStatus.OUTDATED;
    private int freeSlots;
    private int maxSlots;
    private int queueSize;

    public static OnlineServerInfo fromProto(Online$ServerInfoProto proto) {
        OnlineServerInfo info = new OnlineServerInfo();
        info.applyProto(proto);
        return info;
    }

    @Override
    public Online$ServerInfoProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Online$ServerInfoProto.parseFrom(data);
    }

    public int getFreeSlots() {
        return freeSlots;
    }

    public int getServerId() {
        return serverId;
    }

    public String getHost() {
        return host;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public int getPort() {
        return port;
    }


    public OnlineServerInfo setFreeSlots(int freeSlots) {
        this.freeSlots = freeSlots;
        return this;
    }

    public OnlineServerInfo setMaxSlots(int max) {
        this.maxSlots = max;
        return this;
    }

    public OnlineServerInfo setQueueSize(int queueSize) {
        this.queueSize = queueSize;
        return this;
    }


    @Override
    public Online$ServerInfoProto toProto() {
        Online$ServerInfoProto.Builder builder = Online$ServerInfoProto.newBuilder();

        builder.setId(serverId);
        // The mode travels as its ordinal and applyProto reads it back through values(), so both
        // sides must keep the same OnlineServerMode constant order.
        builder.setMode(mode.ordinal());
        builder.setHost(host);
        builder.setLocal(localAddress);
        builder.setPort(port);
        builder.setServerStatus(serverStatus);
        builder.setFreeSlots(freeSlots);
        builder.setMaxSlots(maxSlots);
        builder.setQueueSize(queueSize);

        return builder.build();
    }

    /**
     * Back to the values a new instance starts with.
     */
    @Override
    public void reset() {
        serverId = 0;
        mode = OnlineServerMode.STANDALONE;
        host = "";
        localAddress = "";
        port = 0;
        serverStatus = Online$ServerInfoProto.ServerStatus.OUTDATED;
        freeSlots = 0;
        maxSlots = 0;
        queueSize = 0;
    }

    @Override
    public int compareTo(OnlineServerInfo o) {
        int r = Integer.compare(this.freeSlots, o.freeSlots);
        // More free slots sorts first because the sign is flipped, and on equal free slots the
        // shorter queue sorts first. Example: 5 free against 3 free gives 1, flipped to -1, so the
        // server with 5 comes ahead; 0 against 0 with queues 2 and 4 gives -1.
        return r == 0 ? Integer.compare(this.queueSize, o.queueSize) : r * (-1);
    }

    @Override
    public void fromProto(Object proto) {
        // A proto of any other type fails this cast with ClassCastException.
        applyProto((Online$ServerInfoProto) proto);
    }

    public void applyProto(Online$ServerInfoProto proto) {
        serverId = proto.getId();
        if (proto.hasMode()) {
            // When the proto has no mode, the previous mode is kept; an ordinal outside
            // OnlineServerMode's range throws ArrayIndexOutOfBoundsException.
            mode = OnlineServerMode.values()[proto.getMode()];
        }
        // A missing host or local address is stored as an empty string.
        host = (proto.hasHost()) ? proto.getHost() : "";
        localAddress = (proto.hasLocal()) ? proto.getLocal() : "";
        port = proto.getPort();
        serverStatus = proto.getServerStatus();
        freeSlots = proto.getFreeSlots();
        maxSlots = proto.getMaxSlots();
        queueSize = proto.getQueueSize();
    }

    @Override
    public String toString() {
        return "OnlineServerInfo{" +
                "id=" + serverId +
                ", mode=" + mode.toString() +
                ", host='" + host + '\'' +
                ", local='" + localAddress + '\'' +
                ", port=" + port +
                ", serverStatus=" + serverStatus +
                ", freeSlots=" + freeSlots +
                ", maxSlots=" + maxSlots +
                ", queueSize=" + queueSize +
                '}';
    }
}
