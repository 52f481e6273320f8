/*
 * Installs a fresh SessionContext in the current thread's ThreadLocal on channel registration,
 * before forwarding so later handlers see it, and removes it on unregistration.
 */
package mobi.sr.common.net;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;

/**
 * Кладёт и убирает контекст сессии
 */
public class SessionContextHandler extends ChannelDuplexHandler {

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        SessionContext.contextContainer.set(new SessionContext());
        super.channelRegistered(ctx);
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        SessionContext.contextContainer.remove();
        super.channelUnregistered(ctx);
    }
    
}
