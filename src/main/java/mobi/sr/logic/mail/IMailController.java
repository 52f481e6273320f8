/*
 * Declares no methods; MailController implements it as a plain marker type.
 */
package mobi.sr.logic.mail;

public interface IMailController {
}
