/*
 * Wraps a MessageChannel inside a coroutine job. Sending, receiving, iteration, close and offer go
 * straight to the wrapped channel, while cancellation cancels both the channel and this job.
 * cancel returns early once the job is cancelled, builds a JobCancellationException when given
 * null, and then hands off to cancelInternal.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

public class ChannelDelegate<E>
        extends CoroutineBase<UnitValue>
        implements MessageChannel<E> {
    public final MessageChannel<E> channel;

    @Override
    public void cancelInternal(Throwable cause) {
        // The cause is converted once so that the channel and this job are cancelled with the same
        // exception; the channel is cancelled before the job.
        CancellationException exception = JobBase.toCancellationExceptionDefault(this, cause, null, 1, null);
        this.channel.cancel(exception);
        this.cancelImpl(exception);
    }

    public final MessageChannel<E> getChannel() {
        return this.channel;
    }

    @Override
    public final void cancel(CancellationException cause) {
        if (this.isCancelled()) {
            return;
        }
        // A null cause gets a default exception that carries this job's cancellation message and
        // names this job as its source.
        if (cause == null) {
            cause = new JobCancellationException(JobBase.cancellationMessage(this), null, this);
        }
        this.cancelInternal(cause);
    }

    @Override
    public Object send(E e, Continuation<? super UnitValue> continuation) {
        return this.channel.send(e, continuation);
    }

    @Override
    public Object receive() {
        return this.channel.receive();
    }

    @Override
    public Object receiveOrNull(Continuation<? super E> continuation) {
        return this.channel.receiveOrNull(continuation);
    }

    @Override
    public MessageIterator<E> iterator() {
        return this.channel.iterator();
    }

    @Override
    public boolean close(Throwable cause) {
        return this.channel.close(cause);
    }

    @Override
    public Object offer(E e) {
        return this.channel.offer(e);
    }

    /**
     * parentContext, initParentJob and active go to CoroutineBase; the channel is kept only so
     * that every channel operation can be delegated to it.
     */
    public ChannelDelegate(
            CoroutineContext parentContext,
            MessageChannel<E> channel,
            boolean initParentJob,
            boolean active
    ) {
        super(parentContext, initParentJob, active);
        this.channel = channel;
    }
}
