/*
 * Subclass of TargetedCommand that only passes its target, mail context and arguments to the
 * parent constructor.
 */
package mobi.briderix.racing.android;

public class DatabaseCall extends TargetedCommand {
    public DatabaseCall(Object o, MailMessage callContext, Object... args) {
        super(o, callContext, args);
    }
}
