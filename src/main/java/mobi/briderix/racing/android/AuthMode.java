/*
 * Lists three authentication modes a caller can request, one of which is ANY.
 */
package mobi.briderix.racing.android;

public enum AuthMode
{
    NATIVE_SSO,
    WEBVIEW_OAUTH,
    ANY;
}
