/*
 * Connects to the cloud messaging service when it is constructed and, once connected, requests
 * tokens. The constructor reads the project number from resources and starts an asynchronous
 * prepare call. On success, onConnected stores the handler and sets ready. requestToken needs that
 * handler, so callers should check isReady first.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public class CloudMessageClient {

    public Requests.Handler2 taskClient;
    public boolean ready;

    public CloudMessageClient(Context context) {
        // Long.parseLong throws NumberFormatException if the resource string is not a decimal
        // number.
        final long cloudProjectNumber =
                Long.parseLong(context.getResources().getString(R.string.cloud_project_number));

        Requests.Sample request = Requests.Sample.builder()
                .setCloudProjectNumber(cloudProjectNumber)
                .build();
        final CloudMessageClient self = this;
        AppServiceLocator.getAppServices(context).prepare(request)
                .addOnSuccessListener(client -> self.onConnected(client))
                .addOnFailureListener(error -> error.getMessage());
    }

    /**
     * Precondition: onConnected has already run. Before that, taskClient is null.
     */
    public void requestToken(String senderId, CompletionListener2<Requests.Label2> callback) {
        taskClient.handle(Requests.RegionConfig.builder()
                .setLabel(senderId)
                .build()).addOnCompleteListener(callback);
    }

    public boolean isReady() {
        return ready;
    }

    public final void onConnected(Requests.Handler2 client) {
        this.taskClient = client;
        this.ready = true;
    }

}
