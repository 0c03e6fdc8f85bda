package com.zenvonix.faceoff.fingerprint.Customization;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Colours and texts of the scanner's screens (guidance screen, app bar, splash loader). apply()
 * makes this the look the scanner's screens use.
 */
public class CustomUI implements Parcelable {
    private static CustomUI active = new CustomUI();

    private int guidanceScreenButtonColor = Color.BLACK;
    private int appBarColor = Color.WHITE;
    private int appBarTextColor = Color.BLACK;
    private int iconsColor = Color.BLACK;
    private String guidanceScreenInstructionText = "";
    private boolean showGuidanceScreen = true;
    private String splashScreenMessage = "";
    private int splashScreenMessageColor = Color.BLACK;
    private int splashScreenLoaderColor = Color.BLACK;

    public CustomUI() {
    }

    protected CustomUI(Parcel in) {
        guidanceScreenButtonColor = in.readInt();
        appBarColor = in.readInt();
        appBarTextColor = in.readInt();
        iconsColor = in.readInt();
        guidanceScreenInstructionText = in.readString();
        showGuidanceScreen = in.readInt() != 0;
        splashScreenMessage = in.readString();
        splashScreenMessageColor = in.readInt();
        splashScreenLoaderColor = in.readInt();
    }

    public static CustomUI getActive() {
        return active;
    }

    public CustomUI setGuidanceScreenButtonColor(int color) {
        guidanceScreenButtonColor = color;
        return this;
    }

    public CustomUI setAppBarColor(int color) {
        appBarColor = color;
        return this;
    }

    public CustomUI setGuidanceScreenInstructionText(String text) {
        guidanceScreenInstructionText = text;
        return this;
    }

    public CustomUI setAppBarTextColor(int color) {
        appBarTextColor = color;
        return this;
    }

    public CustomUI setIconsColor(int color) {
        iconsColor = color;
        return this;
    }

    public CustomUI setShowGuidanceScreen(boolean show) {
        showGuidanceScreen = show;
        return this;
    }

    public boolean isShowGuidanceScreen() {
        return showGuidanceScreen;
    }

    public String getSplashScreenMessage() {
        return splashScreenMessage;
    }

    public int getSplashScreenMessageColor() {
        return splashScreenMessageColor;
    }

    public int getSplashScreenLoaderColor() {
        return splashScreenLoaderColor;
    }

    public void apply() {
        active = this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidanceScreenButtonColor);
        dest.writeInt(appBarColor);
        dest.writeInt(appBarTextColor);
        dest.writeInt(iconsColor);
        dest.writeString(guidanceScreenInstructionText);
        dest.writeInt(showGuidanceScreen ? 1 : 0);
        dest.writeString(splashScreenMessage);
        dest.writeInt(splashScreenMessageColor);
        dest.writeInt(splashScreenLoaderColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomUI> CREATOR = new Creator<CustomUI>() {
        @Override
        public CustomUI createFromParcel(Parcel in) {
            return new CustomUI(in);
        }

        @Override
        public CustomUI[] newArray(int size) {
            return new CustomUI[size];
        }
    };
}
