/*
 * Signs a user in through the OK social client and turns the session into SocialAuthData. fetch
 * checks the stored data first and reuses the session only when the client's current token and
 * user match it. Otherwise, and from subscribe, it starts the interactive auth flow, whose result
 * comes back through onActivityResult. In both paths UserInfoTask then loads the user's id, name
 * and avatar in the background and ends with succeed or fail.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import mobi.briderix.sr.android.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OkLoginManager extends SocialAuthTask implements LoginListener {
	
	/**
	 * Created in the constructor from the app id and key string resources, and used for every auth
	 * and API call.
	 */
	public OkClient okSdk;
	public Activity activity;
	/**
	 * volatile, so a write made in a client callback on one thread is seen by reads on any other
	 * thread.
	 */
	public volatile boolean loggedIn;
	
	public OkLoginManager(Activity activity, AvatarConfig settings) {
		super(BuildFlavor.OK, settings);
		this.activity = activity;
		this.loggedIn = false;
		okSdk = OkClient.create(activity, activity.getString(R.string.ok_app_id),
				activity.getString(R.string.ok_app_key));
		// Starts an asynchronous check of the stored tokens; loggedIn stays false unless it
		// succeeds.
		okSdk.checkTokens(new JsonCallback() {
			@Override public void onSuccess(JSONObject result) {
				loggedIn = true;
			}
			@Override public void onError(String error) {
				loggedIn = false;
			}
		});
	}

	@Override public void fetch(final SocialAuthData data, RaceResultAdapter listener) {
		// Nothing happens unless startAuth accepts the listener.
		if (!startAuth(listener)) return;
		checkAccessToken(data);
	}
	
	@Override public void setActive(boolean active) {
		// The argument is not read: any call signs out locally by clearing the flag and the
		// client's tokens.
		loggedIn = false;
		okSdk.clearTokens();
	}
	
	@Override public void subscribe(RaceResultAdapter listener) {
		if (!startAuth(listener)) return;
		requestAccess();
	}

	@Override public boolean onActivityResult(int requestCode, int responseCode, Intent data) {
		// Returns false for request codes that are not the client's auth requests, and true once
		// the result has been handed to the client.
		if (!okSdk.isAuthRequest(requestCode)) return false;
		okSdk.onAuthResult(requestCode, responseCode, data, new JsonCallback() {
			@Override public void onSuccess(JSONObject result) {
				loggedIn = true;
				try {
					// Both keys are required; if either is missing, a JSONException is thrown and
					// the login fails.
					String token = result.getString("access_token");
					String secret = result.getString("session_secret_key");
					startSessionFetch(token, secret);
				} catch (JSONException e) {
					// The exception is reported to analytics only when the config enables it; the
					// failure is sent either way.
					if (getConfig().enabled) AnalyticsReporter.reportException(e);
					fail(new ErrorCodeException(BillingError.LOGIN_FAILED, e));
				}
			}
			@Override public void onError(String error) {
				loggedIn = false;
				fail(new ErrorCodeException(BillingError.LOGIN_FAILED, error));
			}
		});
		return true;
	}

	public final void startSessionFetch(String token, String secret) {
		UserInfoTask task = new UserInfoTask(this, activity, token, secret);
		task.execute();
	}
	
	public static class UserInfoTask extends AsyncTask<Void, Void, String> {
		
		public final OkLoginManager owner;
		/**
		 * Held weakly so the task does not keep the activity alive; it is read again in
		 * onPostExecute.
		 */
		public WeakReference<Activity> activityRef;
		public final String sessionKey, sessionSecret;
		
		public UserInfoTask(OkLoginManager owner, Activity activity, String sessionKey,
				String sessionSecret) {
			this.owner = owner;
			this.activityRef = new WeakReference<>(activity);
			this.sessionKey = sessionKey;
			this.sessionSecret = sessionSecret;
		}
		@Override public String doInBackground(Void... params) {			
			Map<String, String> ps = new HashMap<>();
			// Asks for exactly the three fields that onPostExecute reads.
			ps.put("fields", "uid, name, pic190x190");
			try {
				return owner.okSdk.request("users.getCurrentUser", ps, RequestOptions.defaults());
			} catch (IOException e) {
				if (owner.getConfig().enabled) AnalyticsReporter.reportException(e);
				AnalyticsReporter.reportAuthError(BuildFlavor.OK,
						new ErrorCodeException(BillingError.LOGIN_FAILED, e));
				// null tells onPostExecute that the request failed, and it then calls fail.
				return null;
			}
		}
		
		@Override public void onPostExecute(String result) {
			if (result == null) {
				owner.fail(new ErrorCodeException(BillingError.LOGIN_FAILED));
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				SocialAuthData data = new SocialAuthData();
				Activity activity = activityRef.get();
				// If the activity is gone or finishing, the result is dropped without calling
				// succeed or fail.
				if (activity == null || activity.isFinishing()) return;
				data.setSocialType(BuildFlavor.OK);
				data.setToken(sessionKey);
				data.setSecret(sessionSecret);
				data.setClientId(activity.getString(R.string.ok_app_id));
				data.setId(json.getString("uid"));
				data.setName(json.getString("name"));
				data.setAvatarUrl(json.getString("pic190x190"));
				owner.succeed(data);
			} catch (JSONException e) {
				if (owner.getConfig().enabled) AnalyticsReporter.reportException(e);
				owner.fail(new ErrorCodeException(BillingError.LOGIN_FAILED, e));
			}
		}
		
	}

	public final void requestAccess() {
		// Opens the client's auth flow with the redirect URL from resources; the outcome arrives
		// in onActivityResult.
		okSdk.requestAuth(activity, activity.getString(R.string.ok_redirect_url), AuthMode.ANY,
				"VALUABLE_ACCESS");
	}

	public final void checkAccessToken(final SocialAuthData data) {
		// Incomplete data, or data from another login type, skips the token check and goes
		// straight to interactive login.
		if (!isValidAuthData(data)) {
			requestAccess();
			return;
		}
		okSdk.checkTokens(new JsonCallback() {
			@Override public void onSuccess(JSONObject result) {
				try {
					loggedIn = true;
					String token = result.getString("access_token");
					String secret = result.getString("session_secret_key");
					// logged_in_user is unquoted before it is compared with the stored id.
					String id = MiscUtils.unquote(result.getString("logged_in_user"));
					// the stored session is reused only for the same token and user
					boolean verified = data.getToken().equals(token) && data.getId().equals(id);
					if (verified) startSessionFetch(token, secret);
					else requestAccess();
				} catch (JSONException e) {
					if (getConfig().enabled) AnalyticsReporter.reportException(e);
					fail(new ErrorCodeException(BillingError.LOGIN_FAILED, e));
				}
			}
			@Override public void onError(String error) {
				// A failed token check falls back to interactive login instead of failing.
				loggedIn = false;
				requestAccess();
			}
		});
	}
	
	/**
	 * Data is usable only if it is for BuildFlavor.OK and its token, secret, id, name and avatar
	 * URL are all non-null.
	 */
	public static boolean isValidAuthData(SocialAuthData data) {
		if (data == null) return false;
		if (data.getSocialType() != BuildFlavor.OK) return false;
		if (data.getToken() == null) return false;
		if (data.getSecret() == null) return false;
		if (data.getId() == null) return false;
		if (data.getName() == null) return false;
		if (data.getAvatarUrl() == null) return false;
		return true;
	}
	
}
