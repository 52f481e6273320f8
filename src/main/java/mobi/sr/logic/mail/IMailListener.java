package mobi.sr.logic.mail;

/**
 * Declares no methods in the shown code.
 */
public interface IMailListener {
}
