/*
 * Exposes a readiness flag together with a data source and a model.
 */
package mobi.briderix.racing.android;

public interface ContextSource {

    boolean isReady();

    ProtoMessage3 getDataSource();

    ProtoSyntax getModel();
}
