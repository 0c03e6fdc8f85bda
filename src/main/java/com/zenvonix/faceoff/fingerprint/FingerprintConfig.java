/*
 * Carries the settings for one fingerprint capture: mode, hand, finger set, liveness flags, a
 * NadraConfig, PNG packing and three UI customization objects. As a Parcelable it moves between
 * Android components. Instances come from Builder.build, which copies every builder field through
 * the Builder's static getters, or from CREATOR, which reads a parcel in the exact order
 * writeToParcel wrote it. The config has no setters, so only the Builder sets values.
 */
package com.zenvonix.faceoff.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zenvonix.faceoff.fingerprint.Customization.CustomDialog;
import com.zenvonix.faceoff.fingerprint.Customization.CustomFontFamily;
import com.zenvonix.faceoff.fingerprint.Customization.CustomUI;

public class FingerprintConfig implements Parcelable {

    private Mode mode;
    private Hand hand;
    private Fingers fingers;
    private boolean liveness;
    private boolean activeLiveness;
    private NadraConfig nadraConfig;
    private boolean packPng;
    private CustomUI customUI;
    private CustomDialog customDialog;
    private CustomFontFamily customFontFamily;

    /**
     * Must read the fields in the same order and encoding as writeToParcel: three enum names, two
     * flag bytes, the NadraConfig, one byte, then the three customization objects. Names are
     * resolved with valueOf, so a name that is not in the current enum throws
     * IllegalArgumentException.
     */
    public FingerprintConfig(Parcel in) {
        mode = Mode.valueOf(in.readString());
        hand = Hand.valueOf(in.readString());
        fingers = Fingers.valueOf(in.readString());
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        liveness = in.readByte() != 0;
        activeLiveness = in.readByte() != 0;
        nadraConfig = in.readParcelable(NadraConfig.class.getClassLoader());
        packPng = in.readByte() != 0;
        customUI = in.readParcelable(CustomUI.class.getClassLoader());
        customDialog = in.readParcelable(CustomDialog.class.getClassLoader());
        customFontFamily = in.readParcelable(CustomFontFamily.class.getClassLoader());
    }

    /**
     * Takes the builder's object references as they are, so the config and the builder share the
     * same NadraConfig and customization instances.
     */
    public FingerprintConfig (Builder builder){
        this.mode = Builder.getMode(builder);
        this.hand = Builder.getHand(builder);
        this.fingers = Builder.getFingers(builder);
        this.liveness = Builder.isLiveness(builder);
        this.activeLiveness = Builder.isActiveLiveness(builder);
        this.nadraConfig = Builder.getNadraConfig(builder);
        this.packPng = Builder.isPackPng(builder);
        this.customUI = Builder.getCustomUI(builder);
        this.customDialog = Builder.getCustomDialog(builder);
        this.customFontFamily = Builder.getCustomFontFamily(builder);
    }

    public boolean isActiveLiveness() {
        return activeLiveness;
    }

    public CustomDialog getCustomDialog() {
        return customDialog;
    }

    public CustomFontFamily getCustomFontFamily() {
        return customFontFamily;
    }

    public CustomUI getCustomUI() {
        return customUI;
    }

    public static final Creator<FingerprintConfig> CREATOR = new Creator<FingerprintConfig>() {
        @Override
        public FingerprintConfig createFromParcel(Parcel in) {
            return new FingerprintConfig(in);
        }

        @Override
        public FingerprintConfig[] newArray(int size) {
            return new FingerprintConfig[size];
        }
    };

    public Fingers getFingers() {
        return fingers;
    }

    public Hand getHand() {
        return hand;
    }

    public boolean isLiveness() {
        return liveness;
    }

    public Mode getMode() {
        return mode;
    }

    public NadraConfig getNadraConfig() {
        return nadraConfig;
    }

    public boolean isPackPng() {
        return packPng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Enums travel as name(), not toString(), because toString returns the display label and
        // valueOf only accepts the constant name. A null mode, hand or fingers set through the
        // Builder throws NullPointerException here.
        parcel.writeString(mode.name());
        parcel.writeString(hand.name());
        parcel.writeString(fingers.name());
        parcel.writeByte((byte) (liveness ? 1 : 0));
        parcel.writeByte((byte) (activeLiveness ? 1 : 0));
        // Passes the flags on to the nested Parcelable, which the parcel constructor reads back
        // with its own class's loader.
        parcel.writeParcelable(nadraConfig , i);
        parcel.writeByte((byte) (packPng ? 1 : 0));
        parcel.writeParcelable(customUI , i);
        parcel.writeParcelable(customDialog , i);
        parcel.writeParcelable(customFontFamily , i);
    }

    /**
     * toString returns the human-readable label, e.g. EXPORT_WSQ prints as "Export WSQ"; use
     * name() where a stable identifier is needed.
     */
    public enum Mode {
        ENROLL("Enroll fingerprint"),
        IDENTIFY("Identify fingerprint"),
        NADRA("Fetch data from NADRA"),
        EXPORT_WSQ("Export WSQ"),
        EXPORT_PNG("Export PNG");

        private String label;

        Mode(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }

    }

    public enum Hand {
        LEFT("Left Hand"),
        RIGHT("Right Hand"),
        LEFT_ENFORCED("Left Hand Enforced"),
        RIGHT_ENFORCED("Right Hand Enforced");

        private String label;

        Hand(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }

    }

    /**
     * The labels are for display only. The parcel format depends on the constant names, so
     * renaming a constant makes parcels that hold the old name unreadable.
     */
    public enum Fingers {
        SINGLE_THUMB("Single Thumb"),
        FOUR_FINGERS("4 Fingers"),
        TWO_THUMBS("2 Thumbs"),
        EIGHT_FINGERS("8 Fingers"),
        INDIVIDUAL("Individual Fingers"),
        EIGHT_FINGERS_INDEX("8 Fingers + Optimized Index"),
        FOUR_FINGERS_INDEX("4 Fingers + Optimized Index");

        private String label;

        Fingers(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Collects settings through chainable setters that each return this; a field that is never set
     * keeps its default below.
     */
    public static final class Builder {

        /**
         * Defaults: Mode.NADRA, left hand, four fingers, passive liveness on, active liveness off,
         * no PNG packing.
         */
        private Mode mode = Mode.NADRA;
        private Hand hand = Hand.LEFT;
        private Fingers fingers = Fingers.FOUR_FINGERS;
        private boolean liveness = true;
        private boolean activeLiveness = false;
        /**
         * The default NadraConfig uses the first NadraHost with a null client id and secret, so
         * its hasCredentials() returns false until setNadraConfig supplies both.
         */
        private NadraConfig nadraConfig = new NadraConfig(NadraConfig.NadraHost.ZENVONIX , null , null , "" , "" , "");
        private boolean packPng = false;
        /**
         * These default objects are created once per Builder, so every config built from the same
         * Builder shares them.
         */
        private CustomUI customUI = new CustomUI();
        private CustomDialog customDialog = new CustomDialog();
        private CustomFontFamily customFontFamily = new CustomFontFamily();

        public Builder() {
        }

        /**
         * The FingerprintConfig(Builder) constructor reads the Builder's private fields through
         * these static accessors.
         */
        public static Mode getMode(Builder builder) {
            return builder.mode;
        }

        public static Hand getHand(Builder builder) {
            return builder.hand;
        }

        public static Fingers getFingers(Builder builder) {
            return builder.fingers;
        }

        public static boolean isLiveness(Builder builder) {
            return builder.liveness;
        }

        public static boolean isActiveLiveness(Builder builder) {
            return builder.activeLiveness;
        }

        public static NadraConfig getNadraConfig(Builder builder) {
            return builder.nadraConfig;
        }

        public static boolean isPackPng(Builder builder) {
            return builder.packPng;
        }

        public static CustomUI getCustomUI(Builder builder) {
            return builder.customUI;
        }

        public static CustomDialog getCustomDialog(Builder builder) {
            return builder.customDialog;
        }

        public static CustomFontFamily getCustomFontFamily(Builder builder) {
            return builder.customFontFamily;
        }

        @Keep
        public FingerprintConfig build() throws LivenessNotSupportedException {
            // Each call builds a new config from the current field values; reassigning a field
            // afterwards does not change configs already built.
            return new FingerprintConfig(this);
        }

        /**
         * Setters store the value as given, null included; neither they nor build check anything.
         */
        public Builder setActiveLiveness(boolean activeLiveness) {
            this.activeLiveness = activeLiveness;
            return this;
        }

        public Builder setCustomDialog(CustomDialog customDialog) {
            this.customDialog = customDialog;
            return this;
        }

        public Builder setCustomFontFamily(CustomFontFamily customFontFamily) {
            this.customFontFamily = customFontFamily;
            return this;
        }

        public Builder setCustomUI(CustomUI customUI) {
            this.customUI = customUI;
            return this;
        }

        public Builder setFingers(Fingers fingers) {
            this.fingers = fingers;
            return this;
        }

        public Builder setHand(Hand hand) {
            this.hand = hand;
            return this;
        }

        public Builder setLiveness(boolean liveness) {
            this.liveness = liveness;
            return this;
        }

        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setNadraConfig(NadraConfig nadraConfig) {
            this.nadraConfig = nadraConfig;
            return this;
        }

        public Builder setPackPng(boolean packPng) {
            this.packPng = packPng;
            return this;
        }
    }
}
