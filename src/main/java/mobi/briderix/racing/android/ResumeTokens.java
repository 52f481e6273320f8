/*
 * Holds one shared AngleBracketed constant built from RESUME_TOKEN.
 */
package mobi.briderix.racing.android;

public final class ResumeTokens {

    public static final AngleBracketed resumeToken = new AngleBracketed("RESUME_TOKEN");
}
