/*
 * Supplies an Executor. get calls provideExecutor, which passes ExecutorModule.provide's result
 * through Checks.requireNotNull with a message for a null result. create returns the single
 * instance kept in Holder.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class ExecutorFactory2
    implements Observer<Executor>
{
    public static final class Holder
    {

        public static final ExecutorFactory2 INSTANCE = new ExecutorFactory2();

        public static ExecutorFactory2 getInstance()
        {
            return INSTANCE;
        }
    }


    public static ExecutorFactory2 create()
    {
        return Holder.getInstance();
    }

    public static Executor provideExecutor()
    {
        return Checks.requireNotNull(ExecutorModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get()
    {
        return provideExecutor();
    }

}
