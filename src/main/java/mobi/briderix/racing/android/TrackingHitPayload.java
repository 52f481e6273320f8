/*
 * A channel tied to a tag container that builds measurements and fills gaps in hit data.
 * createMeasurement seeds a Measurement with two data objects from the container and notifies
 * listeners. onTrack copies a container value into the hit when its zze value is empty. Only when
 * forceDefaults is on does it also copy two app-info values, and only when zzd is empty.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzbd;
import com.google.android.gms.internal.gtm.zzbh;
import com.google.android.gms.internal.gtm.zzbu;

import java.util.ListIterator;

public class TrackingHitPayload extends EventChannel {

    public final zzbu tagContainer;
    public boolean forceDefaults;

    public TrackingHitPayload(zzbu container) {
        super(container.zzd(), container.zzr());
        this.tagContainer = container;
    }

    public final Measurement createMeasurement() {
        Measurement measurement = new Measurement(this.tracker);
        measurement.addData(this.tagContainer.zzh().zza());
        measurement.addData(this.tagContainer.zzk().zza());
        this.notifyListeners(measurement);
        return measurement;
    }

    // Replaces any pending delivery for the same path with a new one.
    public final void setPath(String path) {
        Checks.checkNotEmpty(path);
        Uri uri = PathDelivery.buildUri(path);
        ListIterator iterator = this.tracker.getDeliveries().listIterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator so the list can change mid-loop, and every
            // matching delivery is removed, not just the first.
            if (uri.equals(((PendingDelivery)iterator.next()).getUri())) {
                iterator.remove();
            }
        }
        this.tracker.getDeliveries().add(new PathDelivery(this.tagContainer, path));
    }

    public final void setForceDefaults(boolean forceDefaults) {
        this.forceDefaults = forceDefaults;
    }

    @Override
    public final void onTrack(Measurement measurement) {
        zzbd hitData = (zzbd)measurement.getData(zzbd.class);
        if (TextUtils.isEmpty(hitData.zze())) {
            hitData.zzj(this.tagContainer.zzi().zzb());
        }

        // forceDefaults starts false, so app info is filled in only after setForceDefaults(true).
        if (this.forceDefaults && TextUtils.isEmpty(hitData.zzd())) {
            zzbh appInfo = this.tagContainer.zze();
            hitData.zzi(appInfo.zza());
            hitData.zzh(appInfo.zzb());
        }

    }

    public final zzbu getTagContainer() {
        return this.tagContainer;
    }
}
