/*
 * Keeps a list of topic strings and converts it to and from the user topics protobuf message.
 * loadProto casts the incoming object and copies its topics, toProto builds a new message from the
 * list, and parseProto decodes bytes. applyProto and parseBytes delegate to ProtoCodec2 with this
 * object.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.User$UserTopicsProto;

public class UserTopicsSerializer implements ProtoParam {
	public List<String> topics = new ArrayList<>();

	@Override
	public Object applyProto(Object proto) {
		return ProtoCodec2.applyProto(this, proto);
	}

	@Override
	public void loadProto(Object proto) {
		// Any object that is not this message type fails the cast with ClassCastException.
		fromProto((User$UserTopicsProto) proto);
	}

	public void fromProto(User$UserTopicsProto proto) {
		setTopics(proto.getTopicsList());
	}

	public List<String> getTopics() {
		return topics;
	}

	@Override
	public User$UserTopicsProto parseProto(byte[] buffer) throws InvalidProtocolBufferException {
		return User$UserTopicsProto.parseFrom(buffer);
	}

	/**
	 * Clears and refills the same list object, so references from getTopics stay valid; a null
	 * argument throws after the list is already cleared.
	 */
	public void setTopics(List<String> topics) {
		this.topics.clear();
		this.topics.addAll(topics);
	}

	@Override
	public User$UserTopicsProto toProto() {
		User$UserTopicsProto.Builder proto = User$UserTopicsProto.newBuilder();
		proto.addAllTopics(topics);
		return proto.build();
	}

	@Override
	public Object parseBytes(byte[] bytes) {
		try {
			return ProtoCodec2.parseBytes(this, bytes);
		} catch (Throwable thrown) {
			// Checked exceptions pass through as they are, without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked at runtime, so the original throwable is thrown unchanged.
		throw (T) thrown;
	}

}
