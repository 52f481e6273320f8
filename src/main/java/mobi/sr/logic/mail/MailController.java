/*
 * Applies mail actions to the MailBox reached through user.getMailBox(). Each public method first
 * requires the box to be synced and throws GameException MAILBOX_NOT_LOADED otherwise. Reading or
 * collecting an unread message applies it to the user with applyTo. For market-sell attachments it
 * also raises a MARKET_SELL_SUCCESS contract event carrying the sold count. Deleting runs the read
 * path first, so an unread message is applied before it is removed.
 */
package mobi.sr.logic.mail;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.AttachmentType;
import mobi.sr.common.proto.compiled.Mail$MarketSellData;

import java.util.List;

import mobi.sr.logic.contract.ContractTaskEventType;
import mobi.sr.logic.contract.ContractTaskParam;
import mobi.sr.logic.user.User;

public class MailController implements IMailController {
    private final User user;

    public MailController(User user) {
        this.user = user;
    }

    public void deleteMessage(long messageId) throws GameException {
        if (user.getMailBox().isSynced() == false) {
            throw new GameException("MAILBOX_NOT_LOADED");
        }

        // Reading first applies an unread message before it is removed; an unknown id throws
        // MAIL_NOT_FOUND here, so nothing is removed.
        this.readMessage(messageId);
        user.getMailBox().removeMessage(messageId);
    }

    public MailMessage readMessage(long messageId) throws GameException {
        if (user.getMailBox().isSynced() == false) {
            throw new GameException("MAILBOX_NOT_LOADED");
        }
        
        MailMessage msg = user.getMailBox().findMessage(messageId);
        if (msg == null) {
            throw new GameException("MAIL_NOT_FOUND");
        }
        
        // Only an unread message is applied, so reading the same mail twice never applies it
        // twice; an already read one is just returned.
        if (msg.isRead() == false) {
            msg = user.getMailBox().readMessage(messageId);
            msg.applyTo(user);
            if(msg.getAttachmentType() == AttachmentType.ATTACHMENT_MARKET_SELL){
                try {
                    // A parse failure is printed and swallowed, so the message stays read and
                    // applied but no contract event is sent.
                    int count = Mail$MarketSellData.parseFrom(msg.getAttachment()).getCount();
                    user.dispatchContractEvent(ContractTaskEventType.MARKET_SELL_SUCCESS
                            .createEvent(new ContractTaskParam(user).setCount(count)));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
        return msg;
    }

    public List<Long> getMessageIds() throws GameException {
        if (user.getMailBox().isSynced() == false) {
            throw new GameException("MAILBOX_NOT_LOADED");
        }
        // The ids returned are only those of read messages, and those messages are dropped from
        // the box at the same time.
        return user.getMailBox().purgeDeleted();
    }

    /**
     * A mail can be sent once the mailbox is loaded.
     */
    public void sendMail(MailMessage message) throws GameException {
        if (user.getMailBox().isSynced() == false) {
            throw new GameException("MAILBOX_NOT_LOADED");
        }
    }

    public void addMessage(MailMessage message) throws GameException {
        if (user.getMailBox().isSynced() == false) {
            throw new GameException("MAILBOX_NOT_LOADED");
        }

        user.getMailBox().addMessage(message);
    }

    public List<MailMessage> collectMessages() throws GameException {
        if (user.getMailBox().isSynced() == false) {
            throw new GameException("MAILBOX_NOT_LOADED");
        }

        // takeUnread marks everything read before the loop, so readMessage cannot apply these
        // messages again later.
        List<MailMessage> unread = user.getMailBox().takeUnread();
        int count = 0;
        for (MailMessage msg : unread) {
            msg.applyTo(user);
            if (msg.getAttachmentType() == AttachmentType.ATTACHMENT_MARKET_SELL) {
                try {
                    count += Mail$MarketSellData.parseFrom(msg.getAttachment()).getCount();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }

        // Sends one event per call with the summed count, e.g. two market-sell mails with counts 3
        // and 2 give a single event with count 5; the event is sent even when the count is 0.
        user.dispatchContractEvent(ContractTaskEventType.MARKET_SELL_SUCCESS
                .createEvent(new ContractTaskParam(user).setCount(count)));

        return unread;
    }
}
