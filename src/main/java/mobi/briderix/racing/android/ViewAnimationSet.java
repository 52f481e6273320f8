/*
 * Groups several view animations so they start together with a shared delay, interpolator and
 * listener, and reports the group's start and end to one ViewCallback. The internal listener turns
 * the first child start into onRefresh and the last child end into onDetach, then resets the set
 * so it can start again. Configuration calls are ignored once the set has started, except
 * playAfter.
 */
package mobi.briderix.racing.android;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimationSet {
    public boolean mStarted;
    /**
     * -1 means no shared delay; start overrides each animation's own delay only when this value is
     * zero or more.
     */
    public long mStartDelay = -1;
    public Interpolator mInterpolator;
    public ViewCallback mListener;

    public final ViewAnimationListener mInternalListener = new ViewAnimationListener() {
        public int mEndedCount = 0;
        public boolean mSimulatedStarted = false;

        @Override
        public void onAnimationStart(View target) {
            if(!mSimulatedStarted) {
                mSimulatedStarted = true;
                if(mListener != null)
                    mListener.onRefresh(null);
            }
        }

        @Override
        public void onAnimationEnd(View target) {
            mEndedCount++;

            // With three animations, the third end fires onDetach and clears both the count and
            // the started flag.
            if(mEndedCount == mAnimations.size()) {
                if(mListener != null)
                    mListener.onDetach(null);
                resetState();
            }
        }

        public void resetState() {
            mEndedCount = 0;
            mSimulatedStarted = false;
            reset();
        }
    };

    public final ArrayList<ViewAnimation> mAnimations = new ArrayList<>();

    public void cancel() {
        if(!mStarted) return;
        for(ViewAnimation animation : mAnimations) {
            animation.cancel();
        }
        mStarted = false;
    }

    public void reset() {
        mStarted = false;
    }

    public ViewAnimationSet play(ViewAnimation animation) {
        if(!mStarted) {
            mAnimations.add(animation);
        }
        return this;
    }

    public ViewAnimationSet playAfter(ViewAnimation first, ViewAnimation next) {
        mAnimations.add(first);
        // The second animation is delayed by the first one's duration so it starts as the first
        // ends; a shared start delay on the set replaces this delay when start runs.
        next.setStartDelay(first.getDuration());
        mAnimations.add(next);
        return this;
    }

    public ViewAnimationSet setStartDelay(long delay) {
        if(!mStarted) {
            mStartDelay = delay;
        }
        return this;
    }

    public ViewAnimationSet setInterpolator(Interpolator interpolator) {
        if(!mStarted) {
            mInterpolator = interpolator;
        }
        return this;
    }

    public ViewAnimationSet setListener(ViewCallback listener) {
        if(!mStarted) {
            mListener = listener;
        }
        return this;
    }

    public void start() {
        if(mStarted) return;

        for(ViewAnimation animation : mAnimations) {
            if(mStartDelay >= 0)
                animation.setStartDelay(mStartDelay);
            if(mInterpolator != null)
                animation.setInterpolator(mInterpolator);
            // The internal listener is attached only when a callback is set; with none, ends are
            // not counted.
            if(mListener != null)
                animation.setListener(mInternalListener);
            animation.start();
        }

        mStarted = true;
    }
}
