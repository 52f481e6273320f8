// Stand-in for com.badlogic.gdx.controllers.android.AndroidControllers (gdx-controllers-android,
// which no registry here serves). Controllers builds it by name on Android: a device with no game
// controller attached, on the library's own manager for that case.
package com.badlogic.gdx.controllers.android;

import com.badlogic.gdx.controllers.ControllerManagerStub;

public class AndroidControllers extends ControllerManagerStub {
}
