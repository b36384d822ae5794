/*
 * Bridges the knob widget to the volume screen: every progress change goes straight to one
 * dispatcher made at construction.
 */
package app.controls;

import com.sdsmdg.harjot.crollerTest.Croller;

import app.ads.ActionDispatcher;
import app.ui2.VolumeFragment;

/**
 * The knob listener of VolumeFragment. Each turn is handed to the VolumeFragment kind of
 * ActionDispatcher, which sets the tone to the knob value + 20 Hz and starts it if idle.
 */
public final class VolumeControllerListener implements Croller.onProgressChangedListener {
    public final ActionDispatcher dispatcher;

    public VolumeControllerListener(VolumeFragment volumeFragment) {
        // One dispatcher is made per listener and reused for every turn of the knob.
        this.dispatcher = new ActionDispatcher(1, volumeFragment);
    }

    @Override // com.sdsmdg.harjot.crollerTest.Croller.onProgressChangedListener
    public final void onProgressChanged(int progress) {
        // Passes the raw progress on unchanged; any offset is applied by the dispatcher.
        this.dispatcher.onProgressChanged(progress);
    }
}
