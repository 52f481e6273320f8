// Stand-in for com.yandex.metrica.core.api.executors.ICommonExecutor (Yandex AppMetrica SDK): an
// executor that can run a task after a delay. Only the member the project calls.
package com.yandex.metrica.core.api.executors;

public interface ICommonExecutor {

    void executeDelayed(Runnable runnable, long delayMillis);
}
