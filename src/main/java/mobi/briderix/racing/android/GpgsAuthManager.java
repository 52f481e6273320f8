/*
 * Signs in through game services and turns the signed-in player into SocialAuthData. fetch and
 * subscribe pass through the startAuth gate and then call startSignIn. startSignIn runs the client
 * task, onAuthResult requests the player, and onPlayerLoaded fills the account and calls succeed.
 * Any cancel, failure or missing data ends in fail with LOGIN_FAILED, after setActive(true)
 * recreates a client that dispose had cleared.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.utils.Disposable;

public class GpgsAuthManager extends SocialAuthTask implements LoginListener, Disposable {
	public MeSupplier client;
	public SocialAuthData account;
	public Activity activity;

	public GpgsAuthManager(Activity activity, AvatarConfig cfg) {
		super(BuildFlavor.GPGS, cfg);
		this.activity = activity;
		initClient();
	}

	public final void initClient() {
		this.client = GameServices.createBillingService(activity);
	}

	public final void onSignInFailed() {
		// setActive only rebuilds the client when it is null, so a later attempt after dispose has
		// a client again.
		setActive(true);
		fail(new ErrorCodeException(BillingError.LOGIN_FAILED));
	}

	public final void onError(Exception e) {
		// The stack trace is printed only when the config's enabled flag is set, but the failure
		// is reported either way.
		if (getConfig().enabled) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		setActive(true);
		fail(new ErrorCodeException(BillingError.LOGIN_FAILED));
	}

	public final void onPlayerLoaded(GameDescriptor player) {
		if(player == null) {
			onSignInFailed();
			return;
		}

		account = new SocialAuthData();
		account.setSocialType(BuildFlavor.GPGS);

		try {
			// The try also covers succeed, so any exception from the getters or the listener
			// reaches onError and becomes a LOGIN_FAILED failure.
			account.setId(player.getCategory());
			account.setAvatarUrl(player.getHiResImageUrl());
			account.setName(player.getSubtitle());
			succeed(account);
		} catch (Exception e) {
			onError(e);
		}
	}

	public final void onAuthResult(AuthResult result) {
		if(!result.isAuthenticated()) {
			onSignInFailed();
			return;
		}

		// The player is requested only after authentication has succeeded. Success, failure and
		// cancel each go to their own handler.
		GameServices.createStoreService(activity).getValueHolder()
				.addOnSuccessListener(this::onPlayerLoaded)
				.addOnFailureListener(this::onError)
				.addOnCanceledListener(this::onSignInFailed);
	}

	public final void startSignIn() {
		// With no client there is nothing to sign in with, so the attempt fails at once.
		if(client == null) {
			onSignInFailed();
			return;
		}

		client.get().addOnSuccessListener(this::onAuthResult)
				.addOnCanceledListener(this::onSignInFailed)
				.addOnFailureListener(this::onError);
	}

	@Override
	public void fetch(SocialAuthData data, RaceResultAdapter listener) {
		// When startAuth returns false, no sign-in is started for this listener.
		if(!startAuth(listener)) return;

		startSignIn();
	}

	@Override
	public void setActive(boolean active) {
		if(client == null) {
			initClient();
		}
	}

	@Override
	public void dispose() {
		AnalyticsReporter.setEconomyTracker(null);
		if(client != null) {
			this.client = null;
		}
	}

	@Override
	public void subscribe(RaceResultAdapter listener) {
		if(!startAuth(listener)) return;
		startSignIn();
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// Always returns false: this manager handles no activity results.
		return false;
	}
}
