/*
 * A Netty inbound handler that rebuilds length-prefixed frames from the byte stream and hands each
 * one, as a Pack, to an IDecoderProcessor. channelRead appends incoming ByteBufs to a private
 * accumulation buffer, and only channelReadComplete cuts complete frames out of it through
 * parseData; a partial frame stays buffered for the next read. Each frame is a 4-byte big-endian
 * length followed by that many bytes, which PackProvider.packFromBuf turns into a Pack that is
 * returned to the provider once process returns. The processor is told when the channel registers
 * and is released on unregistration or on a caught exception.
 */
package mobi.briderix.common.net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class Decoder extends ChannelInboundHandlerAdapter {

    private IDecoderProcessor processor;
    private PackProvider packProvider;
    /**
     * Holds unparsed bytes across reads; it exists only between handlerAdded and handlerRemoved.
     */
    private ByteBuf buffer = null;

    public Decoder(IDecoderProcessor processor, PackProvider packProvider) {
        this.processor = processor;
        this.packProvider = packProvider;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        // Unpooled buffer that grows as bytes are appended.
        buffer = Unpooled.buffer();
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        // Frees the accumulated bytes; handlerAdded must have run first, or buffer is still null.
        buffer.release();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (ctx == null) {
            throw new IllegalArgumentException("Decoder: channelRead: argument ctx was null");
        }
        if (msg == null) {
            throw new IllegalArgumentException("Decoder: channelRead: msg ctx was null");
        }
        if (msg instanceof ByteBuf) {
            ByteBuf buff = (ByteBuf) msg;
            // Copies the bytes into the accumulator, then releases the incoming buffer, because
            // this handler consumes it and does not pass it on.
            buffer.writeBytes(buff);
            buff.release();
        }
        else {
            // Messages that are not ByteBufs go to the next handler untouched.
            super.channelRead(ctx, msg);
        }
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        if (ctx == null) {
            throw new IllegalArgumentException("Decoder: channelReadComplete: argument ctx was null");
        }
        if (buffer.isReadable()) {
            // True means every byte was consumed, so clear resets both indices to zero; false
            // leaves a partial frame (or nothing after a bad length), and discardReadBytes moves
            // the unread tail to the front so the next read appends after it.
            if (parseData(ctx)) {
                buffer.clear();
            } else {
                buffer.discardReadBytes();
            }
            
        }
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        if (ctx == null) {
            throw new IllegalArgumentException("Decoder: channelRegistered: argument ctx was null");
        }
        // Lets the processor learn the channel before any frame arrives.
        processor.registerChannel(ctx.channel()); 
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        processor.release();
    }

    /**
     * Cuts out frames until the buffer is empty (true) or a frame is incomplete (false). Example:
     * with 4 + 54 + 3 readable bytes, the frame of length 54 is processed, then 3 bytes are too
     * few for a length field, so it returns false and leaves them unread.
     */
    private boolean parseData(ChannelHandlerContext ctx) {
        while (buffer.isReadable()) {
            // Not even a whole length field yet.
            if (buffer.readableBytes() < Integer.BYTES) {
                return false;
            }

            int length = buffer.readInt();
            // A negative length cannot be a frame: everything is dropped and the connection
            // closed.
            if (length < 0) {
                buffer.clear();
                ctx.close();
                return false;
            }
            // The body has not fully arrived: step the reader back over the length so the next
            // pass reads it again.
            if (buffer.readableBytes() < length) {
                buffer.readerIndex(buffer.readerIndex() - Integer.BYTES);
                return false;
            }

            // Copies the frame into its own buffer of exactly length bytes; packFromBuf takes
            // ownership of it and releases it.
            ByteBuf pooledBuffer = Unpooled.buffer(length);
            pooledBuffer.writeBytes(buffer, length);
            Pack pack = packProvider.packFromBuf(pooledBuffer);
            try {
                processor.process(pack, ctx.channel());
            } finally {
                packProvider.packRelease(pack);
            }
        }
        return true;
    }

    @Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
			throws Exception {
    	// Releases the processor; the exception is not forwarded to later handlers.
    	processor.release();
	}
    
    
}
