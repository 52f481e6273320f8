/*
 * Netty inbound handler that passes every read and user event, including IdleStateEvent, to the
 * next handler unchanged. It takes the packet pipeline from the OnlineServerProcessor when it is
 * built and drops its processor reference once the channel is unregistered.
 */
package mobi.sr.server.online;

import mobi.briderix.racing.android.PacketPipeline;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleStateEvent;

public class PingFilter extends ChannelInboundHandlerAdapter {
    private PacketPipeline packProvider;
    private OnlineServerProcessor onlineServerProcessor;

    public PingFilter(OnlineServerProcessor onlineServerProcessor) {
        this.onlineServerProcessor = onlineServerProcessor;
        this.packProvider = onlineServerProcessor.getPackProvider();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        super.channelRead(ctx, msg);
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        // Cleared after the superclass has passed unregistration on, so the handler stops holding
        // the processor once its channel is gone.
        onlineServerProcessor = null;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent pct = (IdleStateEvent) evt;
        }
        super.userEventTriggered(ctx, evt);
    }
}
