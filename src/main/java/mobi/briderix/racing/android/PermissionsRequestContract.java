/*
 * Activity result contract that requests a set of runtime permissions and reports a map from
 * permission to granted flag. createIntent wraps the names in the androidx request-permissions
 * action. getSynchronousResult answers without launching when nothing is asked or everything is
 * already granted, and returns null otherwise. parseResult turns the returned intent's names and
 * grant codes into the map.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionsRequestContract extends IntentResultContract<String[], Map<String, Boolean>> {
    /**
     * Shared companion that builds the request intent for createIntent.
     */
    public static final PermissionsRequestContract.Companion companion = new PermissionsRequestContract.Companion(null);

    @Override
    public Intent createIntent(Context context, String[] input) {
        Checks2.checkNotNullParameter(context, "context");
        Checks2.checkNotNullParameter(input, "input");
        return companion.createIntent(input);
    }

    @Override
    public IntentResultContract.Result<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Checks2.checkNotNullParameter(context, "context");
        Checks2.checkNotNullParameter(input, "input");
        // An empty request needs no launch and yields an empty map at once.
        if (input.length == 0) {
            return new IntentResultContract.Result<>(MapHelper.emptyMap());
        }
        for (String permission : input) {
            // 0 is PackageManager.PERMISSION_GRANTED; a single permission not yet granted returns
            // null, which means the request must be launched.
            if (ColorStateLoader.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }
        // Sized from the request count through MapUtils.capacity, but never below 16.
        int capacity = RangeUtils.coerceAtLeast(MapUtils.capacity(input.length), 16);
        // LinkedHashMap keeps the permissions in request order; a repeated name keeps a single
        // entry.
        Map map = new LinkedHashMap<>(capacity);
        for (String permission : input) {
            Pair pair = TupleUtils.to(permission, Boolean.TRUE);
            map.put(pair.getLeft(), pair.getRight());
        }
        return new IntentResultContract.Result<>(map);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancelled request, gives an empty
        // map.
        if (resultCode != -1) {
            return MapHelper.emptyMap();
        }
        if (intent == null) {
            return MapHelper.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays must be present; if either is missing, the result is empty.
        if (grantResults != null && permissions != null) {
            Collection grantedFlags = new ArrayList<>(grantResults.length);
            for (int grantResult : grantResults) {
                // A grant code becomes true only for PERMISSION_GRANTED (0), so a denied code maps
                // to false.
                grantedFlags.add(grantResult == 0);
            }
            // Pairs each requested name with the flag at the same position and builds the map from
            // those pairs.
            return MapHelper.toMap((Iterable) CollectionUtils.zip((Iterable) ArrayUtils3.asList(permissions), grantedFlags));
        }
        return MapHelper.emptyMap();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor simply runs the no-argument one.
         */
        public Companion(EmptyHolderA2 constructorMarker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            Checks2.checkNotNullParameter(input, "input");
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Checks2.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
        }

        public Companion() {
        }
    }
}
