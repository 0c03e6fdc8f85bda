/*
 * Hosts the fingerprint-capture screen. It shows a camera preview container with overlays on it: a
 * guide image, a distance meter with a moving arrow, instruction and indicator text, and optional
 * translucent finger blobs drawn on a transparent SurfaceView. It also shows modal dialogs for
 * processing, retry, blocking steps and final results. onViewCreated runs initView to bind views,
 * build the dialogs and animators and attach the overlay surface, then tells the listener whether
 * setup worked. After that the capture engine drives the screen through configureUI,
 * handleUIInstruction, displayRealTimeInformation and the processing and picture callbacks, most
 * of which post FourFRunnable tasks to mainHandler. User choices go back through static
 * FourFUIIntegrationWrapper calls, and the static helpers near the end give listener and runnable
 * objects a way into the private methods.
 */
package com.drateria.sdk.fourf.ui;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drateria.sdk.fourf.FourFUIIntegrationWrapper;
import com.drateria.sdk.fourf.FourFUIInterface;
import com.drateria.sdk.fourf.SupportDefinition;
import com.drateria.sdk.fourf.UICustomization;
import com.drateria.sdk.fourf.onFourFFragmentReadyListener;
import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

import unnamed.ColorCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import unnamed.FocusAnimatorListener;
import unnamed.FourFClickListener;
import unnamed.FourFRunnable;
import unnamed.ProcessingAnimatorListener;
import unnamed.ViewClickListener;

/**
 * The FourF UI fragment which displays the camera preview and UI overlays.
 */
public class FourFUIFragment extends Fragment implements FourFUIInterface,
        SurfaceHolder.Callback {

    /**
     * Tag passed to every Log.e call in this class, so all of its log lines can be filtered
     * together.
     */
    private static final String LOGTAG = "FourFUIFragment";

    /**
     * Set by onReady and read only in onViewCreated; if onReady has not been called before the
     * view is created, neither the ready nor the fail callback fires.
     */
    private onFourFFragmentReadyListener listener;

    /**
     * Built once by setupRetryDialog during initView; shown by showRetryDialog, dismissed by
     * hideRetryDialog and FourFUIFinish, and null until initView has run.
     */
    public Dialog retry_dialog;
    /**
     * Built once in setupProcessingDialog; showProcessing and hideProcessing show and hide it, and
     * FourFUIFinish dismisses it before finishing the activity.
     */
    private Dialog processing_dialog;
    /**
     * Runs 0 to 1 and is created along with the fragment instance; setupProcessingDialog later
     * makes it bounce back and forth every 800 ms without end.
     */
    private final ValueAnimator processing_animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * Rotation in degrees applied to the box of the result and blocking dialogs through
     * setRotation; the default 0 leaves them upright.
     */
    public float dialog_orientation = 0.0f;

    /**
     * Last mode passed to configureUI. handleUIInstruction uses it to decide whether the hand
     * indicator is updated, and DISPLAY_HELP passes it to the instruction dialog; it stays null
     * before the first configureUI.
     */
    public FourFUIInterface.captureMode mCaptureMode;


    public TextView instruction_text;
    public ImageView iv_arrowLeft;
    public RelativeLayout rl_meterLeft;
    public TextView tv_tooFarLeft;
    public TextView tv_tooCloseLeft;
    public ImageView iv_arrowRight;
    public RelativeLayout rl_meterRight;
    public TextView tv_tooFarRight;
    public TextView tv_tooCloseRight;
    /**
     * The four Chosen fields alias either the left or the right meter views. initView points them
     * at the left set and setMeter switches them to match the hand, so handleUIInstruction and
     * displayRealTimeInformation can work on one set without checking the hand.
     */
    public ImageView iv_arrowChosen;
    public RelativeLayout rl_meterChosen;
    public TextView tv_tooFarChosen;
    public TextView tv_tooCloseChosen;
    public ImageView iv_img_finger_hint;
    public ImageView iv_indicator;
    public TextView tv_indicator;
    private ImageView iv_focus_icon;
    /**
     * Scale pulse for the focus icon, from half size to full size; setupFocusAnimation sets its
     * timing and listener.
     */
    private final ValueAnimator focus_animator = ValueAnimator.ofFloat(0.5f, 1.0f);
    /**
     * Written by surfaceCreated and surfaceDestroyed and read by displayRealTimeInformation; being
     * volatile, a change made on one thread is seen by whatever thread draws the blobs.
     */
    private volatile boolean surfaceAvailable = false;
    /**
     * True only while the last instruction was Yes or Wait; displayRealTimeInformation then paints
     * the blobs green instead of red.
     */
    private boolean shouldStayStill = false;

    /**
     * Holder of the transparent overlay surface that the blobs are drawn on; initView sets it, and
     * surfaceCreated and surfaceChanged replace it with the holder the system reports.
     */
    private SurfaceHolder roisSurfaceHolder;
    private AspectRatioSafeFrameLayout cameraLayout;

    private TextView top_text;
    public RelativeLayout screen_overlay;
    public LayoutSwitchHand l_switch_hand;
    public Button iv_close;
    private RelativeLayout rl_handInfo;
    private TextView tv_handInfo;
    public boolean usingRightHand;
    private ImageView rl_top_image;
    private RelativeLayout rl_topBar;

    /**
     * Bound to the main looper in initView, so the callbacks below that post to it must not run
     * before initView.
     */
    private Handler mainHandler;

    /**
     * Count of onProcessingStart calls minus onProcessingStop calls; hideProcessing does nothing
     * while it is above zero, so nested processing keeps the dialog up.
     */
    private int processing_counter = 0;
    /**
     * True from the first onProcessingStart until hideProcessing actually hides the dialog, so
     * only one show task is posted for each period of processing.
     */
    private boolean showing_processing = false;

    /**
     * Set through setShowInstructionScreen and read only on the first configureUI, which either
     * asks for help or hides the overlay.
     */
    private boolean shouldShowInstructionScreen = false;
    /**
     * Starts as HAND_LEFT until configureUI replaces it; it feeds the switch-hand text and the
     * mirroring of the hand indicator.
     */
    public FourFUIInterface.printToCapture print_to_capture = FourFUIInterface.printToCapture.HAND_LEFT;

    /**
     * Lets configureUI run the help-or-hide-overlay step only on its first call.
     */
    private boolean isConfigureFirstTime = true;
    /**
     * Clears old blobs, records the hand and mode, sets up the switch-hand control, meter and
     * indicator, then zooms the preview and places the guide image over the region of interest.
     * roi is read as fractions of the preview, since its centre is measured from 0.5. For example,
     * in Hand mode with roi height 0.25 and zoom allowed, scale = max(0.5 / 0.25, 1) = 2, and the
     * mitten guide scale is 0.25 × 2 / 0.19166666 ≈ 2.61. A zero-height roi gives an infinite
     * scale when zoom is allowed. Any RuntimeException or OutOfMemoryError is logged and the whole
     * capture is cancelled.
     */
    @Override
    public void configureUI(FourFUIInterface.captureMode mode, FourFUIInterface.printToCapture printToCapture, RectF roi, boolean switchable) {
        try {
            // Wipes blobs left over from the previous target before anything new is shown;
            // clear_rois uses roisSurfaceHolder, so initView must have run.
            clear_rois();
            usingRightHand = !printToCapture.isLeftHand();
            mCaptureMode = mode;
            print_to_capture = printToCapture;

            //show the instructional dialog
            if (isConfigureFirstTime) {
                isConfigureFirstTime = false;
                if (shouldShowInstructionScreen) {
                    FourFUIIntegrationWrapper.requestHelp();
                }
                else {
                    screen_overlay.setVisibility(View.INVISIBLE);
                }
            }

            // When the engine lets the user change hands, the control is told which hand is
            // current before it is made visible, so it opens in the right state.
            if (switchable) {
                l_switch_hand.isLeftHand(printToCapture.isLeftHand());
                l_switch_hand.set_visible();
            } else {
                l_switch_hand.set_invisible();
            }

            // Sets the meter and indicator before the zoom below, so the hint views are already
            // correct for the new hand when the preview rescales.
            setMeter(mode, printToCapture);
            setIndicator(printToCapture);

            // Whole-hand modes aim for the roi to fill half the preview height. A roi that is 0.5
            // or taller gives max(below 1, 1) = 1, so the preview is never shrunk.
            if (mode == FourFUIInterface.captureMode.Hand || mode == FourFUIInterface.captureMode.AgentHand) {
                final float maxScale = Math.max(0.5f / roi.height(), 1.0f);
                // Without preview zoom the scale stays 1 and only the guide image grows or shrinks
                // to match the roi.
                final float scale = SupportDefinition.canPreviewZoom() ? maxScale : 1.0f;
                cameraLayout.setScaleX(scale);
                cameraLayout.setScaleY(scale);

                //setting hand images
                float guideScale;
                // useMitten returns true in this class, so the mitten guide is used unless a
                // subclass overrides it.
                if (useMitten())
                {
                    iv_img_finger_hint.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_mitten, null));
                    // Divisor that turns roi height into guide image scale: a roi exactly
                    // 0.19166666 tall with scale 1 leaves the mitten at its natural size.
                    guideScale = 0.19166666f;
                }
                else
                {
                    iv_img_finger_hint.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_finger_guide_nq8, null));
                    guideScale = 0.16f;
                }
                {
                    //scale for images
                    float guide_scale = roi.height() * scale / guideScale;

                    // A negative X scale mirrors the guide horizontally, so one drawable serves
                    // both hands.
                    iv_img_finger_hint.setScaleX(printToCapture.isLeftHand() ? guide_scale : -guide_scale);
                    iv_img_finger_hint.setScaleY(guide_scale);
                    // Moves the guide by the roi centre's offset from the middle of the preview,
                    // times the zoom, in pixels; e.g. centreY 0.6, scale 2 and height 1000 give
                    // (0.1) × 2 × 1000 = 200 px down. Before layout the height is 0 and the
                    // translation is 0.
                    iv_img_finger_hint.setTranslationY((float) ((roi.centerY() - 0.5) * scale * cameraLayout.getHeight()));
                    iv_img_finger_hint.setTranslationX((float) ((roi.centerX() - 0.5) * scale * cameraLayout.getWidth()));
                }
            }
            else if (mode == FourFUIInterface.captureMode.Thumb){
                iv_img_finger_hint.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_digit_portrait_guide, null));

                // Thumb mode aims for the roi to fill 0.3 of the preview height; e.g. roi height
                // 0.1 gives scale 3.
                final float maxScale = Math.max(0.3f / roi.height(), 1.0f);
                final float scale = SupportDefinition.canPreviewZoom() ? maxScale : 1.0f;
                cameraLayout.setScaleX(scale);
                cameraLayout.setScaleY(scale);

                {
                    // The thumb guide is never mirrored, so the same portrait image is used for
                    // both hands.
                    float guide_scale = roi.height() * scale / 0.16f;

                    iv_img_finger_hint.setScaleX(guide_scale);
                    iv_img_finger_hint.setScaleY(guide_scale);
                    iv_img_finger_hint.setTranslationY((float) ((roi.centerY() - 0.5) * scale * cameraLayout.getHeight()));
                    iv_img_finger_hint.setTranslationX((float) ((roi.centerX() - 0.5) * scale * cameraLayout.getWidth()));
                }
            }
            else if (mode == FourFUIInterface.captureMode.Finger || mode == FourFUIInterface.captureMode.AgentFinger){
                iv_img_finger_hint.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_digit_landscape_guide, null));

                // Single-finger modes aim for 0.15 of the preview height, and the landscape guide
                // is at natural size for a roi 0.075 tall at scale 1.
                final float maxScale = Math.max(0.15f / roi.height(), 1.0f);
                final float scale = SupportDefinition.canPreviewZoom() ? maxScale : 1.0f;
                cameraLayout.setScaleX(scale);
                cameraLayout.setScaleY(scale);

                {
                    float guide_scale = roi.height() * scale / 0.075f;

                    // Mirrored for the right hand, as in the whole-hand branch.
                    iv_img_finger_hint.setScaleX(printToCapture.isLeftHand() ? guide_scale : -guide_scale);
                    iv_img_finger_hint.setScaleY(guide_scale);
                    iv_img_finger_hint.setTranslationY((float) ((roi.centerY() - 0.5) * scale * cameraLayout.getHeight()));
                    iv_img_finger_hint.setTranslationX((float) ((roi.centerX() - 0.5) * scale * cameraLayout.getWidth()));
                }
            }
        } catch (final RuntimeException exception) {
            Log.e(LOGTAG, "FourF Exception configuring the UI:", exception);

            FourFUIIntegrationWrapper.requestCancel();
        } catch (final OutOfMemoryError error) {
            Log.e(LOGTAG, "FourF Error configuring the UI:", error);

            FourFUIIntegrationWrapper.requestCancel();
        }
    }

    /**
     * Builds a new one-off message dialog for the finish reason, styled from FaceoffCustomization,
     * and shows it. Its single button runs onDismissDialogClicked, which closes the dialog and
     * finishes the activity through FourFUIFinish. A reason with no case here skips the dialog and
     * finishes at once. A RuntimeException anywhere also finishes the activity, without logging.
     */
    @Override
    public void dismiss(FourFUIInterface.FourFFinishReason reason) {
        try {
            // Needs an attached context; getContext is null once the fragment is detached, and the
            // exception that follows sends control to FourFUIFinish.
            final Dialog error_dialog= new Dialog(getContext());
            error_dialog.setCancelable(false);
            error_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the rounded box drawn below show its corners
            // instead of a rectangle.
            error_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            error_dialog.setContentView(R.layout.drateria_fourf_dialog_message);
            LinearLayout dialog_main = (LinearLayout) error_dialog.findViewById(R.id.ll_dialog_box);

            // Eight values are the x and y radii of the four corners, so each corner is rounded by
            // 10 px.
            float[] radii = {10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape edgeRect = new RoundRectShape(radii, null, null);
            ShapeDrawable drawable = new ShapeDrawable(edgeRect);
            drawable.getPaint().setColor(FaceoffCustomization.getDialogBackgroundColour());
            dialog_main.setBackground(drawable);

            TextView title = (TextView) error_dialog.findViewById(R.id.tv_mainText);
            title.setTextColor(FaceoffCustomization.getDialogTitleColor());

            TextView detail = (TextView) error_dialog.findViewById(R.id.tv_smallMessage);
            detail.setTextColor(FaceoffCustomization.getDialogMessageColor());

            Button button_cancel = (Button) error_dialog.findViewById(R.id.button_cancel);

            Button button_accept = (Button) error_dialog.findViewById(R.id.button_custom_next);
            button_accept.setTextColor(FaceoffCustomization.getDialogButtonTextColor());

            float[] radiusTwo = {10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape edgeRectTwo = new RoundRectShape(radiusTwo, null, null);
            ShapeDrawable drawableTwo = new ShapeDrawable(edgeRectTwo);
            drawableTwo.getPaint().setColor(FaceoffCustomization.getDialogButtonBackgroundColor());
            button_accept.setBackground(drawableTwo);

            ImageView picture_folder = (ImageView) error_dialog.findViewById(R.id.imageView);
            ImageView picture_icon = (ImageView) error_dialog.findViewById(R.id.imageView2);
            View line = error_dialog.findViewById(R.id.lineAcross2);

            button_accept.setText(FaceoffCustomization.getSuccessDialogButtonText());
            // The lambda keeps the fragment and this dialog so the static handler can dismiss
            // exactly this dialog and then finish.
            button_accept.setOnClickListener(v -> FourFUIFragment.onDismissDialogClicked(this, error_dialog, v));
            dialog_main.setRotation(dialog_orientation);
            // Result dialogs have one action, so the cancel button and its separator are removed
            // and the accept button is given weight 2 to fill the row.
            button_cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button_accept.getLayoutParams();
            params.weight = 2;
            button_accept.setLayoutParams(params);
            // Each case sets title, detail and images and then calls show itself, so a case that
            // does not call show leaves the dialog hidden.
            switch (reason) {
                case SUCCESS_AUTHENTICATE:
                    title.setText(R.string.drateria_fourf_success);
                    detail.setText(R.string.drateria_fourf_fingerprint_recognition_complete);
                    picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_complete, null));
                    picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);

                    error_dialog.show();
                    break;

                case FAIL_AUTHENTICATE:
                    title.setText(R.string.drateria_fourf_fail_authenticate);
                    detail.setText(R.string.drateria_fourf_fingerprint_recognition_failed);
                    picture_icon.setVisibility(View.GONE);
                    // A custom image id of 0 means none is configured, so the built-in error image
                    // is used and tinted with MULTIPLY; a custom image is shown untinted.
                    if (FaceoffCustomization.getDialogErrorImage() == 0) {
                        //show our error.
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        error_dialog.show();
                    }
                    else {
                        //show their error file
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
                        error_dialog.show();
                    }
                    break;

                case FAIL_ENROLL:

                    title.setText(R.string.drateria_fourf_sorry);
                    detail.setText(R.string.drateria_fourf_enrollment_failed);
                    picture_icon.setVisibility(View.GONE);
                    if (FaceoffCustomization.getDialogErrorImage() == 0) {
                        //show our error.
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        error_dialog.show();
                    }
                    else {
                        //show their error file
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
                        error_dialog.show();
                    }
                    break;

                // Enrolment success draws the encrypting images recoloured by UICustomization and
                // then tinted again, and relabels the button as OK.
                case SUCCESS_ENROLL:
                    title.setText(getString(R.string.drateria_fourf_success_all_scans_complete));
                    detail.setText(getString(R.string.drateria_fourf_you_have_completed_enrollment));
                    picture_folder.setImageDrawable(UICustomization.getImageWithBackgroundColor(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_encrypting_background, null)));
                    picture_icon.setImageDrawable(UICustomization.getImageWithForegroundColor(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_encrypting_foreground, null)));
                    picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                    picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);

                    button_accept.setText(getString(R.string.drateria_fourf_ok));

                    button_cancel.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);

                    error_dialog.show();
                    break;

                // Liveness failure and timeout take their title, message and button text from
                // customization instead of string resources.
                case FAIL_LIVENESS:
                    title.setText(FaceoffCustomization.getLivenessFailDialogTitle());
                    detail.setText(FaceoffCustomization.getLivenessFailDialogMessage());
                    picture_icon.setVisibility(View.GONE);
                    button_accept.setText(FaceoffCustomization.getLivenessFailDialogButtonText());
                    if (FaceoffCustomization.getDialogLivenessFailImage() == 0) {
                        //show our error.
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        error_dialog.show();
                    }
                    else {
                        //show their error file
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogLivenessFailImage(), null));
                        error_dialog.show();
                    }
                    break;

                case TIMEOUT:
                    title.setText(FaceoffCustomization.getTimeoutDialogTitle());
                    detail.setText(FaceoffCustomization.getTimeoutDialogMessage());
                    picture_icon.setVisibility(View.GONE);
                    button_accept.setText(FaceoffCustomization.getTimeoutDialogButtonText());
                    if (FaceoffCustomization.getDialogTimeoutImage() == 0) {
                        //show our error.
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        error_dialog.show();
                    }
                    else {
                        //show their error file
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogTimeoutImage(), null));
                        error_dialog.show();
                    }
                    break;

                case ERROR:
                    title.setText(R.string.drateria_fourf_sorry);
                    detail.setText(R.string.drateria_fourf_encountered_error);
                    picture_icon.setVisibility(View.GONE);
                    if (FaceoffCustomization.getDialogErrorImage() == 0) {
                        //show our error.
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        error_dialog.show();
                    }
                    else {
                        //show their error file
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
                        error_dialog.show();
                    }
                    break;

                // With a custom success image the background image is hidden and only the custom
                // image is shown, in the icon view.
                case SUCCESS_EXPORT:

                    title.setText(FaceoffCustomization.getSuccessDialogTitle());
                    detail.setText(FaceoffCustomization.getSuccessDialogMessage());

                    if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                        //show default images & colors
                        picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                        picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));

                        picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
                        error_dialog.show();
                    }
                    else {
                        //show their success image
                        picture_folder.setVisibility(View.GONE);
                        picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                        error_dialog.show();
                    }

                    break;

                // An unlisted reason closes the screen at once without showing any dialog.
                default:
                    FourFUIFinish();
                    break;
            }
            /**
             * Setting Custom fonts for the views in the Dialog
             */
            if (FaceoffCustomization.getCustomFontBold() != 0 && FaceoffCustomization.getCustomFontSemiBold() != 0 && FaceoffCustomization.getCustomFontRegular() != 0) {
                FaceoffCustomization.changeTextFont(title, getContext(), FaceoffCustomization.getCustomFontBold());
                FaceoffCustomization.changeTextFont(detail, getContext(), FaceoffCustomization.getCustomFontSemiBold());
                FaceoffCustomization.changeButtonFont(button_accept, getContext(), FaceoffCustomization.getCustomFontRegular());

            }

        } catch (final RuntimeException exception) {
            FourFUIFinish();
        }
    }

    /**
     * DISPLAY_HELP opens the instruction dialog for the current mode. Every other instruction
     * builds a modal dialog styled like the result dialogs, whose single button uses a
     * ViewClickListener made with this dialog and the number 1. An instruction with no case in the
     * switch builds the dialog but never shows it. If building fails, the error is logged and NEXT
     * is reported to the wrapper right away, so the engine still gets an answer.
     */
    @Override
    public void handleBlockingUIInstruction(FourFUIInterface.blockingUIInstruction instruction) {

        if (instruction == FourFUIInterface.blockingUIInstruction.DISPLAY_HELP) {
            showInstructionDialog(mCaptureMode);
        } else {
            try {
                final Dialog instruction_dialog = new Dialog(getContext());
                instruction_dialog.setCancelable(false);
                instruction_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                instruction_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                instruction_dialog.setContentView(R.layout.drateria_fourf_dialog_message);

                LinearLayout dialog_main = (LinearLayout) instruction_dialog.findViewById(R.id.ll_dialog_box);

                float[] radiusFour = {10, 10, 10, 10, 10, 10, 10, 10};
                RoundRectShape edgeRectFour = new RoundRectShape(radiusFour, null, null);
                ShapeDrawable drawableFour = new ShapeDrawable(edgeRectFour);
                drawableFour.getPaint().setColor(FaceoffCustomization.getDialogBackgroundColour());
                dialog_main.setBackground(drawableFour);

                TextView title = (TextView) instruction_dialog.findViewById(R.id.tv_mainText);
                title.setTextColor(FaceoffCustomization.getDialogTitleColor());
                TextView detail = (TextView) instruction_dialog.findViewById(R.id.tv_smallMessage);
                detail.setTextColor(FaceoffCustomization.getDialogMessageColor());
                Button button_cancel = (Button) instruction_dialog.findViewById(R.id.button_cancel);
                Button button_accept = (Button) instruction_dialog.findViewById(R.id.button_custom_next);
                button_accept.setTextColor(FaceoffCustomization.getDialogButtonTextColor());
                float[] radiusFive = {10, 10, 10, 10, 10, 10, 10, 10};
                RoundRectShape edgeRectFive = new RoundRectShape(radiusFive, null, null);
                ShapeDrawable drawableFive= new ShapeDrawable(edgeRectFive);
                drawableFive.getPaint().setColor(FaceoffCustomization.getDialogButtonBackgroundColor());
                button_accept.setBackground(drawableFive);
                ImageView picture_folder = (ImageView) instruction_dialog.findViewById(R.id.imageView);
                ImageView picture_icon = (ImageView) instruction_dialog.findViewById(R.id.imageView2);
                View line = instruction_dialog.findViewById(R.id.lineAcross2);
                // All blocking dialogs take their button text from the switch-hand customization,
                // whatever the instruction is.
                button_accept.setText(FaceoffCustomization.getSwitchHandDialogButtonText());
                button_accept.setOnClickListener(new ViewClickListener(instruction_dialog, 1));
                dialog_main.setRotation(dialog_orientation);
                button_cancel.setVisibility(View.GONE);
                line.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button_accept.getLayoutParams();
                params.weight = 2;
                button_accept.setLayoutParams(params);

                switch (instruction) {
                    // Only the title is set here, so the detail text keeps whatever the layout
                    // gives it.
                    case INTERNAL_MISMATCH:
                        title.setText(getString(R.string.drateria_fourf_requires_restart));
                        if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                            //show default images & colors
                            picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));

                            picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                            picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);

                            instruction_dialog.show();
                        }
                        else {
                            //show their success image
                            picture_folder.setVisibility(View.GONE);
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                            instruction_dialog.show();
                        }
                        break;

                    // Switch-hand is the only blocking case whose title and message both come from
                    // customization.
                    case SWITCH_CAPTURE_TARGET:
                        title.setText(FaceoffCustomization.getSwitchHandDialogTitle());
                        detail.setText(FaceoffCustomization.getSwitchHandDialogMessage());
                        if (FaceoffCustomization.getDialogSwitchHandImage() == 0) {
                            //show default images & colors
                            picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_switch_hand_background, null));
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_switch_hand_foreground, null));
                            picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                            picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);

                            instruction_dialog.show();
                        }
                        else {
                            //show their switch hand image
                            picture_folder.setVisibility(View.GONE);
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSwitchHandImage(), null));
                            instruction_dialog.show();
                        }
                        break;

                    // The three enrolment step cases share the success images and differ only in
                    // their title string.
                    case ENROLLMENT_STEP2_OF_2:
                        title.setText(getString(R.string.drateria_fourf_success_first_scan_complete));

                        if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                            //show default images & colors
                            picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));

                            picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                            picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);

                            instruction_dialog.show();
                        }
                        else {
                            //show their success image
                            picture_folder.setVisibility(View.GONE);
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                            instruction_dialog.show();
                        }
                        break;

                    case ENROLLMENT_STEP2_OF_3:
                        title.setText(getString(R.string.drateria_fourf_success_first_scan_of_three_complete));

                        if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                            //show default images & colors
                            picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));

                            picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                            picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);

                            instruction_dialog.show();
                        }
                        else {
                            //show their success image
                            picture_folder.setVisibility(View.GONE);
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                            instruction_dialog.show();
                        }
                        break;

                    case ENROLLMENT_STEP3_OF_3:
                        title.setText(getString(R.string.drateria_fourf_success_second_scan_of_three_complete));

                        if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                            //show default images & colors
                            picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));

                            picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                            picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);

                            instruction_dialog.show();
                        }
                        else {
                            //show their success image
                            picture_folder.setVisibility(View.GONE);
                            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                            instruction_dialog.show();
                        }
                        break;
                }
                /**
                 * Setting Custom fonts for the views in the Dialog
                 */
                if (FaceoffCustomization.getCustomFontBold() != 0 && FaceoffCustomization.getCustomFontSemiBold() != 0 && FaceoffCustomization.getCustomFontRegular() != 0) {
                    FaceoffCustomization.changeTextFont(title, getContext(), FaceoffCustomization.getCustomFontBold());
                    FaceoffCustomization.changeTextFont(detail, getContext(), FaceoffCustomization.getCustomFontSemiBold());
                    FaceoffCustomization.changeButtonFont(button_accept, getContext(), FaceoffCustomization.getCustomFontRegular());
                }
            } catch (final RuntimeException exception) {
                Log.e(LOGTAG, "FourF blocking instruction failed to show", exception);

                FourFUIIntegrationWrapper.handledBlockingUIInstruction(FourFUIInterface.UserAction.NEXT);
            }
        }
    }

    /**
     * Updates three things in turn, each on its own: the meter arrow and its glowing label, the
     * instruction text, and in hand modes the hand indicator. The arrow and indicator steps catch
     * and log their own exceptions, so a failure in one does not stop the other; the text step has
     * no catch.
     */
    @Override
    public void handleUIInstruction(FourFUIInterface.uiInstruction instruction) {
        /*
            update the arrow meters
         */
        try {
            // These instructions mean there is no usable distance reading, so the arrow is hidden
            // rather than left at a stale position.
            if (instruction == FourFUIInterface.uiInstruction.InvalidROIS || instruction == FourFUIInterface.uiInstruction.FingersTooFarApart || instruction == FourFUIInterface.uiInstruction.FingersHoldApart || instruction == FourFUIInterface.uiInstruction.WrongHand) {
                iv_arrowChosen.setVisibility(View.INVISIBLE);
            } else {
                iv_arrowChosen.setVisibility(View.VISIBLE);
            }

            // Both labels lose their glow first, so only the one picked below lights up and a glow
            // from the last instruction does not stay.
            tv_tooCloseChosen.setShadowLayer(0, 0, 0, Color.WHITE);
            tv_tooFarChosen.setShadowLayer(0, 0, 0, Color.WHITE);
            // A too-big roi means the hand is too close, so the too-close label glows and the
            // arrow turns white; when the distance is fine the arrow is green.
            if (instruction == FourFUIInterface.uiInstruction.RoiTooBig) {
                tv_tooCloseChosen.setShadowLayer(20, 0, 0, Color.WHITE);
                iv_arrowChosen.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_triangle_white, null));
            }
            else if (instruction == FourFUIInterface.uiInstruction.RoiTooSmall) {
                tv_tooFarChosen.setShadowLayer(20, 0, 0, Color.WHITE);
                iv_arrowChosen.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_triangle_white, null));
            }
            else {
                iv_arrowChosen.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_triangle_green, null));
            }
        } catch (final RuntimeException exception) {
            Log.e(LOGTAG, "FourF handleUIInstruction could not update arrows", exception);
        }

        /*
            update the instruction text
         */
        if (instruction == FourFUIInterface.uiInstruction.Yes || instruction == FourFUIInterface.uiInstruction.Wait) {
            shouldStayStill = true;
        }
        else {
            shouldStayStill = false;
        }

        // Instructions with no case leave this empty, which clears the on-screen text.
        String text_instruction = "";

        int indicator = 0;
        boolean show_indicator = false;
        switch (instruction) {

            case Wait:
            // ImageRequestedWaiting shows the same hold-still text as Wait, but, unlike Wait, it
            // does not turn the blobs green.
            case ImageRequestedWaiting:
                text_instruction = getString(R.string.drateria_fourf_hold_still);
                break;

            case OutOfFocus:
                text_instruction = getString(R.string.drateria_fourf_out_of_focus);
                break;

            case Yes:
                text_instruction = getString(R.string.drateria_fourf_taking_picture);
                break;

            case RoiTooBig:
                text_instruction = getString(R.string.drateria_fourf_move_away);
                break;

            case RoiTooSmall:
                text_instruction = getString(R.string.drateria_fourf_move_closer);
                break;

            case FingersTooFarApart:
                indicator = R.drawable.drateria_fourf_indicator_hold_together;
                show_indicator = true;
                text_instruction = getString(R.string.drateria_fourf_hold_fingers_together);
                break;

            case FingersHoldApart:
                indicator = R.drawable.drateria_fourf_indicator_hold_apart;
                show_indicator = true;
                text_instruction = getString(R.string.drateria_fourf_hold_fingers_apart);
                break;

            case FingersHigh:
                text_instruction = getString(R.string.drateria_fourf_move_down);
                break;

            case FingersLow:
                text_instruction = getString(R.string.drateria_fourf_move_up);
                break;

            case FingersFarLeft:
                text_instruction = getString(R.string.drateria_fourf_move_right);
                break;

            case FingersFarRight:
                text_instruction = getString(R.string.drateria_fourf_move_left);
                break;

            case InvalidROIS:
                text_instruction = getString(R.string.drateria_fourf_searching);
                break;

            case WrongHand:
                indicator = R.drawable.drateria_fourf_wrong_hand;
                show_indicator = true;
                text_instruction = getString(R.string.drateria_fourf_switch_hand);
                break;

            default:
                break;
        }
        instruction_text.setText(text_instruction);
        instruction_text.setTextColor(FaceoffCustomization.getCameraScreenMessageTextColor());

        /*
             Update the hand indicator. Uses separate asset per state.
        */
        try {
            // The hand indicator is only changed in hand modes; in finger and thumb modes it keeps
            // the image set by setIndicator.
            if (mCaptureMode == FourFUIInterface.captureMode.Hand || mCaptureMode == FourFUIInterface.captureMode.AgentHand) {
                if (show_indicator) {
                    iv_indicator.setImageDrawable(ResourcesCompat.getDrawable(getResources(), indicator, null));
                    iv_indicator.setVisibility(View.VISIBLE);
                    // Mirrors the indicator for the right hand, as configureUI does for the guide.
                    if (print_to_capture.isLeftHand()) {
                        iv_indicator.setScaleX(1);
                    } else {
                        iv_indicator.setScaleX(-1);
                    }
                } else {
                    iv_indicator.setVisibility(View.INVISIBLE);
                }
            }
        } catch (final RuntimeException exception) {
            Log.e(LOGTAG, "FourF handleUIInstruction could not update indicator", exception);
        }
    }

    /**
     * Maps each finger value, left or right, to its indicator drawable and shows it, mirrored for
     * the right hand. Values with no case here, such as the whole-hand ones, hide the indicator.
     */
    public void setIndicatorImage(FourFUIInterface.printToCapture printToCapture) {
        int indicator = 0;
        boolean show_indicator = false;
        switch (printToCapture) {
            case THUMB_LEFT:
            case THUMB_RIGHT:
                indicator = R.drawable.drateria_fourf_indicator_thumb;
                show_indicator = true;
                break;

            case INDEX_LEFT:
            case INDEX_RIGHT:
                indicator = R.drawable.drateria_fourf_indicator_index;
                show_indicator = true;
                break;

            case MIDDLE_LEFT:
            case MIDDLE_RIGHT:
                indicator = R.drawable.drateria_fourf_indicator_middle;
                show_indicator = true;
                break;

            case RING_LEFT:
            case RING_RIGHT:
                indicator = R.drawable.drateria_fourf_indicator_ring;
                show_indicator = true;
                break;

            case LITTLE_LEFT:
            case LITTLE_RIGHT:
                indicator = R.drawable.drateria_fourf_indicator_little;
                show_indicator = true;
                break;

            default:
                break;
        }
        if (show_indicator) {
            iv_indicator.setImageDrawable(ResourcesCompat.getDrawable(getResources(), indicator, null));
            iv_indicator.setVisibility(View.VISIBLE);
            if (printToCapture.isLeftHand()) {
                iv_indicator.setScaleX(1);
            } else {
                iv_indicator.setScaleX(-1);
            }
        } else {
            iv_indicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the retry alert once, with a slide animation and an error image chosen the same way
     * as in the result dialogs. Only the title is filled, from customization, and it is not
     * cancellable, so it closes only through hideRetryDialog or FourFUIFinish.
     */
    public void setupRetryDialog() {
        retry_dialog = new Dialog(getActivity());
        retry_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        retry_dialog.setCancelable(false);
        retry_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        retry_dialog.setContentView(R.layout.drateria_fourf_dialog_alert);
        // Changes the window attributes object directly, before the first show, so the slide
        // animation applies when the dialog first appears.
        retry_dialog.getWindow().getAttributes().windowAnimations = R.style.drateria_fourf_dialog_slide;

        LinearLayout dialog_main = (LinearLayout) retry_dialog.findViewById(R.id.ll_retry_dialog);

        float[] radii = {10, 10, 10, 10, 10, 10, 10, 10};
        RoundRectShape edgeRect = new RoundRectShape(radii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(edgeRect);
        drawable.getPaint().setColor(FaceoffCustomization.getDialogBackgroundColour());
        dialog_main.setBackground(drawable);

        ImageView picture_folder = (ImageView) retry_dialog.findViewById(R.id.imageView);
        ImageView picture_icon = (ImageView) retry_dialog.findViewById(R.id.imageView2);

        // 0 means no custom error image: the built-in background and foreground are tinted;
        // otherwise only the custom image is shown, in the icon view.
        if (FaceoffCustomization.getDialogErrorImage() == 0) {
            //show our error.
            picture_folder.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_error_background, null));
            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_error_foreground, null));
            picture_folder.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
            picture_icon.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
        }
        else {
            //show their error file
            picture_folder.setVisibility(View.GONE);
            picture_icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
        }

        TextView title = (TextView) retry_dialog.findViewById(R.id.tv_mainText);
        title.setText(FaceoffCustomization.getErrorDialogTitle());
        title.setTextColor(FaceoffCustomization.getDialogTitleColor());

        /**
         * Setting Custom Font.
         */
        if (FaceoffCustomization.getCustomFontBold() != 0 && FaceoffCustomization.getCustomFontSemiBold() != 0 && FaceoffCustomization.getCustomFontRegular() != 0) {
            FaceoffCustomization.changeTextFont(title, getContext(), FaceoffCustomization.getCustomFontBold());
        }
    }

    /**
     * Processing
     */
    private void setupProcessingDialog()
    {
        processing_dialog = new Dialog(getActivity());
        processing_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        processing_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        processing_dialog.setContentView(R.layout.drateria_fourf_dialog_processing);

        // The sliding image and scan line are found once here and kept by the listener, so they
        // must exist in the processing layout or initView fails.
        final SlidingImageView image = (SlidingImageView) processing_dialog.findViewById(R.id.processing_fingerprint_image_authenticator);
        final ImageView line = (ImageView) processing_dialog.findViewById(R.id.splash_line_authenticator);

        processing_animator.setRepeatMode(ValueAnimator.REVERSE);
        processing_animator.setRepeatCount(ValueAnimator.INFINITE);
        processing_animator.setDuration(800);
        processing_animator.addUpdateListener(new ProcessingAnimatorListener(3, image, line));

        processing_dialog.setCancelable(false);
    }
    /**
     * Wipes the blob overlay to transparent. lockCanvas returns null when the surface is not
     * ready, and then nothing is drawn or posted.
     */
    private void clear_rois() {
        //hide stale resources
        Canvas canvas = roisSurfaceHolder.lockCanvas();
        if (canvas == null)
            return;

        Paint clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // CLEAR mode sets every pixel to fully transparent, so the camera preview under the
        // surface shows through.
        canvas.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Posting the canvas is what makes the cleared frame appear and releases the lock for the
        // next drawing.
        roisSurfaceHolder.unlockCanvasAndPost(canvas);
    }
    /**
     * Joins the present-your string, a space and the digit label for print_to_capture, e.g. the
     * left-index label for INDEX_LEFT.
     */
    private String getSwitchHandInstructionString() {
        return getString(R.string.drateria_fourf_present_your) + " " + getDigitDisplayString(print_to_capture);
    }

    /**
     * Hides both meters, then, if useMeter allows, points the Chosen fields at the meter for the
     * hand being captured and shows it. The matching hand-info banner appears only when its
     * customized text is not empty. The mode argument is not read. A RuntimeException is logged
     * and the meter stays hidden.
     */
    public void setMeter(FourFUIInterface.captureMode mode, FourFUIInterface.printToCapture printToCapture) {
        try {
            iv_arrowRight.setVisibility(View.INVISIBLE);
            rl_meterRight.setVisibility(View.INVISIBLE);
            iv_arrowLeft.setVisibility(View.INVISIBLE);
            rl_meterLeft.setVisibility(View.INVISIBLE);
            // useMeter is true in this class, so the early return only happens in a subclass that
            // turns the meter off.
            if (!useMeter()) {
                return;
            }

            if (printToCapture.isLeftHand()) {
                // Moving the aliases here is what later arrow and glow updates depend on; without
                // it they would keep moving the left meter for a right hand.
                iv_arrowChosen = iv_arrowLeft;
                rl_meterChosen = rl_meterLeft;
                tv_tooCloseChosen = tv_tooCloseLeft;
                tv_tooFarChosen = tv_tooFarLeft;

                if (!FaceoffCustomization.getCameraScreenLeftHandInfo().isEmpty()) {
                    tv_handInfo.setText(FaceoffCustomization.getCameraScreenLeftHandInfo());
                    rl_handInfo.setVisibility(View.VISIBLE);
                }
                else {
                    rl_handInfo.setVisibility(View.GONE);
                }
            }
            else {
                iv_arrowChosen = iv_arrowRight;
                rl_meterChosen = rl_meterRight;
                tv_tooCloseChosen = tv_tooCloseRight;
                tv_tooFarChosen = tv_tooFarRight;

                if (!FaceoffCustomization.getCameraScreenRightHandInfo().isEmpty()) {
                    tv_handInfo.setText(FaceoffCustomization.getCameraScreenRightHandInfo());
                    rl_handInfo.setVisibility(View.VISIBLE);
                }
                else {
                    rl_handInfo.setVisibility(View.GONE);
                }
            }
            rl_meterChosen.setVisibility(View.VISIBLE);
        } catch (final RuntimeException exception) {
            Log.e(LOGTAG, "FourF could not setup meter", exception);
        }
    }

    /**
     * Moves the meter arrow by zoom × meter height × 0.102, cut to an int; e.g. zoom 5 and a 400
     * px meter give 204 px. When useBlobs is on, it redraws translucent rounded blobs for the
     * finger regions on the overlay surface, green while the user should hold still and red
     * otherwise. The rois are fractions of the canvas.
     */
    @Override
    public void displayRealTimeInformation(RectF[] rois, float zoom) {
        if (useMeter()) {
            try {
                iv_arrowChosen.setTranslationY((int) (zoom * rl_meterChosen.getHeight() * 0.102f));
            } catch (final RuntimeException exception) {
                Log.e(LOGTAG, "FourF failed to update meter", exception);
            }
        }

        // useBlobs is false in this class, so blob drawing only happens in a subclass that turns
        // it on.
        if (useBlobs()) {
            
            // Drawing is skipped while the surface is not alive, because a canvas cannot be locked
            // on a destroyed surface.
            if (!surfaceAvailable) {
                return;
            }

            SurfaceHolder holder = roisSurfaceHolder;
            if (holder == null) {
                return;
            }

            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            float canvasHeight = canvas.getHeight();
            float canvasWidth = canvas.getWidth();
            Path path = new Path();
            if (shouldStayStill) {
                // Alpha 150 or 128 out of 255 keeps the blobs see-through so the fingers under
                // them stay visible.
                paint.setColor(Color.argb(150, 0, 217, 0));
            } else {
                paint.setColor(Color.argb(128, 153, 0, 0));
            }
            // Reads exactly four regions, indexes 0 to 3, so rois must hold at least four entries
            // or this throws an index error.
            for (int i = 0; i <= 3; i++) {
                RectF section = rois[i];
                RectF roi = new RectF(section.left * canvasWidth, section.top * canvasHeight, section.right * canvasWidth, section.bottom * canvasHeight);
                // A corner radius of half the shorter side gives rounded ends; e.g. a roi of 0.1
                // to 0.3 by 0.2 to 0.6 on a 1000 × 2000 canvas becomes 200 × 800 px with radius
                // 100.
                float radii = Math.min(roi.height(), roi.width()) / 2.0f;
                path.reset();
                path.addRoundRect(roi, radii, radii, Path.Direction.CW);
                canvas.drawPath(path, paint);
            }
            roisSurfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Vibrates for 300 ms. A missing vibrator service or a security error surfaces as a
     * RuntimeException and is ignored, so acceptance goes on without feedback.
     */
    private void vibrateOnAcceptance() {
        try {
            Vibrator v = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);

            v.vibrate(300);
        } catch (RuntimeException e) {
        }
    }

    /**
     * Null-safe because the dialog only exists after initView.
     */
    private void hideRetryDialog() {
        if (retry_dialog != null) {
            retry_dialog.dismiss();
        }
    }

    /**
     * Shows the retry alert if it exists, then, 1.5 s later, runs a FourFRunnable made with this
     * fragment and the number 3 on the main thread.
     */
    private void showRetryDialog() {
        if (retry_dialog != null) {
            retry_dialog.show();
        }

        mainHandler.postDelayed(new FourFRunnable(this, 3), 1500);
    }

    /**
     * Starts the animation before showing the dialog so the first visible frame is already moving;
     * errors are ignored so the capture flow is not broken.
     */
    private void showProcessing() {
        try {
            if (processing_dialog != null && processing_animator != null) {
                processing_animator.start();
                processing_dialog.show();
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * Hides the dialog only when no processing is still open. For example: start, start (counter
     * 2, one show posted), stop (counter 1, this returns early), stop (counter 0, the dialog
     * hides). Clearing showing_processing lets the next onProcessingStart post a show again.
     * Pausing keeps the animator's position for the next show.
     */
    private void hideProcessing() {
        if (processing_counter > 0) {
            return;
        }
        showing_processing = false;
        try {
            if (processing_animator != null) {
                processing_animator.pause();
            }
            if (processing_dialog != null) {
                processing_dialog.dismiss();
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * Starts the pulse, then shows the icon; exceptions, e.g. from calls before the icon is bound,
     * are ignored.
     */
    private void startFocus() {
        try {
            if (focus_animator != null) {
                focus_animator.start();
                iv_focus_icon.setVisibility(View.VISIBLE);
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * Pauses the pulse and hides the icon; the icon is hidden even when there is no animator.
     */
    private void stopFocus() {
        try {
            if (focus_animator != null) {
                focus_animator.pause();
            }
            iv_focus_icon.setVisibility(View.INVISIBLE);
        } catch (RuntimeException e) {
        }
    }

    /**
     * Copies the animator's current value, between 0.5 and 1, into both axes, so the icon shrinks
     * and grows evenly around its centre.
     */
    private void applyFocusScale(ValueAnimator animation) {
        iv_focus_icon.setScaleX((float) animation.getAnimatedValue());
        iv_focus_icon.setScaleY((float) animation.getAnimatedValue());
    }

    private static void applyProcessingPosition(SlidingImageView image, ImageView line, ValueAnimator animation) {
        image.mPercent = (float) animation.getAnimatedValue();
        line.setTranslationX(((float) animation.getAnimatedValue() * (image.getWidth())) - 0.5f * line.getWidth());
    }

    /**
     * Static entry point that closes a blocking dialog and reports NEXT; it takes the dialog as an
     * argument because it has no fragment instance.
     */
    public static void onBlockingDialogNextClicked(final Dialog dialog, View view) {
        dismissAndNext(dialog, view);
    }

    /**
     * The static wrappers from here on take the fragment as an argument and call its private
     * methods, which other classes cannot reach directly.
     */
    public static void showRetryDialogDelayed(FourFUIFragment fragment) {
        fragment.showRetryDialog();
    }

    public static void vibrateOnImageAcceptance(FourFUIFragment fragment) {
        fragment.vibrateOnAcceptance();
    }

    public static void startProcessingAnimation(FourFUIFragment fragment) {
        fragment.showProcessing();
    }

    public static void updateProcessingImagePosition(SlidingImageView image, ImageView line, ValueAnimator animation) {
        applyProcessingPosition(image, line, animation);
    }

    private void setupFocusAnimation() {
        iv_focus_icon.setVisibility(View.INVISIBLE);

        focus_animator.setRepeatMode(ValueAnimator.REVERSE);
        focus_animator.setRepeatCount(ValueAnimator.INFINITE);
        focus_animator.setDuration(800);
        focus_animator.addUpdateListener(new FocusAnimatorListener(this, 2));
    }

    public static void startFocusAnimation(FourFUIFragment fragment) {
        fragment.startFocus();
    }

    /*
        dialog clicked events
     */
    public static void onCloseClicked(View view) {
        requestCancel(view);
    }

    public static void onSwitchHandClicked(View view) {
        requestSwitchHand(view);
    }


    /**
     * Closes the result dialog and then finishes the host activity; the view argument is not used.
     */
    private void onDismissDialog(final Dialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        FourFUIFinish();
    }


    /**
     * Dismisses first so the dialog is gone before the engine acts on NEXT.
     */
    private static void dismissAndNext(final Dialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        FourFUIIntegrationWrapper.handledBlockingUIInstruction(FourFUIInterface.UserAction.NEXT);
    }

    private static void requestSwitchHand(View view) {
        FourFUIIntegrationWrapper.requestSwitchHand();
    }

    private static void requestCancel(View view) {
        FourFUIIntegrationWrapper.requestCancel();
    }

    public static void onDismissDialogClicked(FourFUIFragment fragment, Dialog dialog, View view) {
        fragment.onDismissDialog(dialog, view);
    }

    public static void stopProcessingAnimation(FourFUIFragment fragment) {
        fragment.hideProcessing();
    }

    public static void dismissRetryDialog(FourFUIFragment fragment) {
        fragment.hideRetryDialog();
    }

    public static void updateFocusScale(FourFUIFragment fragment, ValueAnimator animation) {
        fragment.applyFocusScale(animation);
    }

    public static void stopFocusAnimation(FourFUIFragment fragment) {
        fragment.stopFocus();
    }

    /**
     * Closes both long-lived dialogs before finishing the activity, so no dialog window is left
     * open as the activity closes. Nothing is finished when the fragment is not attached to an
     * activity.
     */
    public void FourFUIFinish() {
        if (processing_dialog != null) {
            processing_dialog.dismiss();
        }
        if (retry_dialog != null) {
            retry_dialog.dismiss();
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
    /**
     * The engine gets the preview container from here to attach the camera preview; it is null
     * before initView.
     */
    @Override
    public AspectRatioSafeFrameLayout getPreviewHolder() {
        return cameraLayout;
    }

    /**
     * Binds every view, applies customization, builds the dialogs and the focus animation, and
     * adds the transparent blob surface. The order matters: mainHandler comes first, the Chosen
     * aliases must be set before any meter update, and the dialogs need an attached activity. A
     * missing view shows up either as an IllegalArgumentException from the check below or as a
     * NullPointerException from an earlier use such as iv_close.setTextColor; onViewCreated
     * catches both as RuntimeException.
     */
    public void initView(View rootView)
            throws NullPointerException {
        mainHandler = new Handler(requireContext().getMainLooper());

        cameraLayout = (AspectRatioSafeFrameLayout)
            rootView.findViewById(R.id.camera_preview);

        instruction_text = rootView.findViewById(R.id.tv_instruction);

        iv_arrowLeft = (ImageView) rootView.findViewById(R.id.iv_arrowLeft);
        rl_meterLeft = rootView.findViewById(R.id.rl_meterLeft);
        tv_tooFarLeft = rootView.findViewById(R.id.tv_tooFarLeft);
        tv_tooCloseLeft = rootView.findViewById(R.id.tv_tooCloseLeft);

        iv_arrowRight = (ImageView) rootView.findViewById(R.id.iv_arrowRight);
        rl_meterRight = rootView.findViewById(R.id.rl_meterRight);
        tv_tooFarRight = rootView.findViewById(R.id.tv_tooFarRight);
        tv_tooCloseRight = rootView.findViewById(R.id.tv_tooCloseRight);

        iv_img_finger_hint = rootView.findViewById(R.id.img_finger_hint);
        iv_indicator = rootView.findViewById(R.id.iv_indicator);
        tv_indicator = rootView.findViewById(R.id.tv_indicator);
        iv_focus_icon = rootView.findViewById(R.id.iv_focus_icon);

        screen_overlay = rootView.findViewById(R.id.screen_overlay);
        l_switch_hand = rootView.findViewById(R.id.l_switch_hand);

        iv_close = rootView.findViewById(R.id.iv_close);
        iv_close.setTextColor(FaceoffCustomization.getAppBarTextColor());
        rl_handInfo = rootView.findViewById(R.id.rl_handInfo);
        tv_handInfo = rootView.findViewById(R.id.tv_handInfo);
        rl_top_image = rootView.findViewById(R.id.rl_top_image);

        // Alpha 80 of 255, about 31% opacity, so the hand-info banner takes the app bar colour
        // while leaving the preview visible.
        rl_handInfo.setBackgroundColor(ColorUtils.setAlphaComponent(FaceoffCustomization.getAppBarColor(), 80));
        tv_handInfo.setTextColor(FaceoffCustomization.getCameraScreenLeftAndRightHandInfoColor());

        rl_topBar = rootView.findViewById(R.id.rl_topBar);
        // 0 means no background image, so the bar is a plain colour and the image view is hidden.
        if (FaceoffCustomization.getAppBarBackgroundImage() == 0) {
            rl_top_image.setVisibility(View.INVISIBLE);
            rl_topBar.setBackgroundColor(FaceoffCustomization.getAppBarColor());
        }
        else {
            rl_top_image.setVisibility(View.VISIBLE);
            rl_top_image.setBackground(ColorCompat.getDrawable(getContext(), FaceoffCustomization.getAppBarBackgroundImage()));
        }

        // The instruction text gets the semi-bold font here, and the block further down sets it
        // again when all three fonts are configured.
        if (FaceoffCustomization.getCustomFontRegular() != 0 && FaceoffCustomization.getCustomFontSemiBold() != 0 && FaceoffCustomization.getCustomFontBold() != 0) {
            FaceoffCustomization.changeTextFont(instruction_text, getActivity(), FaceoffCustomization.getCustomFontSemiBold());
        }

        if (cameraLayout == null || instruction_text == null || iv_arrowLeft == null || rl_meterLeft == null || tv_tooFarLeft == null || tv_tooCloseLeft == null || iv_arrowRight == null || rl_meterRight == null || tv_tooFarRight == null || tv_tooCloseRight == null || iv_img_finger_hint == null || iv_indicator == null || tv_indicator == null || iv_focus_icon == null || screen_overlay == null || l_switch_hand == null || iv_close == null)
            throw new IllegalArgumentException("FourF A UI view could not be found");

        // Left is the default so handleUIInstruction and displayRealTimeInformation have views to
        // work on even before setMeter runs.
        iv_arrowChosen = iv_arrowLeft;
        rl_meterChosen = rl_meterLeft;
        tv_tooCloseChosen = tv_tooCloseLeft;
        tv_tooFarChosen = tv_tooFarLeft;

        // The overlay stays visible until the first configureUI either hides it or asks for help.
        screen_overlay.setVisibility(View.VISIBLE);

        setupProcessingDialog();
        setupRetryDialog();
        setupFocusAnimation();

        // Inflated with attachToRoot false and then added explicitly, so the surface becomes a
        // child of the preview container and scales with it in configureUI.
        SurfaceView outlinesSurfaceView = (SurfaceView) LayoutInflater.from(getActivity()).inflate(R.layout.drateria_fourf_roi_surface, cameraLayout, false);
        cameraLayout.addView(outlinesSurfaceView);
        cameraLayout.setFixedHeight(true);
        // Putting the surface on top places its window above the camera preview, and the
        // TRANSPARENT format set below lets cleared pixels show the preview through.
        outlinesSurfaceView.setZOrderOnTop(true);
        roisSurfaceHolder = outlinesSurfaceView.getHolder();
        // Registering this fragment brings the surfaceCreated and surfaceDestroyed calls that
        // control surfaceAvailable.
        roisSurfaceHolder.addCallback(this);

        roisSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
            
        // set click handlers
        l_switch_hand.setOnClickListener(new FourFClickListener(0));
        iv_close.setOnClickListener(new FourFClickListener(1));

        top_text = rootView.findViewById(R.id.tv_top_bar_text);
        top_text.setText(FaceoffCustomization.getCameraScreenAppBarTitle());
        top_text.setTextColor(FaceoffCustomization.getAppBarTextColor());

        if (FaceoffCustomization.getCustomFontRegular() != 0 && FaceoffCustomization.getCustomFontSemiBold() != 0 && FaceoffCustomization.getCustomFontBold() != 0) {
            FaceoffCustomization.changeTextFont(top_text, getActivity(), FaceoffCustomization.getCustomFontBold());
            FaceoffCustomization.changeButtonFont(iv_close, getActivity(), FaceoffCustomization.getCustomFontBold());

            FaceoffCustomization.changeTextFont(tv_tooCloseRight, getActivity(), FaceoffCustomization.getCustomFontSemiBold());
            FaceoffCustomization.changeTextFont(tv_tooFarRight, getActivity(), FaceoffCustomization.getCustomFontSemiBold());
            FaceoffCustomization.changeTextFont(instruction_text, getActivity(), FaceoffCustomization.getCustomFontSemiBold());

            FaceoffCustomization.changeTextFont(tv_tooFarLeft, getActivity(), FaceoffCustomization.getCustomFontRegular());
            FaceoffCustomization.changeTextFont(tv_tooCloseLeft, getActivity(), FaceoffCustomization.getCustomFontRegular());
            FaceoffCustomization.changeTextFont(tv_indicator, getActivity(), FaceoffCustomization.getCustomFontRegular());
            FaceoffCustomization.changeTextFont(tv_handInfo, getActivity(), FaceoffCustomization.getCustomFontRegular());
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
            R.layout.drateria_fourf_capture_fragment,
            container,
            false
        );
    }

    /**
     * Posts to the main looper so the acceptance work runs on the UI thread, whatever thread
     * reports the acceptance.
     */
    @Override
    public void onImageAcceptance() {
        mainHandler.post(new FourFRunnable(this, 6));
    }

    @Override
    public void onImageRejection() {
        clear_rois();

        mainHandler.post(new FourFRunnable(this, 0));
    }

    /**
     * Every call adds to the count, but only the first call while nothing is showing posts a show
     * task, so nested starts produce a single dialog.
     */
    @Override
    public void onProcessingStart() {
        processing_counter++;
        if (showing_processing) {
            return;
        }
        showing_processing = true;

        mainHandler.post(new FourFRunnable(this, 2));
    }

    /**
     * The hide is posted 300 ms later and hideProcessing checks the count again then, so a new
     * start within that window keeps the dialog up.
     */
    @Override
    public void onProcessingStop() {
        processing_counter--;

        mainHandler.postDelayed(new FourFRunnable(this, 4), 300);
    }

    /**
     * Must be called before the view is created for the listener to hear about ready or failure.
     */
    @Override
    public void onReady(
        onFourFFragmentReadyListener listener
    ) {
        this.listener = listener;
    }

    @Override
    public void onTakePictureStart() {
        mainHandler.post(new FourFRunnable(this, 5));
    }

    /**
     * The stop task runs 50 ms after the call, on the main thread.
     */
    @Override
    public void onTakePictureStop() {
        mainHandler.postDelayed(new FourFRunnable(this, 1), 50);
    }

    /**
     * Runs initView; if it throws, the error is logged, the listener is told of the failure, and
     * ready is never reported.
     */
    @Override
    public void onViewCreated(
            @NonNull final View view,
            final Bundle state
    ) {
        super.onViewCreated(view, state);

        try {
            initView(view);
        } catch (final RuntimeException exception) {
            Log.e(LOGTAG, "FourF initView failed", exception);
            if (listener != null) {
                listener.onFourFFragmentFail();
            }
            return;
        }

        if (listener != null) {
            listener.onFourFFragmentReady();
        }
    }

    /**
     * Sets the indicator image, and for digits also shows a label with its first character
     * upper-cased; e.g. if the resources give "left index", the label becomes "Left index". It
     * needs a non-empty label: substring(0, 1) throws on the empty string that
     * getDigitDisplayString returns for values it does not list.
     */
    public void setIndicator(FourFUIInterface.printToCapture printToCapture) {
        setIndicatorImage(printToCapture);
        if (printToCapture.isDigit()) {
            tv_indicator.setVisibility(View.VISIBLE);
            String text = getDigitDisplayString(printToCapture);
            text = text.substring(0, 1).toUpperCase() + text.substring(1);
            tv_indicator.setText(text);
        } else {
            tv_indicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Kept for older callers; unlike setIndicator it sets only the image and leaves the label as
     * it is.
     */
    @Deprecated
    public void setInstructionIndicator(FourFUIInterface.printToCapture printToCapture) {
        setIndicatorImage(printToCapture);
    }

    /**
     * The preview size is not used by this UI.
     */
    @Override
    public void setPreviewResolution(int width, int height) {}

    @Override
    public void setShowInstructionScreen(boolean value) {
        shouldShowInstructionScreen = value;
    }

    /**
     * Opens a full-screen instructional dialog for the mode. When the fragment has no context, it
     * logs and hides the overlay instead, so the screen is not left covered.
     */
    public void showInstructionDialog(FourFUIInterface.captureMode mode) {
        final Context context = getContext();
        if (context != null) {
            InstructionalDialog instructionalDialog = new InstructionalDialog(context, R.style.Theme_AppCompat_Light_NoActionBar);
            instructionalDialog.setUpFourFInstructions(this, mode);
            instructionalDialog.show();
        } else {
            Log.e(LOGTAG, "Failed to show InstructionDialog, null context");
            screen_overlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Joins a side word and a digit word with a space, e.g. the left word plus the index word for
     * INDEX_LEFT; values with no case return an empty string.
     */
    public String getDigitDisplayString(FourFUIInterface.printToCapture printToCapture) {
        StringBuilder displayTextBuilder = new StringBuilder();
        switch (printToCapture) {
            case INDEX_LEFT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_left)).append(" ").append(getString(R.string.drateria_fourf_index));
                break;
            case RING_LEFT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_left)).append(" ").append(getString(R.string.drateria_fourf_ring));
                break;
            case MIDDLE_LEFT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_left)).append(" ").append(getString(R.string.drateria_fourf_middle));
                break;
            case LITTLE_LEFT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_left)).append(" ").append(getString(R.string.drateria_fourf_little));
                break;
            case THUMB_LEFT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_left)).append(" ").append(getString(R.string.drateria_fourf_thumb));
                break;
            case INDEX_RIGHT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_right)).append(" ").append(getString(R.string.drateria_fourf_index));
                break;
            case RING_RIGHT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_right)).append(" ").append(getString(R.string.drateria_fourf_ring));
                break;
            case MIDDLE_RIGHT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_right)).append(" ").append(getString(R.string.drateria_fourf_middle));
                break;
            case LITTLE_RIGHT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_right)).append(" ").append(getString(R.string.drateria_fourf_little));
                break;
            case THUMB_RIGHT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_right)).append(" ").append(getString(R.string.drateria_fourf_thumb));
                break;
            case HAND_LEFT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_left)).append(" ").append(getString(R.string.drateria_fourf_hand));
                break;
            case HAND_RIGHT:
                displayTextBuilder.append(getString(R.string.drateria_fourf_right)).append(" ").append(getString(R.string.drateria_fourf_hand));
                break;
            default:
                return "";
        }
        return displayTextBuilder.toString();
    }

    /**
     * Moves the registration from the old holder to the one reported now. When both are the same
     * holder, the remove-then-add leaves exactly one registration instead of two.
     */
    @Override
    public void surfaceChanged(@NonNull final SurfaceHolder sh, final int format, final int width,
                               final int height) {
        if (roisSurfaceHolder != null) {
            roisSurfaceHolder.removeCallback(this);
        }
        roisSurfaceHolder = sh;
        roisSurfaceHolder.addCallback(this);
    }

    /**
     * Public switches that a subclass can override to choose the meter, blob drawing or mitten
     * guide; as written here, the meter is on, blobs are off and the mitten is on.
     */
    public boolean useMeter() { return true; }

    public boolean useBlobs() { return false; }

    public boolean useMitten() {
        return true;
    }

    /**
     * Takes the live holder and marks the surface usable, so displayRealTimeInformation can start
     * drawing blobs.
     */
    @Override
    public void surfaceCreated(@NonNull final SurfaceHolder sh) {
        roisSurfaceHolder = sh;
        roisSurfaceHolder.addCallback(this);
        surfaceAvailable = true;
    }

    /**
     * Clearing the flag stops blob drawing from locking a canvas on a surface that no longer
     * exists.
     */
    @Override
    public void surfaceDestroyed(@NonNull final SurfaceHolder sh) {
        surfaceAvailable = false;
    }
}
