/*
 * Applies remotely loaded feature switches once settings arrive. applyPrivacySettings returns at
 * once when CrashShield ignores this class; otherwise it asks SettingsLoader to load and registers
 * a listener. When loading succeeds, the listener queries ErrorReporter2 for each of sixteen
 * features and passes each result to a small method that turns that feature on when the flag is
 * true. Any Throwable raised inside the try is handed to CrashShield.report instead of propagating
 * to the caller.
 */
package mobi.briderix.racing.android;

public final class PrivacySettingsApplier {

  /**
   * Singleton instance; applyPrivacySettings itself is static and needs no instance.
   */
  public static final PrivacySettingsApplier INSTANCE = new PrivacySettingsApplier();

  public static final void applyPrivacySettings() {
    // Skips everything, including the settings load, when CrashShield marks this class as ignored.
    if (CrashShield.isIgnored(PrivacySettingsApplier.class)) {
      return;
    }

    try {
      // The listener is an anonymous class whose private helpers each map one feature flag to one
      // enabling call.
      SettingsLoader.load(
              new SettingsLoader.SettingsListener() {

                /**
                 CloudBridge
                 */
                private final void applyCloudBridge(boolean it) {
                  // A false flag does nothing: these handlers only ever turn features on and never
                  // turn one off.
                  if (it) {
                    CloudBridgeFeature.enable();
                  }
                }

                /**
                 GPSARATriggers
                 */
                private final void applyGpsAraTriggers(boolean it) {
                  if (it) {
                    GpsAraFeature.enable();
                  }
                }

                /**
                 GPSPACAProcessing
                 */
                private final void applyGpsPacaProcessing(boolean it) {
                  if (it) {
                    GpsPacaFeature.enable();
                  }
                }

                /**
                 GPSTopicsObservation
                 */
                private final void applyGpsTopicsObservation(boolean it) {
                  if (it) {
                    GpsTopicsFeature.enable();
                  }
                }

                /**
                 PrivacyProtection
                 */
                private final void applyPrivacyProtection(boolean it) {
                  if (it) {
                    PrivacyProtectionFeature.enable();
                  }
                }

                /**
                 EventDeactivation
                 */
                private final void applyEventDeactivation(boolean it) {
                  if (it) {
                    EventDeactivationFeature.enable();
                  }
                }

                /**
                 BannedParamFiltering
                 */
                private final void applyBannedParamFiltering(boolean it) {
                  if (it) {
                    // Unlike most handlers, this one initializes BundleKeyFilter rather than
                    // calling an enable method.
                    BundleKeyFilter.initialize();
                  }
                }

                /**
                 IapLogging
                 */
                private final void applyIapLogging(boolean it) {
                  if (it) {
                    IapLoggingFeature.enable();
                  }
                }

                /**
                 StdParamEnforcement
                 */
                private final void applyStdParamEnforcement(boolean it) {
                  if (it) {
                    StdParamFeature.enable();
                  }
                }

                /**
                 ProtectedMode
                 */
                private final void applyProtectedMode(boolean it) {
                  if (it) {
                    ProtectedModeFeature.enable();
                  }
                }

                /**
                 MACARuleMatching
                 */
                private final void applyMacaRuleMatching(boolean it) {
                  if (it) {
                    MacaRuleFeature.enable();
                  }
                }

                /**
                 BlocklistEvents
                 */
                private final void applyBlocklistEvents(boolean it) {
                  if (it) {
                    BlocklistFeature.enable();
                  }
                }

                /**
                 AAM
                 */
                private final void applyAam(boolean it) {
                  if (it) {
                    // AAM is handled by AutoLoggingHelper.scheduleInit rather than by a feature
                    // enable call.
                    AutoLoggingHelper.scheduleInit();
                  }
                }

                /**
                 RestrictiveDataFiltering
                 */
                private final void applyRestrictiveDataFiltering(boolean it) {
                  if (it) {
                    RestrictiveDataFeature.enable();
                  }
                }

                /**
                 FilterRedactedEvents
                 */
                private final void applyFilterRedactedEvents(boolean it) {
                  if (it) {
                    // Initializes the event mapper rather than calling an enable method.
                    FacebookEventMapper.initialize();
                  }
                }

                /**
                 FilterSensitiveParams
                 */
                private final void applyFilterSensitiveParams(boolean it) {
                  if (it) {
                    SensitiveParamsFeature.enable();
                  }
                }

                @Override
                public void onSettingsLoaded(SettingsPayload settings) {
                  // The settings payload is not read here; each flag comes from
                  // ErrorReporter2.checkFeature through its callback. The checks are issued in
                  // this order, AAM first and the three GPS features last, which differs from the
                  // order the helpers are declared in.
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.AAM, enabled -> applyAam(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.RestrictiveDataFiltering, enabled -> applyRestrictiveDataFiltering(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.PrivacyProtection, enabled -> applyPrivacyProtection(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.EventDeactivation, enabled -> applyEventDeactivation(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.BannedParamFiltering, enabled -> applyBannedParamFiltering(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.IapLogging, enabled -> applyIapLogging(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.StdParamEnforcement, enabled -> applyStdParamEnforcement(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.ProtectedMode, enabled -> applyProtectedMode(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.MACARuleMatching, enabled -> applyMacaRuleMatching(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.BlocklistEvents, enabled -> applyBlocklistEvents(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.FilterRedactedEvents, enabled -> applyFilterRedactedEvents(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.FilterSensitiveParams, enabled -> applyFilterSensitiveParams(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.CloudBridge, enabled -> applyCloudBridge(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.GPSARATriggers, enabled -> applyGpsAraTriggers(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.GPSPACAProcessing, enabled -> applyGpsPacaProcessing(enabled));
                  ErrorReporter2.checkFeature(ErrorReporter2.Feature.GPSTopicsObservation, enabled -> applyGpsTopicsObservation(enabled));

                }

                @Override
                public void onError() {
                }
              }
      );
    } catch (Throwable th) {
      // Reports the throwable together with this class; the method then returns normally.
      CrashShield.report(th, PrivacySettingsApplier.class);
    }
  }
}
