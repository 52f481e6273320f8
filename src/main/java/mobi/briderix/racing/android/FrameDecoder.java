/*
 * A Netty inbound handler that splits a byte stream into length-prefixed packets. channelRead
 * copies each incoming ByteBuf into one shared cumulation buffer and releases it. Then
 * channelReadComplete decodes every complete frame in that buffer and compacts it. Each frame is a
 * 4-byte big-endian length followed by that many bytes, decoded by the PacketPipeline and handed
 * to the ConnectionHandler. handlerAdded creates the buffer and handlerRemoved releases it, so it
 * exists only while the handler is in a pipeline; inactivity and exceptions are both reported as a
 * disconnect.
 */
package mobi.briderix.racing.android;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class FrameDecoder extends ChannelInboundHandlerAdapter {

    public io.netty.buffer.ByteBuf cumulation = null;
    public ConnectionHandler handler;
    public PacketPipeline decoder;

    public FrameDecoder(ConnectionHandler handler, PacketPipeline decoder) {
        this.handler = handler;
        this.decoder = decoder;
    }

    /**
     * Returns false when a partial frame is left waiting for more bytes, true when every buffered
     * byte was consumed.
     */
    private boolean decodeFrames(ChannelHandlerContext ctx) throws Exception {
        while (cumulation.isReadable()) {
            if (cumulation.readableBytes() < 4) {
                return false;
            }
            int packetSize = cumulation.readInt();

            // If the header says 10 but only 6 bytes follow, the reader is moved back over the 4
            // header bytes so the next read starts at the length again.
            if (cumulation.readableBytes() < packetSize) {
                cumulation.readerIndex(cumulation.readerIndex() - 4); // Reset the reader index to origin state
                return false;
            }

            // Copying the frame into its own buffer gives the decoder exactly packetSize bytes and
            // moves the cumulation reader past this frame.
            ByteBuf packetBuf = Unpooled.buffer(packetSize);
            packetBuf.writeBytes(cumulation, packetSize);

            // Decode the message
            Packet packet = decoder.decode(packetBuf);
            handler.handlePacket(packet, ctx.channel());
            // After each packet the handler can ask for that packet's handler to be taken out of
            // the pipeline.
            if (handler.shouldRemoveHandler()) {
                decoder.removeHandler(packet);
            }
        }

        return true;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        cumulation = Unpooled.buffer();
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        if (ctx == null) {
            throw new IllegalArgumentException("Decoder: channelRegistered: argument ctx was null");
        }

        handler.onRegistered(ctx.channel());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        handler.onDisconnected();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        handler.onDisconnected();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object buffer) throws Exception {
        if (ctx == null) {
            throw new IllegalArgumentException("Decoder: channelRead: argument ctx was null");
        } else if (buffer == null) {
            throw new IllegalArgumentException("Decoder: channelRead: msg ctx was null");
        }

        if (buffer instanceof ByteBuf) {
            ByteBuf bufferByteBuf = (ByteBuf) buffer;

            cumulation.writeBytes(bufferByteBuf);
            // The incoming buffer's bytes now live in cumulation, so it is released here and not
            // passed on; messages that are not ByteBufs go on unchanged.
            bufferByteBuf.release();
        } else {
            super.channelRead(ctx, buffer);
        }
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        cumulation.release();
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        if (ctx == null) {
            throw new IllegalArgumentException("Decoder: channelReadComplete: argument ctx was null");
        }

        if (cumulation.isReadable()) {
            decodeFrames(ctx);
            // Dropping consumed bytes moves any partial frame to the start, so the buffer does not
            // grow with every read.
            cumulation.discardReadBytes();
        }
    }

}
