/*
 * Holds the SDK's UI appearance settings as process-wide static state: colors as ARGB ints,
 * drawable, font and animation resource ids, and display strings for the app bar, the guidance
 * screen, the camera screen and the result dialogs. Each setter overwrites one static field and
 * the matching getter returns it, so a value set once applies to every screen that reads it
 * afterwards, until it is set again or the process ends. No setter validates its input and no
 * access is synchronized. Two helpers load a font resource through ResourcesCompat and apply it to
 * a Button or a TextView.
 */
package com.drateria.sdk.fourf.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Every member is static, so callers use the class itself; an instance would carry no state of its
 * own.
 */
public class FaceoffCustomization {

    /**
     * Zero here means no app bar image has been chosen, since Android never assigns 0 as a
     * resource id; the icon color defaults to opaque white, with alpha in the top byte.
     */
    private static int mAppBarBackgroundImage = 0, mIconsColor = 0xFFFFFFFF;

    /**
     * Worked example of the ARGB layout: 0xFF38C0CC has alpha 0xFF (fully opaque), red 0x38 = 56,
     * green 0xC0 = 192 and blue 0xCC = 204; the same value is reused as the default for several
     * buttons and the dialog image background.
     */
    private static int mAppBarColor = 0xFF38C0CC;
    private static int mAppBarTextColor = 0xFFFFFFFF;

    //***** GUIDANCE ACTIVITY Stuff Customisation *****
    private static int mGuidanceScreenAnimation = 0;
    /**
     * R resolves to this package's generated resource class because it is not imported, which
     * makes the instruction image the only image field with a non-zero default.
     */
    private static int mGuidanceScreenBackgroundColor = 0xFFFFFFFF,
            mGuidanceScreenInstructionImage = R.drawable.drateria_fourf_fingers_together, mGuidanceScreenInstructionTextColor = 0xFF000000;
    /**
     * Has no initializer, so it stays null, and its getter returns null, until
     * setGuidanceScreenInstructionText is called.
     */
    private static String mGuidanceScreenInstructionText;
    private static String mGuidanceScreenAppBarTitle = "Guidance";
    private static int  mGuidanceScreenButtonColor = 0xFF38C0CC;
    private static String mGuidanceScreenButtonText = "CONTINUE";
    private static int  mGuidanceScreenButtonTextColor = 0xFFFFFFFF;
    /**
     * The only boolean setting; it is read back through isFullWidthButtons, whose name does not
     * match this field or its setter.
     */
    private static boolean mGuidanceScreenFullWidthButton = false;

    //***** CAMERA ACTIVITY Stuff Customisation *****
    private static String mCameraScreenAppBarTitle = "4 Fingers TouchlessID";
    /**
     * Both colors default to opaque white and are set independently of each other.
     */
    private static int mCameraScreenMessageTextColor = 0xFFFFFFFF, mCameraScreenLeftAndRightHandInfoColor = 0xFFFFFFFF;
    private static String mCameraScreenLeftHandInfo = "Place your left hand in the box and stay still";
    private static String mCameraScreenRightHandInfo = "Place your right hand in the box and stay still";


    //***** RESULT DIALOG CUSTOMISATION *****
    private static int mDialogColour = 0xFFFFFFFF;
    /**
     * Title and message default to opaque black, set apart by separate setters.
     */
    private static int mDialogTitleColor = 0xFF000000;
    private static int mDialogMessageColor = 0xFF000000;

    private static int mDialogImageBackgroundColor = 0xFF38C0CC;
    private static int mDialogImageForegroundColor = 0xFF888888; //gray

    private static int mDialogButtonBackgroundColor = 0xFF38C0CC;
    private static int mDialogButtonTextColor = 0xFFFFFFFF;

    //***** Error Dialog Customisation *****
    private static int mDialogErrorImage = 0;
    /**
     * The error dialog keeps only an image and a title here, with no message or button text field
     * as the other dialogs have.
     */
    private static String mErrorDialogTitle = "Please try again";

    //***** Success Dialog Customisation *****
    private static int mDialogSuccessImage = 0;
    /**
     * The success and switch-hand dialogs start with the same title text but in separate fields,
     * so changing one leaves the other unchanged.
     */
    private static String mSuccessDialogTitle = "SUCCESS!";
    private static String mSuccessDialogMessage = "Scan complete";
    private static String mSuccessDialogButtonText = "Next";

    //***** Switch Hand Dialog Customisation *****
    private static int mDialogSwitchHandImage = 0;
    private static String mSwitchHandDialogTitle = "SUCCESS!";
    private static String mSwitchHandDialogMessage = "Please change hand";
    private static String mSwitchHandDialogButtonText = "Next";

    //***** Timeout Dialog Customisation *****
    private static int mDialogTimeoutImage = 0;
    private static String mTimeoutDialogTitle = "SORRY";
    private static String mTimeoutDialogMessage = "Timed-out";
    private static String mTimeoutDialogButtonText = "Complete";

    //***** Liveness Failure Dialog Customisation *****
    private static int mDialogLivenessFailImage = 0;
    private static String mLivenessFailDialogTitle = "SORRY, THE RESULT WAS UNCERTAIN";
    private static String mLivenessFailDialogMessage = "Fingerprint Recognition Failed";
    private static String mLivenessFailDialogButtonText = "Complete";


    //***** FONT STUFF *****
    private static int mCustomFontRegular = 0;
    /**
     * Font ids stay 0 until setCustomFont is called; the font helpers below take an id argument
     * and do not read these fields themselves.
     */
    private static int mCustomFontBold = 0;
    private static int mCustomFontSemiBold = 0;

    /**
     * Loads the typeface on every call, and whatever ResourcesCompat returns is applied unchecked.
     */
    public static void changeButtonFont(final Button button, final Context context, final int fontId) {
        // ResourcesCompat.getFont resolves the font synchronously on the calling thread before the
        // typeface is applied.
        Typeface tf = ResourcesCompat.getFont(context, fontId);
        button.setTypeface(tf);
    }

    /**
     * Same steps as changeButtonFont; because Button extends TextView, this overload also accepts
     * buttons.
     */
    public static void changeTextFont(final TextView textView, final Context context, final int fontId) {
        Typeface tf = ResourcesCompat.getFont(context, fontId);
        textView.setTypeface(tf);
    }

    /**
     * Getters return the current static value at call time, so a screen that reads it after a
     * later setter call sees the new value.
     */
    public static int getAppBarColor() {
        return mAppBarColor;
    }

    public static int getDialogBackgroundColour() {
        return mDialogColour;
    }

    public static int getDialogButtonTextColor() {
        return mDialogButtonTextColor;
    }

    public static int getDialogButtonBackgroundColor() {
        return mDialogButtonBackgroundColor;
    }

    public static int getDialogImageBackgroundColor() {
        return mDialogImageBackgroundColor;
    }

    public static int getDialogImageForegroundColor() {
        return mDialogImageForegroundColor;
    }

    public static int getAppBarTextColor() {
        return mAppBarTextColor;
    }

    public static int getDialogTitleColor() {
        return mDialogTitleColor;
    }

    public static int getDialogMessageColor() {
        return mDialogMessageColor;
    }

    /**
     * Returns a font resource id, or 0 when no custom font has been configured.
     */
    public static int getCustomFontRegular() {
        return mCustomFontRegular;
    }

    public static int getCustomFontBold() {
        return mCustomFontBold;
    }

    public static int getCustomFontSemiBold() {
        return mCustomFontSemiBold;
    }

    public static int getIconsColor() {
        return mIconsColor;
    }

    public static int getAppBarBackgroundImage() {
        return mAppBarBackgroundImage;
    }

    /**
     * Reads mGuidanceScreenFullWidthButton, which starts false.
     */
    public static boolean isFullWidthButtons() {
        return mGuidanceScreenFullWidthButton;
    }

    public static int getDialogErrorImage() {
        return mDialogErrorImage;
    }

    public static int getDialogSuccessImage() {
        return mDialogSuccessImage;
    }

    public static int getDialogTimeoutImage() {
        return mDialogTimeoutImage;
    }

    public static int getDialogLivenessFailImage() {
        return mDialogLivenessFailImage;
    }

    public static int getDialogSwitchHandImage() {
        return mDialogSwitchHandImage;
    }

    public static int getGuidanceScreenInstructionImage() {
        return mGuidanceScreenInstructionImage;
    }

    public static int getGuidanceScreenButtonTextColor() {
        return mGuidanceScreenButtonTextColor;
    }

    public static int getGuidanceScreenButtonColor() {
        return mGuidanceScreenButtonColor;
    }

    public static String getGuidanceScreenButtonText() {
        return mGuidanceScreenButtonText;
    }

    /**
     * May return null, because the field has no default text.
     */
    public static String getGuidanceScreenInstructionText() {
        return mGuidanceScreenInstructionText;
    }

    public static String getGuidanceScreenAppBarTitle() {
        return mGuidanceScreenAppBarTitle;
    }

    public static int getGuidanceScreenBackgroundColor() {
        return mGuidanceScreenBackgroundColor;
    }

    public static int getGuidanceScreenInstructionTextColor() {
        return mGuidanceScreenInstructionTextColor;
    }

    public static String getCameraScreenAppBarTitle() {
        return mCameraScreenAppBarTitle;
    }

    public static String getCameraScreenLeftHandInfo() {
        return mCameraScreenLeftHandInfo;
    }

    public static String getCameraScreenRightHandInfo() {
        return mCameraScreenRightHandInfo;
    }

    public static int getCameraScreenMessageTextColor() {
        return mCameraScreenMessageTextColor;
    }

    public static int getCameraScreenLeftAndRightHandInfoColor() {
        return mCameraScreenLeftAndRightHandInfoColor;
    }

    public static String getErrorDialogTitle() {
        return mErrorDialogTitle;
    }

    public static String getLivenessFailDialogButtonText() {
        return mLivenessFailDialogButtonText;
    }

    public static String getLivenessFailDialogMessage() {
        return mLivenessFailDialogMessage;
    }

    public static String getLivenessFailDialogTitle() {
        return mLivenessFailDialogTitle;
    }

    public static String getTimeoutDialogButtonText() {
        return mTimeoutDialogButtonText;
    }

    public static String getTimeoutDialogMessage() {
        return mTimeoutDialogMessage;
    }

    public static String getTimeoutDialogTitle() {
        return mTimeoutDialogTitle;
    }

    public static String getSuccessDialogButtonText() {
        return mSuccessDialogButtonText;
    }

    public static String getSuccessDialogMessage() {
        return mSuccessDialogMessage;
    }

    public static String getSuccessDialogTitle() {
        return mSuccessDialogTitle;
    }

    public static String getSwitchHandDialogButtonText() {
        return mSwitchHandDialogButtonText;
    }

    public static String getSwitchHandDialogMessage() {
        return mSwitchHandDialogMessage;
    }

    public static String getSwitchHandDialogTitle() {
        return mSwitchHandDialogTitle;
    }

    /**
     * Returns an animation resource id; 0 means none was set.
     */
    public static int getGuidanceScreenAnimation() {
        return mGuidanceScreenAnimation;
    }

    /**
     * Color setters store any int as given; an alpha byte of 0, as in 0x0038C0CC, makes the color
     * fully transparent.
     */
    public static void setAppBarColor(int color) {
        mAppBarColor = color;
    }

    public static void setDialogBackgroundColour(int color) {
        mDialogColour = color;
    }

    public static void setDialogButtonTextColor(int color) {
        mDialogButtonTextColor = color;
    }

    public static void setDialogButtonBackgroundColor(int color) {
        mDialogButtonBackgroundColor = color;
    }

    public static void setAppBarTextColor(int color) {
        mAppBarTextColor = color;
    }

    public static void setDialogTitleColor(int color) {
        mDialogTitleColor = color;
    }

    public static void setDialogMessageColor(int color) {
        mDialogMessageColor = color;
    }

    public static void setDialogImageBackgroundColor(int color) {
        mDialogImageBackgroundColor = color;
    }

    public static void setDialogImageForegroundColor(int color) {
        mDialogImageForegroundColor = color;
    }

    public static void setGuidanceScreenBackgroundColor(int color) {
        mGuidanceScreenBackgroundColor = color;
    }

    public static void setGuidanceScreenInstructionTextColor(int color) {
        mGuidanceScreenInstructionTextColor = color;
    }

    public static void setGuidanceScreenButtonColor(int color) {
        mGuidanceScreenButtonColor = color;
    }

    public static void setGuidanceScreenButtonTextColor(int color) {
        mGuidanceScreenButtonTextColor = color;
    }

    public static void setCameraScreenMessageTextColor(int color) {
        mCameraScreenMessageTextColor = color;
    }

    public static void setCameraScreenLeftAndRightHandInfoColor(int color) {
        mCameraScreenLeftAndRightHandInfoColor = color;
    }

    public static void setIconsColor(int color) {
        mIconsColor = color;
    }

    /**
     * All three ids are replaced together; to change only one, pass the others back from their
     * getters, for example setCustomFont(newRegular, getCustomFontBold(),
     * getCustomFontSemiBold()).
     */
    public static void setCustomFont(final int fontRegular,
                                     final int fontBold,
                                     final int fontSemiBold) {
        mCustomFontRegular = fontRegular;
        mCustomFontBold = fontBold;
        mCustomFontSemiBold = fontSemiBold;
    }

    /**
     * Image setters store a drawable resource id; passing 0 returns the field to its unset
     * default.
     */
    public static void setAppBarBackgroundImage(int image) {
        mAppBarBackgroundImage = image;
    }

    public static void setDialogErrorImage(int image) {
        mDialogErrorImage = image;
    }

    public static void setDialogSuccessImage(int image) {
        mDialogSuccessImage = image;
    }

    public static void setDialogTimeoutImage(int image) {
        mDialogTimeoutImage = image;
    }

    public static void setDialogLivenessFailImage(int image) {
        mDialogLivenessFailImage = image;
    }

    public static void setDialogSwitchHandImage(int image) {
        mDialogSwitchHandImage = image;
    }

    /**
     * Unlike the other image fields, this one has a non-zero default, so passing 0 drops the
     * bundled drawable; only passing R.drawable.drateria_fourf_fingers_together again restores it.
     */
    public static void setGuidanceScreenInstructionImage(int image) {
        mGuidanceScreenInstructionImage = image;
    }

    /**
     * Stores the flag as given, and isFullWidthButtons reports it on later calls.
     */
    public static void setGuidanceScreenFullWidthButton(boolean fullWidthButtons) {
        mGuidanceScreenFullWidthButton = fullWidthButtons;
    }

    /**
     * String setters store the reference as given, null included, and the matching getter then
     * returns exactly that value.
     */
    public static void setGuidanceScreenButtonText(String text) {
        mGuidanceScreenButtonText = text;
    }

    public static void setErrorDialogTitle(String text) {
        mErrorDialogTitle = text;
    }

    /**
     * Setting null here puts the field back in its initial state.
     */
    public static void setGuidanceScreenInstructionText(String text) {
        mGuidanceScreenInstructionText = text;
    }

    public static void setGuidanceScreenAppBarTitle(String text) {
        mGuidanceScreenAppBarTitle = text;
    }

    public static void setCameraScreenAppBarTitle(String text) {
        mCameraScreenAppBarTitle = text;
    }

    public static void setCameraScreenLeftHandInfo(String info) {
        mCameraScreenLeftHandInfo = info;
    }

    public static void setCameraScreenRightHandInfo(String info) {
        mCameraScreenRightHandInfo = info;
    }

    public static void setLivenessFailDialogTitle(String text) {
        mLivenessFailDialogTitle = text;
    }

    public static void setLivenessFailDialogMessage(String text) {
        mLivenessFailDialogMessage = text;
    }

    public static void setLivenessFailDialogButtonText(String text) {
        mLivenessFailDialogButtonText = text;
    }

    public static void setTimeoutDialogButtonText(String text) {
        mTimeoutDialogButtonText = text;
    }

    public static void setTimeoutDialogTitle(String text) {
        mTimeoutDialogTitle = text;
    }

    /**
     * Text is stored without trimming or length checks, so an empty string is returned as an empty
     * string.
     */
    public static void setTimeoutDialogMessage(String text) {
        mTimeoutDialogMessage = text;

    }

    public static void setSuccessDialogTitle(String text) {
        mSuccessDialogTitle = text;
    }

    public static void setSuccessDialogButtonText(String text) {
        mSuccessDialogButtonText = text;
    }

    public static void setSuccessDialogMessage(String text) {
        mSuccessDialogMessage = text;
    }

    public static void setSwitchHandDialogTitle(String text) {
        mSwitchHandDialogTitle = text;
    }

    public static void setSwitchHandDialogButtonText(String text) {
        mSwitchHandDialogButtonText = text;
    }

    public static void setSwitchHandDialogMessage(String text) {
        mSwitchHandDialogMessage = text;
    }

    /**
     * Stores the animation resource id that getGuidanceScreenAnimation returns; the default is 0.
     */
    public static void setGuidanceScreenAnimation(int animation) {
        mGuidanceScreenAnimation = animation;
    }
}
