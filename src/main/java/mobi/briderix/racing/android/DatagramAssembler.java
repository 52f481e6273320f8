/*
 * Splits outgoing messages into UDP fragments and joins incoming fragments back together.
 * sendFragments cuts the message buffer into slices of at most 500 bytes, each behind a 12-byte
 * header, and queues all the packets as one task on the channel's event loop. On the receive side,
 * one assembler per datagram stores fragments by index and counts distinct arrivals in
 * receivedCount. Once every index is filled, assemble joins the fragments in index order, drops
 * the leading int and decodes the rest through the pipeline. release frees the stored buffers and
 * clears the fields.
 */
package mobi.briderix.racing.android;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.socket.DatagramPacket;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DatagramAssembler {
	public int datagramId;
	public int fragmentCount;
	public InetSocketAddress address;
	public AtomicInteger receivedCount = new AtomicInteger();
	public DatagramFragment[] fragments;

	public DatagramAssembler(int datagramId, int fragmentCount, InetSocketAddress address) {
		this.address = address;
		this.datagramId = datagramId;
		this.fragmentCount = fragmentCount;
		this.fragments = new DatagramFragment[fragmentCount];
	}

	/**
	 * Fragments carry no datagram id: one message's fragments are written together, in one task of
	 * the channel's loop (a race's threads send the same method to one client at once).
	 */
	public static void sendFragments(Packet message, final Channel channel, ByteBuf messageBuf) {
		int maxFragmentSize = 500;
		// Rounds up: 1200 readable bytes give 2 full slices plus 200 left over, so 3 fragments
		// numbered 0 to 2; an empty buffer gives 0 fragments and no packets.
		int fragmentCount = messageBuf.readableBytes() / maxFragmentSize;
		int mod = messageBuf.readableBytes() % maxFragmentSize;
		if (mod > 0) {
			fragmentCount++;
		}
		int fragmentId = 0;
		final List<DatagramPacket> packets = new ArrayList<>();

		while (messageBuf.isReadable()) {
			// 512 bytes fit the 12-byte header plus a 500-byte slice.
			ByteBuf buf = Unpooled.buffer(512);

			// Fragment header: message id, fragment count and fragment index
			buf.writeInt(message.getMessageId());
			buf.writeInt(fragmentCount);
			buf.writeInt(fragmentId++);

			// readBytes advances the reader, so the loop ends once the last, possibly shorter,
			// slice is taken.
			ByteBuf dataSlice = messageBuf.readBytes(Math.min(maxFragmentSize, messageBuf.readableBytes()));
			buf.writeBytes(dataSlice);
			dataSlice.release();
			packets.add(new DatagramPacket(buf, message.getRemoteAddress()));
		}
		// Writing inside one event-loop task keeps this message's fragments together, with a
		// single flush at the end.
		channel.eventLoop().execute(() -> {
			for (DatagramPacket packet : packets) {
				channel.write(packet);
			}
			channel.flush();
		});
	}

	public void addFragment(ByteBuf payload) {
		// The fragment reads its index as the payload's first int, so the caller must already have
		// read past the message id and count.
		DatagramFragment fragment = new DatagramFragment(payload);
		int index = DatagramFragment.getIndex(fragment);
		// Out-of-range indices are released and ignored, so they cannot throw or count toward
		// completion.
		if (index < 0 || index >= fragments.length) {
			fragment.release();
			return;
		}
		// Only the first arrival at an index is counted; a repeat replaces the stored fragment but
		// leaves the count unchanged.
		if (fragments[index] == null) {
			receivedCount.incrementAndGet();
		}
		fragments[index] = fragment;
	}

	public Packet assemble(PacketPipeline pipeline) throws Exception {
		if (!isComplete()) {
			throw new Exception("Datagram is not complete: " + receivedCount.get() + "/" + fragmentCount);
		}

		ByteBuf data = Unpooled.buffer();
		// The array is indexed by fragment index, so this joins the slices in send order whatever
		// order they arrived in.
		for (DatagramFragment fragment : fragments) {
			data.writeBytes(DatagramFragment.getData(fragment));
		}

		// Skips the first four bytes of the joined payload before decoding.
		data.readInt();

		Packet message = pipeline.decode(data);
		message.setRemoteAddress(address);

		return message;
	}

	public boolean isComplete() {
		return fragmentCount == receivedCount.get();
	}

	public void release() {
		for (DatagramFragment fragment : fragments) {
			if (fragment != null) {
				fragment.release();
			}
		}
		fragments = null;
		datagramId = 0;
		fragmentCount = 0;
		address = null;
	}

	public static class DatagramFragment implements Comparable<DatagramFragment> {
		public int index;
		public ByteBuf data;

		public DatagramFragment(ByteBuf payload) {
			index = payload.readInt();
			// Copies the bytes left after the index, so the fragment's data no longer depends on
			// the payload's reader position.
			data = payload.copy();
		}

		public static int getIndex(DatagramFragment fragment) {
			return fragment.index;
		}

		public static ByteBuf getData(DatagramFragment fragment) {
			return fragment.data;
		}

		@Override
		public int compareTo(DatagramFragment o) {
			return (index < o.index) ? -1 : ((index == o.index) ? 0 : 1);
		}

		public void release() {
			data.release();
		}

	}
}
