/*
 * Adapts responses into a Record by copying name, start and end; onError returns true for every
 * error.
 */
package mobi.briderix.racing.android;

/**
 * Passes a matching successful response or an error on to a task source.
 */
public class TaskResultHandler implements ResponseListener {
	public final ResultFilter filter;
	public final TaskSource<Record> sink;

	public TaskResultHandler(ResultFilter filter, TaskSource<Record> sink) {
		this.filter = filter;
		this.sink = sink;
	}

	@Override
	public boolean onError(Exception error) {
		sink.trySetException(error);
		return true;
	}

	@Override
	public boolean onResult(ResponseData data) {
		if (data.isSuccess() && filter.matches(data)) {
			sink.setResult(Record.builder()
					.setName(data.getName())
					.setEnd(data.getEnd())
					.setStart(data.getStart())
					.build());
			return true;
		}

		// Returning false reports the response as not consumed, and this handler leaves the task
		// uncompleted for failed or non-matching responses.
		return false;
	}
}
