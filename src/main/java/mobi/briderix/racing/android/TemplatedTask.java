/*
 * TargetedCommand subclass that passes its receiver, message type and arguments unchanged to the
 * parent constructor.
 */
package mobi.briderix.racing.android;

public class TemplatedTask extends TargetedCommand  {

  public TemplatedTask(Object receiver,
                             MailMessage type, Object...args) {
    super(receiver, type, args);
  }
}
