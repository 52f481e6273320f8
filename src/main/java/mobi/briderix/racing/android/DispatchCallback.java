/*
 * Task call that keeps a TaskCall.Builder and, on execute, takes that builder's remote call and
 * runs it with the service client and task source.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class DispatchCallback extends TaskCall {

	public final TaskCall.Builder holder;

	public DispatchCallback(TaskCall.Builder holder, AppVersion[] availableFeatures, boolean attributionTagsSupported, int listenerCapacity) {
		// The feature list, attribution-tag flag and listener capacity go straight to TaskCall.
		super(availableFeatures, attributionTagsSupported, listenerCapacity);
		this.holder = holder;
	}

	@Override
	public final void execute(ServiceApi.ServiceRequest client, TaskSource source) throws RemoteException {
		TaskCall.Builder.getRemoteCall(holder).accept(client, source);
	}
}
