package mobi.briderix.racing.android;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/** Creates touch listeners that log an event when a mapped view is touched. */
public final class ImpressionTracker {
    public static final ImpressionTracker INSTANCE = new ImpressionTracker();

    /**
     * Creates a new touch listener that wraps the host view's existing touch listener and logs
     * an event on touch up. Returns {@code null} on failure.
     */
    public static final MappedTouchListener createListener(
            Mapping mapping, View rootView, View hostView) {
        // When CrashShield ignores this class, no listener is created and callers get null.
        if (CrashShield.isIgnored(ImpressionTracker.class)) {
            return null;
        }
        try {
            Checks2.checkNotNull(mapping, "mapping");
            Checks2.checkNotNull(rootView, "rootView");
            Checks2.checkNotNull(hostView, "hostView");
            return new MappedTouchListener(mapping, rootView, hostView);
        } catch (final Throwable t) {
            CrashShield.report(t, ImpressionTracker.class);
            return null;
        }
    }

    /**
     * Logs the mapped event on touch up and then passes the touch on to the listener the host
     * view had before.
     */
    public static final class MappedTouchListener implements View.OnTouchListener {
        public boolean enabled;
        public final View.OnTouchListener delegate;
        /**
         * The views are held weakly, so the listener does not keep them alive; onTouch copes with
         * either one having been collected.
         */
        public final WeakReference<View> rootViewRef;
        public final WeakReference<View> hostViewRef;
        public final Mapping mapping;

        public MappedTouchListener(Mapping mapping, View rootView, View hostView) {
            Checks2.checkNotNull(mapping, "mapping");
            Checks2.checkNotNull(rootView, "rootView");
            Checks2.checkNotNull(hostView, "hostView");
            this.mapping = mapping;
            this.hostViewRef = new WeakReference<>(hostView);
            this.rootViewRef = new WeakReference<>(rootView);

            // Captured once, at construction: the touch listener the host view had at that moment.
            delegate = ViewUtils.getExistingOnTouchListener(hostView);
            enabled = true;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Checks2.checkNotNull(view, "view");
            Checks2.checkNotNull(motionEvent, "motionEvent");

            // If either view has been collected, no event is logged, but the touch still reaches
            // the delegate.
            View rootView = rootViewRef.get();
            View hostView = hostViewRef.get();
            // Always emit event on action up.
            if (rootView != null && hostView != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                ClickEventLogger.logEvent(mapping, rootView, hostView);
            }
            // With no delegate, the touch is reported as not consumed.
            return delegate != null && delegate.onTouch(view, motionEvent);
        }
    }
}
