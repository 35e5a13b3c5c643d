/*
 * Crop modes whose cropMode strings are passed to Transformation.crop; the config reader picks a
 * constant by its ordinal from a view attribute, so constant order matters.
 */
package com.jalnenix.common.image.cloudinary;

/**
 * Representation of crop transformations of Cloudinary.
 *
 * @see com.cloudinary.Transformation#crop(String)
 */
@SuppressWarnings("WeakerAccess")
public enum CloudinaryCropMode {
    SCALE("scale"), FILL("fill"), LFILL("lfill"), FIT("fit"), MFIT("mfit"), LIMIT("limit"), PAD("pad"), LPAD("lpad"), MPAD("mpad"), CROP("crop"),
    THUMB("thumb");
    public final String cropMode;

    CloudinaryCropMode(String cropMode) {
        this.cropMode = cropMode;
    }
}
