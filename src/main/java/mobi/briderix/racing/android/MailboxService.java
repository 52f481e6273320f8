/*
 * Runs the player's mailbox operations on top of player.getMail(). Until the mail is loaded, each
 * public operation except onMailLoaded and notifyChanged throws CarIdException MAILBOX_NOT_LOADED.
 * Reading a message, singly in openMail or all at once in collectAttachments, marks it read,
 * applies it to the player and dispatches activity events. Market-sell attachments also carry a
 * protobuf item count and their dropbox money into a MARKET_SELL_SUCCESS record. changeListener
 * runs through notifyChanged when a read message requests a rating.
 */
package mobi.briderix.racing.android;

import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Mail$MailCounterProto;

public class MailboxService {

    /** Данные игрока */
    public final User player;

    /** Слушатель изменений в данных почты */
    public Runnable changeListener;

    /**
     * Конструктор
     */
    public MailboxService(User player) {
        this.player = player;
    }

    public void onMailLoaded(MailMessage message) throws CarIdException {
        // по умолчанию ничего не делаем
    }

    /**
     * Удалить письмо
     * @param id идентификатор письма
     */
    public void removeMail(long id) throws CarIdException {
        if (!player.getMail().isLoaded()) {
            throw new CarIdException("MAILBOX_NOT_LOADED");
        }

        // перед удалением письмо открывается
        openMail(id);
        // This line is reached only when openMail succeeded. An unknown id has already thrown
        // MAIL_NOT_FOUND there, and an unread message has already been applied to the player and
        // its events dispatched before it is removed.
        player.getMail().removeMessage(id);
    }

    /**
     * Получить идентификаторы полученной почты
     * @return список идентификаторов писем
     */
    public List<Long> getMailIds() throws CarIdException {
        if (!player.getMail().isLoaded()) {
            throw new CarIdException("MAILBOX_NOT_LOADED");
        }

        return player.getMail().removeReadIds();
    }

    /**
     * Сохранить почту
     */
    public void storeMail(MailMessage message) throws CarIdException {
        if (!player.getMail().isLoaded()) {
            throw new CarIdException("MAILBOX_NOT_LOADED");
        }

        player.getMail().addMessage(message);
    }

    public List<MailMessage> collectAttachments(
            core.common.lib.util.ResultCallback<Exception> callback
    ) throws CarIdException {
        if (!player.getMail().isLoaded()) {
            throw new CarIdException("MAILBOX_NOT_LOADED");
        }

        List<MailMessage> mail = player.getMail().markAllRead();
        Money recoveredMoney = Money.builder().build();
        boolean changed = false;
        int count = 0;
        for (MailMessage message : mail) {
            // Each message gets the callback as its error handler before it is applied to the
            // player.
            message.setErrorHandler(callback);
            message.applyTo(player);
            if (message.getAttachmentType() == AttachmentType.ATTACHMENT_MARKET_SELL) {
                try {
                    Mail$MailCounterProto mailCounterProto =
                            Mail$MailCounterProto.parseFrom(message.getAttachments());
                    count += mailCounterProto.getCount();
                    recoveredMoney.add(message.getDropbox());
                } catch (InvalidProtocolBufferException exception) {
                    ErrorReporter.report(exception);
                }
            }

            // Once changed is true, the || short-circuits, so requestsRatingOnRead is not asked of
            // later messages, and the listener runs at most once after the loop.
            changed = changed || message.requestsRatingOnRead();
        }

        if (changed) {
            notifyChanged();
        }

        // The market-sell record is dispatched on every call, even when no message was a market
        // sale and count stays 0. For example, counts 3 and 2 give count 5, with both dropboxes
        // summed in recoveredMoney.
        final SelfReferencingTask activityRecord =
                ActivityType2.MARKET_SELL_SUCCESS
                        .createRecord(new RaceParams(player)
                                .setCount(count));
        activityRecord.put(
                "market_movement_of_money",
                recoveredMoney
        );
        player.dispatchContractEvent(
                activityRecord
        );
        player.dispatchEvent(
                new ItemBuilder(ActivityType2.MAIL, player)
                        .put("readed_message_count", mail.size())
        );
        return mail;
    }

    /**
     * Прочитать сообщение
     * @param id письма
     */
    public MailMessage openMail(long id) throws CarIdException {
        if (!player.getMail().isLoaded()) {
            throw new CarIdException("MAILBOX_NOT_LOADED");
        }

        MailMessage message = null;
        MailMessage tmp = player.getMail().findMessage(id);

        if (tmp == null) {
            throw new CarIdException("MAIL_NOT_FOUND");
        } else if (tmp.isReaded()) {
            message = tmp;
        } else {
            message = player.getMail().markRead(id);
            message.applyTo(player);
            if (message.getAttachmentType() == AttachmentType.ATTACHMENT_MARKET_SELL) {
                try {
                    Mail$MailCounterProto mailCounterProto =
                            Mail$MailCounterProto.parseFrom(message.getAttachments());
                    int count = mailCounterProto.getCount();
                    // Unlike collectAttachments, each market sale here gets its own record,
                    // holding a copy of that message's dropbox.
                    final SelfReferencingTask activityRecord =
                            ActivityType2.MARKET_SELL_SUCCESS
                                    .createRecord(new RaceParams(player)
                                            .setCount(count));
                    activityRecord.put(
                            "market_movement_of_money",
                            message.getDropbox().copy()
                    );
                    player.dispatchContractEvent(activityRecord);
                } catch (InvalidProtocolBufferException exception) {
                    ErrorReporter.report(exception);
                }
            }

            // Each opened unread mail reports exactly one read message.
            player.dispatchEvent(
                    new ItemBuilder(ActivityType2.MAIL, player)
                            .put("readed_message_count", 1)
            );

            if (message.requestsRatingOnRead()) {
                notifyChanged();
            }
        }

        return message;
    }

    /**
     * Уведомляет слушателя, что почта обновилась
     */
    public final void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }
}
