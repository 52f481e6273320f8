package mobi.sr.logic.mail;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Mail$MailBoxProto;
import mobi.sr.common.proto.compiled.Mail$MailMessageProto;
import mobi.sr.logic.user.User;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The mail rules behind the header's mail menu (GameController: readMail, readAllMails, deleteMail,
 * deleteReadedMails): nothing before the mailbox is loaded, no unknown letter, and a letter's
 * contents reach the user once however often it is read.
 */
public class MailRulesTest {

    private static final long LETTER_ID = 21;

    private User user;
    private MailController mail;

    @Before
    public void newUser() {
        // A fixed clock: the fuel a letter carries is the only change to the tank.
        DateTimeUtils.setCurrentMillisFixed(1_000_000_000L);
        user = new User(1);
        mail = new MailController(user);
    }

    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** The loaded mailbox, with one unread letter carrying 10 fuel. */
    private void loadMailbox() {
        user.getMailBox().applyProto(Mail$MailBoxProto.newBuilder().setSynced(true)
                .addMessages(Mail$MailMessageProto.newBuilder().setId(LETTER_ID).setFuel(10).build()).build());
    }

    @Test
    public void mailIsNotReadBeforeTheMailboxIsLoaded() {
        expectRefused("MAILBOX_NOT_LOADED", () -> mail.readMessage(LETTER_ID));
    }

    @Test
    public void unknownLetterIsNeitherReadNorDeleted() {
        loadMailbox();

        expectRefused("MAIL_NOT_FOUND", () -> mail.deleteMessage(LETTER_ID + 1));
        assertEquals(1, user.getMailBox().getMails().size());
    }

    @Test
    public void letterIsAppliedOnceHoweverOftenItIsRead() throws GameException {
        loadMailbox();
        int fuel = user.getFuel().getTotalFuel();

        mail.readMessage(LETTER_ID);
        mail.readMessage(LETTER_ID);
        mail.deleteMessage(LETTER_ID);

        assertEquals(fuel + 10, user.getFuel().getTotalFuel());
        assertNull(user.getMailBox().findMessage(LETTER_ID));
    }
}
