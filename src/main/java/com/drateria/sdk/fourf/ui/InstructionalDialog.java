/*
 * Shows a full-screen guidance dialog before a capture and reports the user's choice to
 * FourFUIIntegrationWrapper. setUpFourFInstructions builds the whole screen: it styles the header,
 * background, buttons, text and fonts from FaceoffCustomization, picks the instruction text and
 * looping animation by capture mode, and attaches a TextureView listener that plays the animation
 * through a MediaPlayer. The next button hides the fragment's screen overlay, reports NEXT and
 * dismisses, while a back press reaches the cancel listener, which reports CANCEL. The dialog
 * holds one MediaPlayer at a time, released when the texture is destroyed, when the dialog stops,
 * and before a new one is created.
 */
package com.drateria.sdk.fourf.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drateria.sdk.fourf.FourFUIIntegrationWrapper;
import com.drateria.sdk.fourf.FourFUIInterface;

import unnamed.ColorCompat;
import unnamed.ViewClickListener;

public class InstructionalDialog extends Dialog {

    /**
     * Null whenever no animation player exists; created in onSurfaceTextureAvailable and released
     * by destroy_media_player.
     */
    private MediaPlayer instructionMediaPlayer;
    private Context mContext;

    private void handleNextButton(FourFUIFragment fourfFragment, View view) {
        // The overlay is hidden before NEXT is reported and the dialog dismissed.
        fourfFragment.screen_overlay.setVisibility(View.INVISIBLE);
        FourFUIIntegrationWrapper.handledBlockingUIInstruction(FourFUIInterface.UserAction.NEXT);
        this.dismiss();
    }

    private void handleCancelButton(View view) {
        // cancel() runs the cancel listener set in setUpFourFInstructions, which reports CANCEL
        // and dismisses.
        this.cancel();
    }


    public InstructionalDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private void destroy_media_player() {
        // The null check lets this run from several paths in turn; after the first call the field
        // is null and later calls do nothing.
        if (instructionMediaPlayer != null) {
            instructionMediaPlayer.stop();
            instructionMediaPlayer.reset();
            instructionMediaPlayer.release();
            instructionMediaPlayer = null; // Ensure it is destroyed
        }
    }

    @Override
    public void onStop() {
        // Releases the player before the dialog's own stop handling so playback does not outlive
        // the visible dialog.
        destroy_media_player();
        super.onStop();
    }

    public void setUpFourFInstructions(FourFUIFragment fourfFragment, FourFUIInterface.captureMode captureMode) {
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.drateria_fourf_instructions_fragment);
        // Also fires on a back press because the dialog is made cancelable at the end of this
        // method.
        setOnCancelListener(dialogInterface -> {
            FourFUIIntegrationWrapper.handledBlockingUIInstruction(FourFUIInterface.UserAction.CANCEL);
            dismiss();
        });

        TextView top_bar_text = getWindow().getDecorView().findViewById(R.id.topText);
        top_bar_text.setTextColor(FaceoffCustomization.getAppBarTextColor());
        top_bar_text.setText(FaceoffCustomization.getGuidanceScreenAppBarTitle());

        View header = getWindow().getDecorView().findViewById(R.id.rl_top);
        ImageView headerImage = getWindow().getDecorView().findViewById(R.id.rl_top_image);

        // A resource id of 0 means no header image is configured, so the header gets a solid
        // app-bar color instead.
        if (FaceoffCustomization.getAppBarBackgroundImage() == 0) {
            headerImage.setVisibility(View.INVISIBLE);
            header.setBackgroundColor(FaceoffCustomization.getAppBarColor());
        } else {
            headerImage.setVisibility(View.VISIBLE);
            headerImage.setBackground(ColorCompat.getDrawable(getContext(), FaceoffCustomization.getAppBarBackgroundImage()));
        }

        View fragment_container = getWindow().getDecorView().findViewById(R.id.fourf_instruction_fragment);
        fragment_container.setBackgroundColor(FaceoffCustomization.getGuidanceScreenBackgroundColor());

        Button nextButton = getWindow().getDecorView().findViewById(R.id.button_next);
        nextButton.setTextColor(FaceoffCustomization.getGuidanceScreenButtonTextColor());
        // Eight radii give x and y for each of four corners; 100 on every corner rounds the
        // default button into a pill shape.
        float[] defaultNextialArc = {100, 100, 100, 100, 100, 100, 100, 100};
        RoundRectShape shapeNext = new RoundRectShape(defaultNextialArc, null, null);
        ShapeDrawable bgShapeNext = new ShapeDrawable(shapeNext);
        bgShapeNext.getPaint().setColor(FaceoffCustomization.getGuidanceScreenButtonColor());
        nextButton.setBackground(bgShapeNext);
        // Full-width buttons span the parent minus 30-pixel side and bottom margins, sit pinned to
        // the bottom, and get a 10-pixel corner radius in place of the pill shape.
        if (FaceoffCustomization.isFullWidthButtons()) {
            //Adjust layout for full width button
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            param.setMargins(30, 0, 30, 30);
            nextButton.setLayoutParams(param);
            //Update to fit normal corner radius
            float[] normalArc = {10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape shape = new RoundRectShape(normalArc, null, null);
            ShapeDrawable bgShape = new ShapeDrawable(shape);
            bgShape.getPaint().setColor(FaceoffCustomization.getGuidanceScreenButtonColor());
            nextButton.setBackground(bgShape);
        }
        nextButton.setText(FaceoffCustomization.getGuidanceScreenButtonText());
        // Routes through the static onNextButtonClick, which calls handleNextButton with the
        // fragment passed in here.
        nextButton.setOnClickListener(v -> InstructionalDialog.onNextButtonClick(this, fourfFragment, v));

        Button cancelButton = getWindow().
                getDecorView().findViewById(R.id.button_Cancel);
        Drawable d = ColorCompat.getDrawable(getContext(), R.drawable.veridiumuid_fourf_backarrow);
        // SRC_ATOP tints only the drawable's visible pixels with the configured icon color.
        d.setColorFilter(FaceoffCustomization.getIconsColor(), PorterDuff.Mode.SRC_ATOP);
        cancelButton.setBackground(d);
        cancelButton.setOnClickListener(new ViewClickListener(this, 2));

        TextView instructionText = getWindow().
                getDecorView().findViewById(R.id.tv_instructions);
        instructionText.setTextColor(FaceoffCustomization.getGuidanceScreenInstructionTextColor());

        ImageView instructionsImage = getWindow().
                getDecorView().findViewById(R.id.iv_fingers_together);

        // 0 means no custom instruction image, so the bundled fingers-together image is used.
        if (FaceoffCustomization.getGuidanceScreenInstructionImage() == 0) {
            instructionsImage.setBackground(ColorCompat.getDrawable(getContext(), R.drawable.drateria_fourf_fingers_together));
        } else {
            instructionsImage.setBackground(ColorCompat.getDrawable(getContext(), FaceoffCustomization.getGuidanceScreenInstructionImage()));
        }

        // Each switch branch assigns this exactly once, which lets the anonymous listener below
        // capture it as effectively final.
        int anim_res_id;
        // Finger and Thumb modes remove the instruction image from the layout; every other mode
        // keeps it and uses the four-finger animation and text. In each branch a custom
        // instruction text, when set, replaces the default string.
        switch (captureMode) {
            case Finger:
                anim_res_id = R.raw.drateria_fourf_animation_finger;
                if (FaceoffCustomization.getGuidanceScreenInstructionText() != null) {
                    instructionText.setText(FaceoffCustomization.getGuidanceScreenInstructionText());
                    instructionsImage.setVisibility(View.GONE);
                } else {
                    instructionText.setText(R.string.drateria_fourf_instruction_text_finger);
                    instructionsImage.setVisibility(View.GONE);
                }
                break;
            case Thumb:
                anim_res_id = R.raw.drateria_fourf_animation_thumb;
                if (FaceoffCustomization.getGuidanceScreenInstructionText() != null) {
                    instructionText.setText(FaceoffCustomization.getGuidanceScreenInstructionText());
                    instructionsImage.setVisibility(View.GONE);
                } else {
                    instructionText.setText(R.string.drateria_fourf_instruction_text_thumb);
                    instructionsImage.setVisibility(View.GONE);
                }
                break;
            default:
                anim_res_id = R.raw.drateria_fourf_animation_fourf;
                if (FaceoffCustomization.getGuidanceScreenInstructionText() != null) {
                    instructionText.setText(FaceoffCustomization.getGuidanceScreenInstructionText());
                } else {
                    instructionText.setText(R.string.drateria_fourf_instruction_text_fourf);
                }
                break;
        }

        TextureView instructionalAnimation = getWindow().
                getDecorView().findViewById(R.id.instructional_animation);

        // Playback starts only once the texture's surface exists, and the player is released when
        // that surface goes away.
        instructionalAnimation.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    // Releases any player left from an earlier surface so at most one is held.
                    destroy_media_player();
                    // A configured animation resource other than 0 replaces the mode's default
                    // animation.
                    if (FaceoffCustomization.getGuidanceScreenAnimation() == 0) {
                        instructionMediaPlayer = MediaPlayer.create(fourfFragment.getContext(), anim_res_id);
                    } else {
                        instructionMediaPlayer = MediaPlayer.create(fourfFragment.getContext(), FaceoffCustomization.getGuidanceScreenAnimation());
                    }
                    // If MediaPlayer.create returned null or any setup call fails, the exception
                    // is caught below and the screen shows no animation.
                    instructionMediaPlayer.setSurface(new Surface(surface));
                    instructionMediaPlayer.setLooping(true);
                    // Scales the video to fill the view, cropping what does not fit.
                    instructionMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    // MediaPlayer.create has already prepared the player, so playback starts
                    // directly.
                    instructionMediaPlayer.start();
                } catch (Exception e) {
                    // Animation playback failures are ignored
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is stopped and released here, as the surface it renders into is being
                // destroyed.
                destroy_media_player();
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // Custom fonts apply only when bold, semi-bold and regular are all set; semi-bold goes to
        // the instructions, bold to the title and the next button.
        if (FaceoffCustomization.getCustomFontBold() != 0 &&
                FaceoffCustomization.getCustomFontSemiBold() != 0 &&
                FaceoffCustomization.getCustomFontRegular() != 0) {
            FaceoffCustomization.changeTextFont(instructionText, getContext(), FaceoffCustomization.getCustomFontSemiBold());
            FaceoffCustomization.changeTextFont(top_bar_text, getContext(), FaceoffCustomization.getCustomFontBold());
            FaceoffCustomization.changeButtonFont(nextButton, getContext(), FaceoffCustomization.getCustomFontBold());
        }

        // Uses the AppCompat dialog style for the window's enter and exit animations.
        getWindow().getAttributes().windowAnimations = R.style.Theme_AppCompat_Dialog;
        // Lets the back key cancel the dialog, which reaches the cancel listener set above.
        setCancelable(true);
    }

    /**
     * On next button click.
     *
     * @param instructionalDialog the instructional dialog
     * @param fourfFragment       the fourf fragment
     * @param v                   the clicked view
     */
    public static void onNextButtonClick(InstructionalDialog instructionalDialog, FourFUIFragment fourfFragment, View v) {
        instructionalDialog.handleNextButton(fourfFragment, v);
    }

    /**
     * On cancel button click.
     *
     * @param instructionalDialog the instructional dialog
     * @param v                   the clicked view
     */
    public static void onCancelButtonClick(InstructionalDialog instructionalDialog, View v) {
        instructionalDialog.handleCancelButton(v);
    }
}
