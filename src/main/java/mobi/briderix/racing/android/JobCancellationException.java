/*
 * Cancellation exception that carries the job it refers to and compares by message, job and cause.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
   /**
    * The field is transient, so the job is left out of serialized forms.
    */
   public final transient JobHandle job;

   public JobCancellationException(String message, Throwable cause, JobHandle job) {
      super(message);
      this.job = job;
      // initCause runs only for a non-null cause; otherwise getCause stays null.
      if (cause != null) {
         this.initCause(cause);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (other != this) {
         if (other instanceof JobCancellationException) {
            JobCancellationException that = (JobCancellationException)other;
            if (Checks2.areEqual(that.getMessage(), this.getMessage()) && Checks2.areEqual(that.job, this.job) && Checks2.areEqual(that.getCause(), this.getCause())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public Throwable fillInStackTrace() {
      // Records an empty stack trace instead of capturing one, which keeps creating these
      // exceptions cheap.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   @Override
   public int hashCode() {
      String message = this.getMessage();
      Checks2.checkNotNull(message);
      Throwable cause = this.getCause();
      // With no cause, a message hash of 2 and a job hash of 3, this gives 0 + (2*31 + 3)*31 =
      // 2015.
      return (cause != null ? cause.hashCode() : 0) + ((message.hashCode() * 31 + this.job.hashCode()) * 31);
   }

   @Override
   public String toString() {
      return super.toString() + "; job=" + this.job;
   }
}
