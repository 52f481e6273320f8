package mobi.sr.server.online;

import f.a.c.n;
import f.a.c.q;

import j.a.b.g.m_2;

public class PingFilter extends q {
    private m_2 packProvider;
    private OnlineServerProcessor onlineServerProcessor;

    public PingFilter(OnlineServerProcessor onlineServerProcessor) {
        this.onlineServerProcessor = onlineServerProcessor;
        this.packProvider = onlineServerProcessor.getPackProvider();
    }

    @Override
    public void channelRead(n ctx, Object msg) throws Exception {
        super.channelRead(ctx, msg);
    }

    @Override
    public void channelUnregistered(n ctx) throws Exception {
        super.channelUnregistered(ctx);
        onlineServerProcessor = null;
    }

    @Override
    public void userEventTriggered(n ctx, Object evt) throws Exception {
        if (evt instanceof f.a.d.b.b) {
            f.a.d.b.b pct = (f.a.d.b.b) evt;
        }
        super.userEventTriggered(ctx, evt);
    }
}
