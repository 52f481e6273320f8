/*
 * Netty inbound handler that rebuilds packets from UDP fragments. Each datagram is copied into its
 * own buffer, and its header picks a DatagramAssembler, keyed by sender and packet id, in
 * pendingSessions. flushPending turns each complete assembler into a Packet, hands it with the
 * channel to the PacketListener, then releases and drops it. Flushing runs when a read completes
 * an assembler and again at the end of each read batch.
 */
package mobi.briderix.racing.android;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.socket.DatagramPacket;

import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UdpDecoder extends ChannelInboundHandlerAdapter {

    public PacketListener serverContext;
    public PacketPipeline packetCodec;
    /**
     * Entries are removed by flushPending once complete or once decoding fails, and an entry is
     * replaced when a new first fragment arrives for its key.
     */
    public Map<Integer, DatagramAssembler> pendingSessions;

    public UdpDecoder(PacketListener serverContext, PacketPipeline packetCodec) {
        this.serverContext = serverContext;
        this.packetCodec = packetCodec;
        this.pendingSessions = new ConcurrentHashMap<Integer, DatagramAssembler>();
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {

    }

    /**
     * Returns true whenever it finishes; an exception from the listener propagates to the caller.
     */
    public final boolean flushPending(ChannelHandlerContext ctx) throws Exception {
        Iterator<Map.Entry<Integer, DatagramAssembler>> iterator = pendingSessions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DatagramAssembler> entry = iterator.next();
            final DatagramAssembler session = entry.getValue();
            // Incomplete assemblers stay in the map to wait for later fragments.
            if (!session.isComplete()) {
                continue;
            }

            Packet packet;
            try {
                packet = session.assemble(packetCodec);
            } catch (Exception e) {
                // An assembler that fails to decode is released and dropped without any report,
                // and the loop goes on with the rest.
                session.release();
                iterator.remove();
                continue;
            }
            serverContext.onPacket(packet, ctx.channel());
            // When the listener asks for forwarding, the packet's handler is removed from the
            // codec after delivery.
            if (serverContext.shouldForward()) {
                packetCodec.removeHandler(packet);
            }
            session.release();
            iterator.remove();
        }

        return true;
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        if (ctx == null)
            throw new IllegalArgumentException("Decoder: channelRegistered: argument ctx was null");

        serverContext.onRegistered(ctx.channel());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Errors are only reported; this handler neither closes the channel nor passes the event
        // on.
        ErrorReporter.reportThrowable(cause);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The listener is told the channel went inactive; pending assemblers stay in the map.
        serverContext.onInactive();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (ctx == null)
            throw new IllegalArgumentException("Decoder: channelRead: argument ctx was null");
        if (msg == null)
            throw new IllegalArgumentException("Decoder: channelRead: msg ctx was null");

        if (msg instanceof DatagramPacket) {
            DatagramPacket request = (DatagramPacket) msg;
            InetSocketAddress sender = request.sender();
            // Copied into an unpooled buffer so the datagram can be released at once.
            ByteBuf content = Unpooled.buffer();
            try {
                content.writeBytes(request.content());
            } finally {
                request.release();
            }

            // each datagram starts with the packet id and the fragment count
            final int packetId = content.readInt();
            final int packetCount = content.readInt();
            // kept per sender: on the online server two players' packets of one method can arrive
            // in the same read
            final int key = 31 * sender.hashCode() + packetId;
            DatagramAssembler assembler = pendingSessions.get(key);
            // a first fragment starts its datagram anew: one whose fragment was lost stays
            // incomplete, and the next datagram's fragments would fill its slots
            if (assembler == null || content.getInt(content.readerIndex()) == 0) {
                // The replaced assembler is released before its map entry is overwritten.
                if (assembler != null) {
                    assembler.release();
                }

                // Takes the header's id and fragment count. The peeked first-fragment value stays
                // in the buffer for addFragment, because getInt does not move the reader index.
                assembler = new DatagramAssembler(packetId, packetCount, sender);
                pendingSessions.put(key, assembler);
            }

            try {
                // The copied buffer is released whether or not addFragment throws.
                assembler.addFragment(content);
            } finally {
                content.release();
            }

            // a datagram is handed on once whole: the next one of the same method may follow in
            // the same read, and its fragments would fill this one's slots
            if (assembler.isComplete()) {
                flushPending(ctx);
            }
            return;
        }
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {

    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        if (ctx == null)
            throw new IllegalArgumentException("Decoder: channelReadComplete: argument ctx was null");

        // At the end of each read batch, anything completed but not yet delivered is flushed.
        flushPending(ctx);
    }
}
