// Stand-in for Google's datatransport runtime Uploader
// (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader): the worker that
// sends stored events to their backends. TransportRuntimeComponent holds it (getConfig) and
// ProviderFactory2 supplies it; nothing here calls any of its members.
package mobi.briderix.racing.android;

public class TransportConfig {
}
