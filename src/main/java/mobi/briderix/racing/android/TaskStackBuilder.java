/*
 * Builds an ordered list of intents, from the root of a back stack to its top, and starts them as
 * one new task. addParentStack finds an activity's parent and then adds that parent's own
 * ancestors before it. startActivitiesWith marks the first intent to clear the task, and when
 * tryStartActivities returns false it starts only the top intent. Intents can also be added
 * directly and are kept in the order added.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> mIntents = new ArrayList<>();
    public final Context mSourceContext;

    public TaskStackBuilder(Context a) {
        mSourceContext = a;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        mIntents.add(nextIntent);
        return this;
    }

    public TaskStackBuilder addParentStack(Activity sourceActivity) {
        // An activity that implements ParentIntentSource decides its own parent first; the
        // navigation metadata is used only when that returns null.
        Intent parent = sourceActivity instanceof ParentIntentSource
                ? ((ParentIntentSource) sourceActivity).getParentIntent() : null;
        if (parent == null) {
            parent = NavigationUtils.parentIntentOf(sourceActivity);
        }
        if (parent != null) {
            // Add the parent's own ancestors first, then the parent itself.
            ComponentName target = parent.getComponent();
            // An implicit intent has no component, so it is resolved through the package manager
            // to find the activity whose ancestors are walked.
            if (target == null) {
                target = parent.resolveActivity(mSourceContext.getPackageManager());
            }
            addParentHierarchy(target);
            addNextIntent(parent);
        }

        return this;
    }

    public TaskStackBuilder addParentHierarchy(ComponentName targetComponent) {
        // Every ancestor found is inserted at this same index, so each older one goes in front of
        // the ones before it; for D with parent C, grandparent B and root A, the list ends up A,
        // B, C.
        int insertAt = mIntents.size();
        try {
            Intent parent = NavigationUtils.parentIntentOf(mSourceContext, targetComponent);
            while (parent != null) {
                mIntents.add(insertAt, parent);
                parent = NavigationUtils.parentIntentOf(mSourceContext, parent.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public void startActivities() {
        startActivitiesWith(null);
    }

    public void startActivitiesWith(Bundle options) {
        // Starting an empty stack has no defined root, so it fails fast.
        if (mIntents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intents = mIntents.toArray(new Intent[0]);
        // Copies the root intent so the added flags don't change the intent stored in mIntents.
        intents[0] = new Intent(intents[0])
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!ColorStateLoader.tryStartActivities(mSourceContext, intents, options)) {
            // Falls back to the topmost intent alone; NEW_TASK lets it start even when
            // mSourceContext is not an Activity.
            Intent topIntent = new Intent(intents[intents.length - 1]);
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mSourceContext.startActivity(topIntent);
        }
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        // Gives the live list, so remove on this iterator also changes mIntents.
        return mIntents.iterator();
    }

    public interface ParentIntentSource {
        Intent getParentIntent();
    }
}
