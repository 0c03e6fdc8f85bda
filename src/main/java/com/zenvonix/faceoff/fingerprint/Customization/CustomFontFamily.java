package com.zenvonix.faceoff.fingerprint.Customization;

import android.os.Parcel;
import android.os.Parcelable;

/** Font choice of the scanner's screens; the app keeps the default fonts, so it carries no field;
 * apply() makes this the font choice the scanner's screens use. */
public class CustomFontFamily implements Parcelable {
    private static CustomFontFamily active = new CustomFontFamily();

    public CustomFontFamily() {
    }

    public void apply() {
        active = this;
    }

    protected CustomFontFamily(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomFontFamily> CREATOR = new Creator<CustomFontFamily>() {
        @Override
        public CustomFontFamily createFromParcel(Parcel in) {
            return new CustomFontFamily(in);
        }

        @Override
        public CustomFontFamily[] newArray(int size) {
            return new CustomFontFamily[size];
        }
    };
}
