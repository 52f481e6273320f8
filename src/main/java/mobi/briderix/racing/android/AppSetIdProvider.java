package mobi.briderix.racing.android;

import android.content.Context;

/**
  * Provides the app set ID, falling back to a second client when the primary one is unavailable.
  */
public final class AppSetIdProvider implements TaskProvider {

    public final TaskProvider primary;
    public final TaskProvider fallback;

    public AppSetIdProvider(Context context) {
        primary = new AppSetClient(context, ServiceOptions.getDefault());
        fallback = FallbackAppSetClient.create(context);
    }

    @Override
    public final Flow<AppSetIdInfo> getTask() {
        Flow<AppSetIdInfo> task = primary.getTask();
        return task.continueWith(
                // Successful and cancelled results pass through; known status codes either go to the
                // fallback client or become an error.
                result -> {
                    // Success and cancellation pass through unchanged.
                    if (result.isSuccessful() || result.isCanceled()) {
                        return result;
                    }

                    if (result.getException() instanceof StatusException2) {
                        switch (((StatusException2) result.getException()).getStatusCode()) {
                            // These status codes retry through the fallback client, and its task
                            // replaces the failed result.
                            case 43001:
                            case 43002:
                            case 43003:
                            case 17:
                                return fallback.getTask();

                            // Codes 43000 and 15 become a new exception with a fixed message, and
                            // the original exception is dropped.
                            case 43000:
                                return Tasks2.forException(
                                        new Exception("Failed to get app set ID due to an internal error. Please try again later."));

                            case 15:
                                return Tasks2.forException(
                                        new Exception("The operation to get app set ID timed out. Please try again later."));
                        }
                    }

                    // Any other failure, including exceptions that are not StatusException2, is
                    // returned as is.
                    return result;
                });
    }
}
