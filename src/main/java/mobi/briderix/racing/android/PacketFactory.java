/*
 * Builds Packet objects taken from a PacketPipeline, either by parsing an incoming frame or for
 * sending. readPacket expects a frame laid out as a 32-byte block, three 4-byte ints and a
 * payload. It consumes the buffer and releases it in every case, including failures.
 */
package mobi.briderix.racing.android;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import mobi.briderix.common.methos.BaseMethods;

public final class PacketFactory {
   public static Packet readPacket(PacketPipeline pool, ByteBuf byteBuffer) throws Exception {
      if (byteBuffer == null) {
         throw new IllegalArgumentException("Pack: newInstance(byteBuffer): byteBuffer was null");
      } else {
         Packet pack;
         try {
            pack = pool.getHead();
            pack.setPool(pool);
            // Flags get the frame's full readable length, taken before anything is consumed; for
            // example, a 32 + 12 + 20 byte frame stores 64.
            pack.setFlags(byteBuffer.readableBytes());
            pack.setData(new byte[32]);
            // readBytes yields a separate buffer, so its bytes are copied into the data array and
            // the buffer is released right away.
            ByteBuf hashBuffer = byteBuffer.readBytes(32);
            hashBuffer.getBytes(0, pack.getData(), 0, 32);
            hashBuffer.release();
            pool.insertHandler(pack, byteBuffer.readInt());
            pack.setErrorCode(byteBuffer.readInt());
            pack.setSequence(byteBuffer.readInt());
            byte[] readData = ByteBufUtil.getBytes(byteBuffer);
            // The payload is decoded by the first listener unless the packet's message id equals
            // the ping method's id; any decoding failure is wrapped in a new Exception.
            if (pool.getFirstListener() != null && pack.getMessageId() != BaseMethods.ping.getId()) {
               try {
                  readData = pool.getFirstListener().decode(readData);
               } catch (Exception e) {
                  throw new Exception(e);
               }
            }

            pack.getBuffer().writeBytes(readData);
            pack.setPending(false);
         } finally {
            byteBuffer.release();
         }

         return pack;
      }
   }

   public static Packet createPacket(PacketPipeline pool, Identifiable2 method) {
      if (method == null) {
         throw new IllegalArgumentException("Pack: newInstance(method): method was null");
      }
      return pool.getHandlerAt(method.getId());
   }

   public static Packet newOutgoingPacket(PacketPipeline pool, int methodID) {
      Packet pack = pool.getHead();
      pack.setPending(false);
      pack.setMessageId(methodID);
      pack.setPool(pool);
      pack.setCipher(pool.getLastListener());
      return pack;
   }

   public static void setPacketId(PacketPipeline pool, Packet pack, int methodID) {
      pack.setMessageId(methodID);
   }
}
