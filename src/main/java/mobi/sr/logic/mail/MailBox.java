/*
 * Stores a user's mail in a synchronized list, newest first when messages are added one at a time,
 * together with a cached unread count and a synced flag. Methods that mark messages read, or that
 * remove or add unread ones, call recountUnread so unreadCount tracks the list; applyProto counts
 * while loading instead. The synced flag only comes from the proto: clear resets it to false, and
 * MailController refuses to work on a box that is not synced.
 */
package mobi.sr.logic.mail;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Mail$MailBoxProto;
import mobi.sr.common.proto.compiled.Mail$MailMessageProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MailBox implements ProtoConvertor {

    private int unreadCount = 0;
    private boolean synced = false;
    private List<MailMessage> messages;

    public MailBox() {
        this.messages = null;
        this.messages = Collections.synchronizedList(new ArrayList<MailMessage>());
    }

    /**
     * Returns the messages that were unread and marks every message read, so the recount that
     * follows drops unreadCount to 0.
     */
    public List<MailMessage> takeUnread() {
        List<MailMessage> unread = new LinkedList<>();
        for (MailMessage msg : messages) {
            if (msg.isRead() == false){
                unread.add(msg);
            }
            msg.setRead(true);
        }
        recountUnread();
        return unread;
    }


    @Override
    public void reset() {
        clear();
    }
    public void clear() {
        messages.clear();
        unreadCount = 0;
        synced = false;
    }

    /**
     * Recomputes from scratch by scanning all messages rather than adjusting by one, so the count
     * is correct after any mix of changes.
     */
    public void recountUnread() {
        int unreadCount = 0;
        for (MailMessage msg : messages) {
            if (msg.isRead() == false) {
                unreadCount++;
            }
        }

        if (this.unreadCount != unreadCount) {
            this.unreadCount = unreadCount;
        }
    }

    /**
     * Removes every message with this id, not just the first, and recounts after each removal.
     */
    public void removeMessage(long id) {
        Iterator<MailMessage> mailBoxIterator = messages.iterator();
        while (mailBoxIterator.hasNext()) {
            MailMessage msg = mailBoxIterator.next();
            if (msg.getId() == id) {
                mailBoxIterator.remove();
                recountUnread();
            }
        }
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((Mail$MailBoxProto) proto);
    }

    /**
     * Marks only the first message with this id and returns it, or null when none matches.
     */
    public MailMessage readMessage(long id) {
        for (MailMessage msg : messages) {
            if (msg.getId() == id) {
                msg.setRead(true);
                recountUnread();
                return msg;
            }
        }
        return null;
    }

    // Removes the read messages and returns their ids.
    public List<Long> purgeDeleted() {
        // No recount is needed because only read messages leave the box, so the unread number
        // cannot change.
        List<Long> ids = new LinkedList<>();

        Iterator<MailMessage> mailBoxIterator = messages.iterator();
        while (mailBoxIterator.hasNext()) {
            MailMessage mm = mailBoxIterator.next();
            if (mm.isRead() == true) {
                ids.add(mm.getId());
                mailBoxIterator.remove();
            }
        }
        return ids;
    }

    public List<MailMessage> getMails() {
        return messages;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isSynced() {
        return synced;
    }

    public MailMessage findMessage(long messageId) {
        for (MailMessage msg : messages) {
            if (msg.getId() == messageId) {
                return msg;
            }
        }
        return null;
    }

    /**
     * Duplicates are judged by MailMessage equality through contains. A new message goes to index
     * 0, and only an unread one needs a recount, since a read one leaves the count unchanged.
     */
    public void addMessage(MailMessage message) {
        if (!messages.contains(message)) {
            messages.add(0, message);
            if (message.isRead() == false) {
                recountUnread();
            }
        }
    }

    @Override
    public Mail$MailBoxProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Mail$MailBoxProto.parseFrom(data);
    }

    /**
     * Unlike addMessage, this appends in proto order, so the list keeps the order toProto wrote it
     * in.
     */
    public void applyProto(Mail$MailBoxProto proto) {
        clear();

        synced = proto.getSynced();
        unreadCount = 0;

        for (Mail$MailMessageProto msgProto : proto.getMessagesList()) {
            MailMessage msg = MailMessage.fromData(msgProto);
            if (msg.isRead() == false) {
                unreadCount++;
            }
            messages.add(msg);
        }
    }

    /**
     * unreadCount is not written; applyProto derives it again from the messages' read flags.
     */
    public Mail$MailBoxProto toProto() {
        Mail$MailBoxProto.Builder builder = Mail$MailBoxProto.newBuilder();
        builder.setSynced(synced);
        for (MailMessage mailMessage : messages){
            builder.addMessages(mailMessage.toProto());
        }
        return builder.build();
    }
}
