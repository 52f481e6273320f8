/*
 * Static factory methods, each returning a new instance of one fixed CarEffectSource class per
 * call, so callers always get a fresh object.
 */
package mobi.briderix.racing.android;

public class ActionFactory3 {
	public static CarEffectSource createMoveTask() {
		return new EngineSmokeParticle();
	}

	public static CarEffectSource createWaitTask() {
		return new SmokeParticle3();
	}

	public static CarEffectSource createFadeTask() {
		return new SparkEffect();
	}

	public static CarEffectSource createStorageTask() {
		return new WheelDigEffect();
	}

	public static CarEffectSource createSyncTask() {
		return new WheelDigOutEffect();
	}

	/**
	 * The EngineControl argument does not influence the result. This method and createCancelTask
	 * return the same effect class whatever controller is passed.
	 */
	public static CarEffectSource createTaskFor(EngineControl carController) {
		return new WheelDirtParticle();
	}

	public static CarEffectSource createPollTask() {
		return new WheelDustParticle();
	}

	public static CarEffectSource createRetryTask() {
		return new SmokeParticle2();
	}

	public static CarEffectSource createCancelTask(EngineControl carController) {
		return new WheelSnowEffect();
	}

}
