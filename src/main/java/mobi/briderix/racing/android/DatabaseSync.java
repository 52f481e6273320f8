/*
 * Asks the server for a database and passes the decoded result to a callback. syncDatabase takes a
 * request packet from the pipeline, writes the serialized parameter into it and sends it. An error
 * response goes to the callback given in the constructor. Any other response is read into a map
 * keyed by database type, and that map is built, through a zip decompressor, into a DatabaseProto
 * for the callback given to that call.
 */
package mobi.briderix.racing.android;

import java.util.Map;
import java.util.Set;

import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.briderix.racing.android.Callbacks.ValueCallback;

public class DatabaseSync
{
  public static final int ZERO = 0;
  public final PacketPipeline requestFactory;
  public final Transport transport;
  public final ValueCallback<Packet> callback;

  public DatabaseSync(PacketPipeline requestFactory, Transport transport, ValueCallback<Packet> callback) {
    this.requestFactory = requestFactory;
    this.transport = transport;
    this.callback = callback;
  }

  public void syncDatabase(ProtoParam<? extends com.google.protobuf.MessageLite> pc, final ValueCallback<Database$DatabaseProto> resultCallback) {
    Packet request = requestFactory.getHandlerAt(1919);
    request.writeBytes(pc.toProto().toByteArray());

    transport.sendWithCallback(request, new AbstractEnemyState() {
      @Override
      public void addListener(Packet response) {
        // On error only the shared callback runs, and resultCallback is not invoked for this
        // request.
        if (response.hasError()) {
          callback.invoke(response);
          return;
        }

        io.netty.buffer.ByteBuf buffer = response.getBuffer();
        // Rewinds the buffer so the map is read from the first byte of the response.
        buffer.readerIndex(0);

        Map map = ByteMapReader.readMap(response);

        if (!map.isEmpty()) {
          int zero = ZERO;
        }

        for (DatabaseType t : (Set<DatabaseType>) map.keySet()) {
          int zero = ZERO;
          t.name();
        }

        DatabaseProtoLoader pb = new DatabaseProtoLoader(map, new ZipDecompressor());
        Database$DatabaseProto db = pb.build();
        resultCallback.invoke(db);
      }
    });
  }

}
