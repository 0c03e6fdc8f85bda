package com.zenvonix.faceoff.fingerprint.Customization;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/** Colours of the scanner's dialogs; apply() makes this the look its dialogs use. */
public class CustomDialog implements Parcelable {
    private static CustomDialog active = new CustomDialog();

    private int dialogButtonBackgroundColor = Color.BLACK;
    private int dialogTitleColor = Color.BLACK;

    public CustomDialog() {
    }

    protected CustomDialog(Parcel in) {
        dialogButtonBackgroundColor = in.readInt();
        dialogTitleColor = in.readInt();
    }

    public static CustomDialog getActive() {
        return active;
    }

    public CustomDialog setDialogButtonBackgroundColor(int color) {
        dialogButtonBackgroundColor = color;
        return this;
    }

    public CustomDialog setDialogTitleColor(int color) {
        dialogTitleColor = color;
        return this;
    }

    public void apply() {
        active = this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dialogButtonBackgroundColor);
        dest.writeInt(dialogTitleColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomDialog> CREATOR = new Creator<CustomDialog>() {
        @Override
        public CustomDialog createFromParcel(Parcel in) {
            return new CustomDialog(in);
        }

        @Override
        public CustomDialog[] newArray(int size) {
            return new CustomDialog[size];
        }
    };
}
