/*
 * Specializes GdxActionResultHandler for SocialAuthData results and ErrorCodeException failures,
 * handing the given callback straight to the superclass.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.utils.GdxActionResultHandler;
import mobi.sr.game.utils.IActionResultHandler;

public class RaceResultAdapter extends GdxActionResultHandler<SocialAuthData, ErrorCodeException> {

    public RaceResultAdapter(IActionResultHandler<SocialAuthData, ErrorCodeException> authCallback) {
        super(authCallback);
    }

}
