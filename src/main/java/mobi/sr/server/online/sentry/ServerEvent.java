/*
 * Lists server lifecycle events, each with a description and two flags that
 * SentryController.serverEvent reads: recordBreadcrumb adds the description as an INFO breadcrumb,
 * and capture sends it to Sentry as a message.
 */
package mobi.sr.server.online.sentry;

public enum ServerEvent {

	/**
	 * Online and offline events are both recorded as breadcrumbs and captured; the init events are
	 * only captured.
	 */
	SERVER_ONLINE("Server is online", true, true),
	SERVER_OFFLINE("Server is offline", true, true),
	SERVER_INIT_START("Init start", false, true),
	SERVER_INIT_END("Init end", false, true);

	// Описание события
	private final String description;

	// Записать это событие в БД Сентри
	private final boolean capture;

	// Записать это событие в трассировку Сентри ?
	private final boolean recordBreadcrumb;

	/**
	 * Both shorter constructors set recordBreadcrumb to false; this one also sets capture to true.
	 */
	ServerEvent(String description) {
		this.description = description;
		this.capture = true;
		this.recordBreadcrumb = false;
	}

    public String getDescription() {
        return description;
    }

    public boolean isCapture() {
        return capture;
    }

    public boolean isRecordBreadcrumb() {
        return recordBreadcrumb;
    }

    ServerEvent(String description, boolean capture) {
		this.description = description;
		this.capture = capture;
		this.recordBreadcrumb = false;
	}

	ServerEvent(String description, boolean capture, boolean recordBreadcrumb) {
		this.description = description;
		this.capture = capture;
		this.recordBreadcrumb = recordBreadcrumb;
	}
}
