/*
 * Defines a family of outcome types. Failure, Retry and Cancelled extend CallResult and carry the
 * MailMessage they concern. Idle, Done and Skipped are empty markers, and IdList wraps a list of
 * ids; none of those four extends CallResult.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class CallResult {

  public MailMessage context;

  public CallResult(MailMessage context) {
    this.context = context;
  }

  public MailMessage getContext() {
    return this.context;
  }

  public static class Idle {}
  public static class IdList {
    public List<Long> ids;

    public IdList(List<Long> ids) {
      this.ids = ids;
    }
  }
  public static class Failure extends CallResult {
    public Failure(MailMessage context) {
      super(context);
    }
  }
  public static class Retry extends CallResult {
    public Retry(MailMessage context) {
      super(context);
    }
  }

  public static class Done {}

  public static class Cancelled extends CallResult {
    public Cancelled(MailMessage context) {
      super(context);
    }
  }

  public static class Skipped {}
}
