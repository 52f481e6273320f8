/*
 * Watchdog thread that starts itself on construction and waits on a one-count latch for up to the
 * given timeout; if the latch is not counted down in time, or the wait is interrupted, it calls
 * zza on the advertising ID client and marks the fetch finished.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Если adid не удается забрать за установленное время,
 * завершает работу клиента рекламного id
 */
@VisibleForTesting
public final class AdIdWaiter extends Thread {

    public final CountDownLatch latch;
    public final long timeoutMillis;
    /**
     * Held weakly, so if the client has already been collected, finishFetch does nothing and
     * finished stays false.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;
    public boolean finished;

    public AdIdWaiter(AdvertisingIdClient adc, long wait) {
        this.clientRef = new WeakReference<>(adc);
        this.timeoutMillis = wait;
        this.latch = new CountDownLatch(1);
        this.finished = false;
        this.start();
    }

    /**
     * Завершает попытку получить id рекламы
     */
    public final void finishFetch() {
        AdvertisingIdClient client = clientRef.get();
        if (client != null) {
            client.zza();
            this.finished = true;
        }
    }

    @Override
    public final void run() {
        try {
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                finishFetch();
            }

        } catch (InterruptedException e) {
            this.finishFetch();
        }
    }
}
