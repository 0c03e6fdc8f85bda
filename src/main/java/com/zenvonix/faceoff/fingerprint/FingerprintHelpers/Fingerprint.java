package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One captured finger: its position code and its images (PNG, RAW, WSQ). */
public class Fingerprint implements Parcelable {
    @SerializedName("FingerPositionCode")
    private int fingerPositionCode;

    @SerializedName("FingerImpressionImage")
    private FingerImpressionImage fingerImpressionImage;

    public Fingerprint(Parcel in) {
        fingerPositionCode = in.readInt();
        fingerImpressionImage = in.readParcelable(FingerImpressionImage.class.getClassLoader());
    }

    public int getFingerPositionCode() {
        return fingerPositionCode;
    }

    public FingerImpressionImage getFingerImpressionImage() {
        return fingerImpressionImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fingerPositionCode);
        dest.writeParcelable(fingerImpressionImage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Fingerprint> CREATOR = new Creator<Fingerprint>() {
        @Override
        public Fingerprint createFromParcel(Parcel in) {
            return new Fingerprint(in);
        }

        @Override
        public Fingerprint[] newArray(int size) {
            return new Fingerprint[size];
        }
    };
}
