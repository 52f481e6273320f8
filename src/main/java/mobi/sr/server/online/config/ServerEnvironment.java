/*
 * Deployment profiles. Each constant's exact name is a string OnlineServerConfig.init accepts.
 */
package mobi.sr.server.online.config;

public enum ServerEnvironment {
    DEV,
    PRE_RELEASE,
    RELEASE_ANDROID,
    RELEASE_IOS
}
