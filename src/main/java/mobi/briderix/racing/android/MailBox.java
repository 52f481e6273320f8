/*
 * Keeps a player's mail messages, newest added first, together with an unread counter and a loaded
 * flag, and converts them to and from Mail$MailBoxProto. fromProto replaces all state from a
 * proto. The add, remove and mark-read methods keep unreadCount in step by recounting the list
 * through updateUnreadCount. Byte parsing and proto application for ProtoParam go through
 * ProtoCodec2, with sneakyThrow letting checked parse errors escape unchanged.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Mail$MailBoxProto;
import mobi.sr.common.proto.compiled.Mail$MailMessageProto;

public class MailBox implements ProtoParam {

    public int unreadCount = 0;

    public boolean loaded = false;

    public List<MailMessage> messages = null;

    public MailBox() {
        // Wrapped with Collections.synchronizedList, so each single list call takes the list's
        // lock; iterating the list does not take that lock by itself.
        this.messages = Collections.synchronizedList(new ArrayList<MailMessage>());
    }

    @Override
    public Object applyProto(final Object protoType) {
        final Object result = ProtoCodec2.applyProto(this, protoType);

        return result;
    }

    @Override
    public void loadProto(final Object description) {
        this.fromProto((Mail$MailBoxProto) description);
    }

    public void addMessage(final MailMessage message) {
        // contains uses MailMessage.equals to decide what is already present; a duplicate leaves
        // both the list and the count unchanged.
        if (this.messages.contains(message)) {
            return;
        }

        // Index 0 keeps the newest message first. Only an unread message can change the count, so
        // a read one skips the recount.
        this.messages.add(0, message);
        if (!message.isReaded()) {
            this.updateUnreadCount();
        }
    }

    /**
     * Removes every message with this id, not just the first, recounting after each removal; an
     * unknown id changes nothing.
     */
    public void removeMessage(final long id) {
        final Iterator<MailMessage> iter = this.messages.iterator();
        while (iter.hasNext()) {
            if (iter.next().getId() == id) {
                iter.remove();
                this.updateUnreadCount();
            }
        }
    }

    /**
     * Drops all read messages and returns their ids in list order. unreadCount is not recomputed
     * because only read messages are removed.
     */
    public List<Long> removeReadIds() {
        final List<Long> result = new LinkedList<Long>();
        final Iterator<MailMessage> iter = this.messages.iterator();

        while (iter.hasNext()) {
            final MailMessage message = iter.next();
            if (!message.isReaded()) {
                continue;
            }
            result.add(message.getId());
            iter.remove();
        }

        return result;
    }

    public void fromProto(final Mail$MailBoxProto proto) {
        // Clearing first makes the proto's mails replace the old ones rather than join them.
        this.reset();

        this.loaded = proto.getIsLoaded();
        this.unreadCount = 0;

        // Messages are appended in proto order, unlike addMessage, and unread ones are counted
        // here; for example, three mails with one unread give unreadCount 1.
        for (final Mail$MailMessageProto mailProto : proto.getMailsList()) {
            final MailMessage message = MailMessage.fromProto(mailProto);
            if (!message.isReaded()) {
                this.unreadCount++;
            }
            this.messages.add(message);
        }
    }

    /**
     * Linear search that returns the first message with the id, or null.
     */
    public MailMessage findMessage(final long id) {
        for (final MailMessage message : this.messages) {
            if (message.getId() == id) {
                return message;
            }
        }

        return null;
    }

    /**
     * Returns the live list, so changes made through it skip the duplicate check and the unread
     * recount.
     */
    public List<MailMessage> getMessages() {
        return this.messages;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public Mail$MailBoxProto parseProto(final byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Mail$MailBoxProto.parseFrom(bytes);
    }

    /**
     * Collects the messages that were unread before every message is marked read, so the result
     * holds only the newly read ones; with 5 messages of which 2 are unread, it returns those 2
     * and unreadCount becomes 0.
     */
    public List<MailMessage> markAllRead() {
        final List<MailMessage> result = new LinkedList<MailMessage>();

        for (MailMessage message : this.messages) {
            if (!message.isReaded()) {
                result.add(message);
            }
            message.setReaded(true);
        }

        this.updateUnreadCount();

        return result;
    }

    /**
     * Marks only the first message with the id and returns it, or null when none matches, in which
     * case the count is left as is.
     */
    public MailMessage markRead(final long id) {
        for (MailMessage message : this.messages) {
            if (message.getId() == id) {
                message.setReaded(true);
                this.updateUnreadCount();
                return message;
            }
        }

        return null;
    }

    @Override
    public Object parseBytes(final byte[] bytes) {

        Object result = null;

        try {
            // Any Throwable from parsing, including a checked InvalidProtocolBufferException, is
            // rethrown unchanged through sneakyThrow, because this method declares no checked
            // exceptions.
            result = ProtoCodec2.parseBytes(this, bytes);
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }

        return result;

    }

    @Override
    public Mail$MailBoxProto toProto() {
        final Mail$MailBoxProto.Builder builder = Mail$MailBoxProto.newBuilder();
        builder.setIsLoaded(this.loaded);
        for (MailMessage message : this.messages) {
            builder.addMails(message.toProto());
        }
        return builder.build();
    }

    @Override
    public void reset() {
        // Clears the shared list in place instead of replacing it, so references from getMessages
        // stay valid.
        this.messages.clear();
        this.unreadCount = 0;
        this.loaded = false;
    }

    /**
     * Counts the messages not marked read; read flags [false, true, false] give 2.
     */
    public void updateUnreadCount() {
        int unreadCount = 0;
        for (MailMessage message : this.messages) {
            if (message.isReaded()) {
                continue;
            }
            unreadCount++;
        }

        if (this.unreadCount != unreadCount) {
            this.unreadCount = unreadCount;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
