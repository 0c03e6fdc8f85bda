/*
 * Static calls from the capture screen into the native library, loaded after c++_shared: polling
 * real-time overlay data, answering blocking instructions and requesting cancel, help or a hand
 * switch.
 */
package com.drateria.sdk.fourf;

public class FourFUIIntegrationWrapper {

    static {
        System.loadLibrary("c++_shared");
        System.loadLibrary("ffid_dynamic");
    }

    public native static float[] getRealTimeInfo();

    public static void handledBlockingUIInstruction(FourFUIInterface.UserAction userAction) {
        handledBlockingUIInstructionWithAction(userAction.getCode());
    }

    private native static void handledBlockingUIInstructionWithAction(int action);

    public native static void requestCancel();

    public native static void requestHelp();

    public native static void requestSwitchHand();
}
