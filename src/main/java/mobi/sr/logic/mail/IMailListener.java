package mobi.sr.logic.mail;

/**
 * Слушатель почтового ящика: новое письмо, удаление, прочтение, число непрочитанных.
 */
public interface IMailListener {

    void onNewMail(MailMessage mailMessage);

    void onDelete(MailMessage mailMessage);

    void onRead(MailMessage mailMessage);

    void onUnreadedCountChange(int count);
}
