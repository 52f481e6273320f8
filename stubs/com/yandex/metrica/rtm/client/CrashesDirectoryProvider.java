// Stand-in for com.yandex.metrica.rtm.client.CrashesDirectoryProvider (Yandex AppMetrica RTM
// client): the provider of the crash reports' directory that the RTM exception processor takes.
// The project calls none of its members.
package com.yandex.metrica.rtm.client;

public interface CrashesDirectoryProvider {
}
