/*
 * Base for ValueWithArgs commands that also carry a MailMessage target. The value and billing
 * arguments go to the parent constructor.
 */
package mobi.briderix.racing.android;

public abstract class TargetedCommand
        extends ValueWithArgs
{
    public TargetedCommand(Object value, MailMessage target, Object ...billing) {
        super(value, billing);
        this.target = target;
    }
    public MailMessage target;
}
