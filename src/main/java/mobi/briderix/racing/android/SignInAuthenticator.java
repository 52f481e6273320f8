/*
 * Starts a sign-in for a request and returns the task of a fresh TaskSource, which is handed to an
 * AdIdCompletionListener. The sign-in client is rebuilt on each attempt, from the current activity
 * if there is one and otherwise from the configured application. Only a first attempt that fails
 * with status code 20 is retried. Every other outcome, including any outcome of the retry, is
 * passed on unchanged.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.app.Application;

public final class SignInAuthenticator implements RendererFactory
{
    private static final String TAG = "GamesAuthenticator";

    public final Application application;
    public final ActivityTracker activityHolder;
    public final AppServices config;

    public SignInAuthenticator(Application application, ActivityTracker activityHolder, AppServices config)
    {
        this.application = application;
        this.activityHolder = activityHolder;
        this.config = config;
    }

    @Override
    public final Flow createFrom( final SignInResult request)
    {
        final int signInType = request.getSignInType();
        // Interactive only for sign-in type 0 outside an instant app; any other type, or an
        // instant app, signs in non-interactively.
        final boolean interactive = (signInType == 0 && !InstantAppChecker.isInstantApp2(application));

        Flow task = getSignInClient().signIn(request, interactive);

        // The caller receives this source's task rather than the sign-in task; the completion
        // listener below is given this source.
        TaskSource complete = new TaskSource<>();

        // a suspended service connection on the first attempt gets one retry
        task.continueWithTask(ExecutorProvider.getExecutor(), firstAttempt -> {
            if (!firstAttempt.isSuccessful())
            {
                Exception exception = firstAttempt.getException();

                if ((exception instanceof StatusException2) && (((StatusException2) exception).getStatusCode() == 20))
                {
                    GamesLog.log(TAG, "Service connection suspended during the first sign-in attempt. Trying again.");
                    // Calls getSignInClient again, so the retry uses whichever activity is current
                    // at that moment. This continuation is attached only to the first task, so the
                    // retry happens at most once.
                    return getSignInClient().signIn(request, interactive);
                }
            }
            return firstAttempt;
        }).addOnCompleteListener(ExecutorProvider.getExecutor(), new AdIdCompletionListener(complete));

        return complete.getTask();
    }


    public final HttpClient getSignInClient()
    {
        Activity activity = activityHolder.getCurrentActivity();

        if (activity != null)
        {
            // Falls back to config.application when no activity is current; both paths use
            // config.settings.
            return ConnectionFactory.create(activity, config.settings);
        }
        else
        {
            return ConnectionFactory.create(config.application, config.settings);
        }
    }
}
