/*
 * Keeps a context, two executors and three further collaborators, and returns them through the
 * single-letter methods of the interfaces it implements. A listener is stored with a(i). b() then
 * builds a billing client on the report executor, with pending purchases enabled and an empty
 * purchase listener, and starts its connection with a BillingSetupListener. If no listener has
 * been stored, b() does nothing.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.concurrent.Executor;

public class MetricaInitializer implements com.yandex.metrica.impl.ob.k, com.yandex.metrica.impl.ob.j {

    public final Context mContext;
    public final Executor mIoExecutor;
    public final Executor mReportExecutor;
    public final com.yandex.metrica.impl.ob.l mConfigProvider;
    public final com.yandex.metrica.impl.ob.o mServiceProvider;
    public final com.yandex.metrica.impl.ob.m mClientProvider;

    public com.yandex.metrica.impl.ob.i mListener;

    /**
     * The first executor becomes the IO executor returned by a(), and the second becomes the
     * report executor returned by c().
     */
    public MetricaInitializer(Context context,
                              Executor executor,
                              Executor executor1,
                              com.yandex.metrica.impl.ob.l mConfigProvider,
                              com.yandex.metrica.impl.ob.o mServiceProvider,
                              com.yandex.metrica.impl.ob.m mClientProvider) {
        mContext = context;
        mIoExecutor = executor;
        mReportExecutor = executor1;
        this.mConfigProvider = mConfigProvider;
        this.mServiceProvider = mServiceProvider;
        this.mClientProvider = mClientProvider;
    }

    /**
     * Static accessors that the anonymous task below uses to reach the outer instance's fields.
     */
    public static Context getContext(MetricaInitializer initializer) {
        return initializer.mContext;
    }

    public static Executor getIoExecutor(MetricaInitializer initializer) {
        return initializer.mIoExecutor;
    }

    public static Executor getReportExecutor(MetricaInitializer initializer) {
        return initializer.mReportExecutor;
    }

    @Override
    public Executor a() {
        return mIoExecutor;
    }

    @Override
    public Executor c() {
        return mReportExecutor;
    }

    @Override
    public com.yandex.metrica.impl.ob.m d() {
        return mClientProvider;
    }

    @Override
    public com.yandex.metrica.impl.ob.l e() {
        return mConfigProvider;
    }

    @Override
    public com.yandex.metrica.impl.ob.o f() {
        return mServiceProvider;
    }

    /**
     * Synchronized setter; a later call replaces the stored listener.
     */
    @Override
    public synchronized void a(com.yandex.metrica.impl.ob.i iVar) {
        mListener = iVar;
    }

    @Override
    public void b() throws Throwable {
        // Read once into a final local, so the task uses the listener present when b() was called
        // even if it is replaced before the task runs.
        final com.yandex.metrica.impl.ob.i listener = mListener;
        if (listener != null) {
            mReportExecutor.execute(new SafeTask() {
                @Override
                public void runSafely() {
                    final BillingClient billingClient = BillingClient
                            .newBuilder(getContext(MetricaInitializer.this))
                            .setListener(new EmptyPurchaseListener())
                            .enablePendingPurchases()
                            .build();

                    // The setup listener receives the captured listener, both executors, the
                    // client, this initializer and a wrapper around the same client.
                    billingClient.startConnection(new BillingSetupListener(
                            listener,
                            getIoExecutor(MetricaInitializer.this),
                            getReportExecutor(MetricaInitializer.this),
                            billingClient,
                            MetricaInitializer.this,
                            new BillingClientWrapper(billingClient)));
                }
            });
        }
    }
}
