/*
 * Carries one finger impression image in three Base64 forms (PNG, RAW, WSQ), one hash string per
 * form, and its height, width, resolution and bits-per-pixel. Gson uses the no-argument
 * constructor and fills the fields from the JSON keys in the @SerializedName annotations. The
 * Parcelable pair, writeToParcel and the Parcel constructor, copies all ten fields through a
 * Parcel in one fixed order. The getters and setters do no checks, so any int value, including
 * zero or a negative, is stored as given.
 */
package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FingerImpressionImage implements Parcelable {

    /**
     * The three Base64 payloads stay as strings, and nothing in this class decodes them or
     * compares them with the hash fields.
     */
    @SerializedName("BinaryBase64ObjectPNG")
    @Expose
    private String binaryBase64ObjectPNG;
    @SerializedName("BinaryBase64ObjectRAW")
    @Expose
    private String binaryBase64ObjectRAW;
    @SerializedName("BinaryBase64ObjectWSQ")
    @Expose
    private String binaryBase64ObjectWSQ;
    /**
     * An int field that is missing from the JSON keeps Java's default of 0.
     */
    @SerializedName("Height")
    @Expose
    private int height;
    @SerializedName("ImageBitsPerPixelQuantity")
    @Expose
    private int imageBitsPerPixelQuantity;
    @SerializedName("ImageHashValuePNG")
    @Expose
    private String imageHashValuePNG;
    @SerializedName("ImageHashValueRAW")
    @Expose
    private String imageHashValueRAW;
    @SerializedName("ImageHashValueWSQ")
    @Expose
    private String imageHashValueWSQ;
    @SerializedName("Resolution")
    @Expose
    private int resolution;
    @SerializedName("Width")
    @Expose
    private int width;

    /**
     * Reads the ten values in exactly the order writeToParcel writes them: three strings, two
     * ints, three strings, two ints. A parcel carries no field names, so a mismatch is not
     * detected. Swapping the height and width reads would turn a 500 by 400 image into 400 by 500
     * with no error.
     */
    public FingerImpressionImage(Parcel in) {
        this.binaryBase64ObjectPNG = in.readString();
        this.binaryBase64ObjectRAW = in.readString();
        this.binaryBase64ObjectWSQ = in.readString();
        this.height = in.readInt();
        this.imageBitsPerPixelQuantity = in.readInt();
        this.imageHashValuePNG = in.readString();
        this.imageHashValueRAW = in.readString();
        this.imageHashValueWSQ = in.readString();
        this.resolution = in.readInt();
        this.width = in.readInt();
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays when this type is
     * read back from a Parcel.
     */
    public static final Creator<FingerImpressionImage> CREATOR = new Creator<FingerImpressionImage>() {
        @Override
        public FingerImpressionImage createFromParcel(Parcel in) {
            return new FingerImpressionImage(in);
        }

        @Override
        public FingerImpressionImage[] newArray(int size) {
            return new FingerImpressionImage[size];
        }
    };

    public String getBinaryBase64ObjectPNG() {
        return binaryBase64ObjectPNG;
    }

    public void setBinaryBase64ObjectPNG(String binaryBase64ObjectPNG) {
        this.binaryBase64ObjectPNG = binaryBase64ObjectPNG;
    }

    public String getBinaryBase64ObjectRAW() {
        return binaryBase64ObjectRAW;
    }

    public void setBinaryBase64ObjectRAW(String binaryBase64ObjectRAW) {
        this.binaryBase64ObjectRAW = binaryBase64ObjectRAW;
    }

    public String getBinaryBase64ObjectWSQ() {
        return binaryBase64ObjectWSQ;
    }

    public void setBinaryBase64ObjectWSQ(String binaryBase64ObjectWSQ) {
        this.binaryBase64ObjectWSQ = binaryBase64ObjectWSQ;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getImageBitsPerPixelQuantity() {
        return imageBitsPerPixelQuantity;
    }

    public void setImageBitsPerPixelQuantity(int imageBitsPerPixelQuantity) {
        this.imageBitsPerPixelQuantity = imageBitsPerPixelQuantity;
    }

    public String getImageHashValuePNG() {
        return imageHashValuePNG;
    }

    public void setImageHashValuePNG(String imageHashValuePNG) {
        this.imageHashValuePNG = imageHashValuePNG;
    }

    public String getImageHashValueRAW() {
        return imageHashValueRAW;
    }

    public void setImageHashValueRAW(String imageHashValueRAW) {
        this.imageHashValueRAW = imageHashValueRAW;
    }

    public String getImageHashValueWSQ() {
        return imageHashValueWSQ;
    }

    public void setImageHashValueWSQ(String imageHashValueWQ) {
        this.imageHashValueWSQ = imageHashValueWQ;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public FingerImpressionImage(){}

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must also be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(binaryBase64ObjectPNG);
        parcel.writeString(binaryBase64ObjectRAW);
        parcel.writeString(binaryBase64ObjectWSQ);
        parcel.writeInt(height);
        parcel.writeInt(imageBitsPerPixelQuantity);
        parcel.writeString(imageHashValuePNG);
        parcel.writeString(imageHashValueRAW);
        parcel.writeString(imageHashValueWSQ);
        parcel.writeInt(resolution);
        parcel.writeInt(width);
    }
}
