/*
 * Kotlin-style function modifiers exposed by a callable member that is also a result sink.
 */
package mobi.briderix.racing.android;

public interface FunctionKindInfo<R> extends CallableMember<R>, ResultSink<R> {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
