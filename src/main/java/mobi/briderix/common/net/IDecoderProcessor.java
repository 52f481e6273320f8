/*
 * Callbacks a Decoder drives: registerChannel when the channel registers, process for each decoded
 * pack, and release on unregistration or on a caught exception.
 */
package mobi.briderix.common.net;

import io.netty.channel.Channel;

public interface IDecoderProcessor {

    public void setPackProvider(PackProvider packProvider);
    
    public void process(Pack pack, Channel ch);

    public void registerChannel(Channel channel);

    public void release();
    
}
