/*
 * Contract a capture screen implements so FourFUIWrapper can drive it from native callbacks.
 * Nested enums map the library's integer codes to finish reasons, instructions, user actions,
 * capture modes and target prints, each through a resolve that returns null for an unknown code.
 * The callbacks cover guidance messages, blocking steps, readiness, live overlays, setup, picture
 * and processing phases and final dismissal. getPreviewHolder supplies the view that hosts the
 * camera preview.
 */
package com.drateria.sdk.fourf;

import android.graphics.RectF;

import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

public interface FourFUIInterface {

    enum FourFFinishReason {
        SUCCESS_ENROLL(0x00),
        SUCCESS_AUTHENTICATE(0x01),
        SUCCESS_EXPORT(0x02),
        FAIL_ENROLL(0x03),
        FAIL_AUTHENTICATE(0x04),
        FAIL_LIVENESS(0x05),
        CANCEL(0x06),
        TIMEOUT(0x07),
        ERROR(0x08);

        private int code;

        FourFFinishReason(int code) {
            this.code = code;
        }

        /**
         * Linear scan over the constants, e.g. resolve(0x07) gives TIMEOUT and resolve(0x09) gives
         * null; the other enums here resolve the same way.
         */
        public static FourFFinishReason resolve(int code) {
            for (FourFFinishReason type : FourFFinishReason.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    enum uiInstruction {
        Wait(0x00),
        OutOfFocus(0x01),
        Yes(0x02),
        RoiTooBig(0x03),
        RoiTooSmall(0x04),
        FingersTooFarApart(0x05),
        FingersHigh(0x06),
        FingersLow(0x07),
        FingersFarLeft(0x08),
        FingersFarRight(0x09),
        ImageRequestedWaiting(0x0A),
        InvalidROIS(0x0B),
        ImageTooDim(0x0C),
        WrongHand(0x0D),
        FingersHoldApart(0x0E);

        private int code;

        uiInstruction(int code) {
            this.code = code;
        }

        public static uiInstruction resolve(int code) {
            for (uiInstruction type : uiInstruction.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * FourFUIWrapper posts this on the main looper and passes the resolve result directly, so an
     * unknown code arrives as null.
     */
    void handleUIInstruction(uiInstruction instruction);

    /**
     * Codes 0x00 to 0x06; the user's answer to a blocking instruction goes back through
     * FourFUIIntegrationWrapper.handledBlockingUIInstruction as a UserAction.
     */
    enum blockingUIInstruction {
        NONE(0x00),
        SWITCH_CAPTURE_TARGET(0x01),
        ENROLLMENT_STEP2_OF_2(0x02),
        ENROLLMENT_STEP2_OF_3(0x03),
        ENROLLMENT_STEP3_OF_3(0x04),
        INTERNAL_MISMATCH(0x05),
        DISPLAY_HELP(0x06);

        private int code;

        blockingUIInstruction(int code) {
            this.code = code;
        }

        public static blockingUIInstruction resolve(int code) {
            for (blockingUIInstruction type : blockingUIInstruction.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Also called on the main looper, with null for an unknown code.
     */
    void handleBlockingUIInstruction(blockingUIInstruction instruction);

    void onReady(onFourFFragmentReadyListener listener);

    /**
     * Rectangles arrive already converted by FourFUIWrapper from the native groups of four floats,
     * and qualityBits is the last float of the native array; called once per animation frame while
     * real-time updates run.
     */
    void displayRealTimeInformation(RectF[] rectFs, float qualityBits);

    /**
     * Both enum arguments may be null when the native code is unknown, and roi has gone through
     * the same conversion as the real-time rectangles.
     */
    void configureUI(captureMode mode, printToCapture print, RectF roi, boolean enableHandSwitch);

    void setPreviewResolution(int width, int height);

    // unprotected access
    void onTakePictureStart();

    void onTakePictureStop();

    void onImageAcceptance();

    void onImageRejection();

    // finalizing
    void onProcessingStart();

    void onProcessingStop();

    void setShowInstructionScreen(boolean doShow);

    void dismiss(FourFFinishReason reason);

    /**
     * FourFUIWrapper returns null from its own getPreviewHolder when the implementation has been
     * garbage collected.
     */
    AspectRatioSafeFrameLayout getPreviewHolder();

    /**
     * The numeric code, NEXT 0 or CANCEL 1, is what handledBlockingUIInstruction sends to native
     * code.
     */
    enum UserAction {
        NEXT(0x00),
        CANCEL(0x01);

        private int code;

        UserAction(int code) {
            this.code = code;
        }

        public static UserAction resolve(int code) {
            for (UserAction type : UserAction.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    enum captureMode {
        Hand(0x00),
        Thumb(0x01),
        Finger(0x02),
        AgentHand(0x03),
        AgentFinger(0x04);

        private int code;

        captureMode(int code) {
            this.code = code;
        }

        public static captureMode resolve(int code) {
            for (captureMode type : captureMode.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * INVALID is 0, the ten single digits run from 0x01 to 0x0a with the right hand first, and the
     * two whole hands are 0x0b and 0x0c.
     */
    enum printToCapture {

        INVALID(0x00),
        THUMB_RIGHT(0x01),
        INDEX_RIGHT(0x02),
        MIDDLE_RIGHT(0x03),
        RING_RIGHT(0x04),
        LITTLE_RIGHT(0x05),
        THUMB_LEFT(0x06),
        INDEX_LEFT(0x07),
        MIDDLE_LEFT(0x08),
        RING_LEFT(0x09),
        LITTLE_LEFT(0x0a),
        HAND_RIGHT(0x0b),
        HAND_LEFT(0x0c);

        private int code;

        printToCapture(int code) {
            this.code = code;
        }

        public static printToCapture resolve(int code) {
            for (printToCapture type : printToCapture.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }

        /**
         * True for the ten single-digit constants; INVALID, HAND_RIGHT and HAND_LEFT give false.
         */
        public boolean isDigit() {
            switch (this) {
                case THUMB_RIGHT:
                case INDEX_RIGHT:
                case MIDDLE_RIGHT:
                case RING_RIGHT:
                case LITTLE_RIGHT:
                    return true;
                case THUMB_LEFT:
                case INDEX_LEFT:
                case MIDDLE_LEFT:
                case RING_LEFT:
                case LITTLE_LEFT:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Unlike isDigit, HAND_LEFT counts here, so a whole left hand reports true; INVALID gives
         * false.
         */
        public boolean isLeftHand() {
            switch (this) {
                case HAND_LEFT:
                case THUMB_LEFT:
                case INDEX_LEFT:
                case MIDDLE_LEFT:
                case RING_LEFT:
                case LITTLE_LEFT:
                    return true;
                default:
                    return false;
            }
        }

        public boolean isThumb() {
            switch (this) {
                case THUMB_RIGHT:
                case THUMB_LEFT:
                    return true;
                default:
                    return false;
            }
        }
    }

}
