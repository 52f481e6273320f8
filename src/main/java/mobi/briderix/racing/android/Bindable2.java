/*
 * Marker type that is a Spine AnimationState listener and adds no members.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.AnimationState;

public interface Bindable2 extends AnimationState.AnimationStateListener{
}
