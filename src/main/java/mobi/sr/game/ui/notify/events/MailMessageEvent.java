/*
 * Plain event objects about mail that carry the affected data. Three subclasses reuse the single
 * message field, two classes carry lists instead, and OnUpdateUnreadCountEvent carries nothing and
 * only signals that the unread count changed.
 */
package mobi.sr.game.ui.notify.events;

import java.util.List;

import mobi.sr.logic.mail.MailMessage;

public class MailMessageEvent {

    private MailMessage message;

    public MailMessageEvent(MailMessage message) {
        this.message = message;
    }

    public MailMessage getMessage() {
        return message;
    }

    /**
     * Carries the newly arrived message.
     */
    public static class OnNewMailEvent extends MailMessageEvent {

        public OnNewMailEvent(MailMessage message) {
            super(message);
        }

    }

    public static class OnDeleteMailMessageEvent extends MailMessageEvent {

        public OnDeleteMailMessageEvent(MailMessage removedMessage) {
            super(removedMessage);
        }

    }

    /**
     * Not a MailMessageEvent subclass; it holds the IDs of removed read messages rather than a
     * message.
     */
    public static class OnDeleteReadMailMessageEvent {

        private List<Long> IDs;

        public OnDeleteReadMailMessageEvent(List<Long> IDs) {
            this.IDs = IDs;
        }

        public List<Long> getIDs() {
            return IDs;
        }

    }

    public static class OnReadMailMessageEvent extends MailMessageEvent {

        public OnReadMailMessageEvent(MailMessage message) {
            super(message);
        }

    }

    /**
     * Holds the list of messages marked read at once; the field is package-visible.
     */
    public static class OnReadAllMailMessagesEvent {

        List<MailMessage> messages;

        public OnReadAllMailMessagesEvent(List<MailMessage> messages) {
            this.messages = messages;
        }

        public List<MailMessage> getMessages() {
            return messages;
        }

    }

    public static class OnUpdateUnreadCountEvent {}

}
