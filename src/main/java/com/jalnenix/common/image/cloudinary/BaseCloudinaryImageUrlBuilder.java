package com.jalnenix.common.image.cloudinary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloudinary.Cloudinary;
import com.cloudinary.Transformation;
import com.cloudinary.Url;
import com.jalnenix.common.image.ConfigurableImageUrlBuilder;
import com.jalnenix.common.image.R;

/**
 * Base implementation for {@link com.jalnenix.common.image.ImageUrlBuilder} of Cloudinary resources.
 *
 * Adds possibility to crop and gravity transformations from view attributes.
 *
 * Implementations should provide a model class T and implement links to
 * image source, type of image (if necessary) and whether model is able to have sizes
 * of width and height.
 *
 * @param <T> A type of models to build url.
 * These models should supply methods to retrieve links to image and it's type if necessary.
 */
public abstract class BaseCloudinaryImageUrlBuilder<T> implements ConfigurableImageUrlBuilder {
    private final Cloudinary cloudinary;
    private final Class<T> modelClass;

    public BaseCloudinaryImageUrlBuilder(Cloudinary cloudinary, Class<T> modelClass) {
        this.cloudinary = cloudinary;
        this.modelClass = modelClass;
    }

    /**
     * -1 marks an unset attribute. The method returns null when attrs is null or neither attribute
     * is set, and buildUrl then starts from an empty transformation.
     */
    @Nullable
    @Override
    public Transformation createConfig(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            final TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.CloudinaryUrlBuilder, defStyleAttr,
                    R.style.BaseFrescoLoadingImageViewStyle);
            // The attribute values are used as ordinals into CloudinaryCropMode and
            // CloudinaryGravity, so the attribute enums must keep the same order as those Java
            // enums.
            final int initCropMode = style.getInt(R.styleable.CloudinaryUrlBuilder_cloudinaryCropMode, -1);
            final int initFocalPoint = style.getInt(R.styleable.CloudinaryUrlBuilder_cloudinaryFocalPoint, -1);
            // Both values are read into locals first, because the TypedArray must not be used
            // after recycle.
            style.recycle();
            Transformation transformation = new Transformation();
            if (initCropMode >= 0) {
                transformation = transformation.crop(CloudinaryCropMode.values()[initCropMode].cropMode);
            }
            if (initFocalPoint >= 0) {
                transformation = transformation.gravity(CloudinaryGravity.values()[initFocalPoint].focalPoint);
            }
            if (initCropMode < 0 && initFocalPoint < 0) {
                return null;
            } else {
                return transformation;
            }
        }
        return null;
    }

    /**
     * Accepts a bare or a config-wrapped model. Either one is cast to modelClass, which throws
     * ClassCastException for any other type.
     */
    @Override
    public final boolean isSizeNecessary(@Nullable Object imageModel) {
        final T model;
        if (imageModel instanceof ImageModelWithConfig) {
            model = modelClass.cast(((ImageModelWithConfig) imageModel).imageModel);
        } else {
            model = modelClass.cast(imageModel);
        }
        return isViewSizeNecessary(model);
    }

    @Override
    public String buildUrl(@Nullable Object imageModel, int width, int height) {
        Transformation config = null;
        T model;
        if (imageModel instanceof ImageModelWithConfig) {
            ImageModelWithConfig modelWithConfig = ((ImageModelWithConfig) imageModel);
            config = (Transformation) modelWithConfig.config;
            model = modelClass.cast(modelWithConfig.imageModel);
        } else {
            model = modelClass.cast(imageModel);
        }
        final Url url = cloudinary.url();
        final Transformation transformation;
        if (config != null) {
            // A new Transformation is built on every call, seeded from the config when one is
            // present.
            transformation = new Transformation(config);
        } else {
            transformation = new Transformation();
        }
        // The subclass step runs before sizing, so width and height are appended after whatever it
        // adds.
        fillTransformation(transformation, model);
        //resize transformation
        if (isSizeNecessary(model)) {
            // MATCH_PARENT and WRAP_CONTENT are layout flags, not pixel sizes, so they never reach
            // the URL.
            if (width != ViewGroup.LayoutParams.MATCH_PARENT && width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                transformation.width(width);
            }
            if (height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                transformation.height(height);
            }
        }

        url.transformation(transformation);
        url.type(getType(model));
        // The source comes from the subclass, and the Cloudinary instance supplies the rest of the
        // URL.
        return url.generate(getSource(model));
    }

    /**
     * Fill or change model's transformation before sizes applying.
     *
     * @param transformation Default transformations that every model has.
     * @param model          Cloudinary media model.
     *
     * @see com.cloudinary.Transformation
     */
    protected abstract void fillTransformation(Transformation transformation, T model);

    /**
     * Determines whether model supports adding width and height transformations.
     *
     * @param model Model of type {@code T}
     *
     * @return {@code true} if model supports adding sizes.
     */
    protected abstract boolean isViewSizeNecessary(T model);

    /**
     * Provide name of type of resource.
     * E.g. upload, fetch, facebook, gplus, twitter, twitter_name.
     *
     * @param model Model of type {@code T}
     *
     * @return Type of media resource.
     */
    protected abstract String getType(T model);

    /**
     * Provide link to media source.
     *
     * @param model Model of type {@code T}
     *
     * @return String of resource source.
     */
    protected abstract String getSource(T model);
}
