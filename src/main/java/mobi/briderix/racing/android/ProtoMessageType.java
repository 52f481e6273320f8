/*
 * Interface that limits WorldDataObject to protobuf lite message types and adds no members.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;

public interface ProtoMessageType<P extends GeneratedMessageLite> extends WorldDataObject<P> {
}
