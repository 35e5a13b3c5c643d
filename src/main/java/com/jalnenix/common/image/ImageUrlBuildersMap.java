package com.jalnenix.common.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores mapping of different instances of {@link ImageUrlBuilder} implementors
 * to the corresponding class of image models. Its {@code buildUrl} method will choose
 * a builder which handles the most closest type of the {@code imageModel}.
 */
public final class ImageUrlBuildersMap extends HashMap<Class<?>, ImageUrlBuilder> implements ConfigurableImageUrlBuilder {

    /**
     * The size decision belongs to the builder registered for the model's closest type.
     */
    @SuppressWarnings("unchecked")
    @Override public boolean isSizeNecessary(@Nullable final Object imageModel) {
        final Pair<ImageUrlBuilder, Class<?>> builderWithClass = findBestBuilderFor(imageModel);
        Object model = imageModel;
        if (imageModel instanceof ImageModelWithConfig) {
            final ImageModelWithConfig modelWithConfig = (ImageModelWithConfig) imageModel;
            model = modelWithConfig.imageModel;
            if (builderWithClass.first instanceof ConfigurableImageUrlBuilder) {
                final Object configForBuilder = ((Map<Class<?>, Object>) modelWithConfig.config).get(builderWithClass.second);
                if (configForBuilder != null) {
                    model = new ImageModelWithConfig(modelWithConfig.imageModel, configForBuilder);
                }
            }
        }
        return builderWithClass.first.isSizeNecessary(model);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String buildUrl(@Nullable final Object imageModel, final int width, final int height) {

        // The matched key is kept along with the builder, because the config map is keyed by that
        // same class.
        final Pair<ImageUrlBuilder, Class<?>> builderWithClass = findBestBuilderFor(imageModel);
        Object model = imageModel;
        // A config-carrying model holds the map produced by createConfig below. A configurable
        // builder receives only its own entry, or the bare model if it has none. Any other builder
        // always receives the bare model.
        if (imageModel instanceof ImageModelWithConfig) {
            final ImageModelWithConfig modelWithConfig = (ImageModelWithConfig) imageModel;
            if (builderWithClass.first instanceof ConfigurableImageUrlBuilder) {
                final Map<Class<?>, Object> config = (Map<Class<?>, Object>) modelWithConfig.config;
                final Object configForBuilder = config.get(builderWithClass.second);
                if (configForBuilder != null) {
                    model = new ImageModelWithConfig(modelWithConfig.imageModel, configForBuilder);
                } else {
                    model = modelWithConfig.imageModel;
                }
            } else {
                model = modelWithConfig.imageModel;
            }
        }
        return builderWithClass.first.buildUrl(model, width, height);
    }

    @Nullable
    @Override
    public Object createConfig(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        // Each entry is keyed by the class the builder is registered under, so buildUrl can find
        // it by the matched key. A value may be null when that builder has nothing to configure.
        final Map<Class<?>, Object> config = new HashMap<>();
        for (Entry<Class<?>, ImageUrlBuilder> classImageUrlBuilderEntry : entrySet()) {
            if (classImageUrlBuilderEntry.getValue() instanceof ConfigurableImageUrlBuilder) {
                final ConfigurableImageUrlBuilder builder = (ConfigurableImageUrlBuilder) classImageUrlBuilderEntry.getValue();
                config.put(classImageUrlBuilderEntry.getKey(), builder.createConfig(context, attrs, defStyleAttr));
            }
        }
        return config;
    }

    /**
     * Picks the registered type with the smallest assignable level and returns it with its
     * builder. A wrapped model is matched by its inner model's class, not the wrapper's.
     */
    private Pair<ImageUrlBuilder, Class<?>> findBestBuilderFor(@Nullable final Object imageModel) {
        final Class<?> imageModelClass;
        if (imageModel instanceof ImageModelWithConfig) {
            imageModelClass = ((ImageModelWithConfig) imageModel).imageModel.getClass();
        } else {
            imageModelClass = imageModel.getClass();
        }
        int minLevel = Integer.MAX_VALUE;
        Class<?> bestType = null;
        for (Class<?> type : keySet()) {
            final int level = calcAssignableLevel(type, imageModelClass);
            // The comparison is strict, so on a tie the first key met wins, and HashMap iteration
            // order is unspecified.
            if (level < minLevel) {
                minLevel = level;
                bestType = type;
            }
        }
        // Reached when no key is assignable from the model's class, because every level stayed
        // MAX_VALUE, or when the map is empty.
        if (bestType == null) {
            throw new IllegalArgumentException(String.format("Unsupported class of imageModel. Are you forgot add %s for class %s?",
                    ImageUrlBuilder.class.getSimpleName(), imageModelClass.getSimpleName()));
        }
        return Pair.create(get(bestType), bestType);
    }

    /**
     * Determines a class/interface assignable level.
     * The returned value might be considered as a distance from type to super type in the hierarchy.
     * E.g.
     * - `AClass` has a member `D` as its interface and `C` as its superclass,
     * - `D` interface extended from `B` interface,
     * - `C` class extended from `B` class,
     * - `B` extended from `Object`.
     * <pre>
     *   Object
     *      ^
     *      |
     *      B
     *     ^ ^
     *    /  |
     *   C   D
     *    ^ ^
     *     AClass
     * </pre>
     *
     * Then
     * - `calcAssignableLevel(Object.class, AClass.class)` returns `3`,
     * - `calcAssignableLevel(B.class, AClass.class)` returns `2`,
     * - `calcAssignableLevel(C.class, AClass.class)` and `calcAssignableLevel(D.class, AClass.class)` both return `1`.
     *
     * @param type      A super type.
     * @param imageType An image model type.
     * @return An assignable level of the imageType or {@link Integer#MAX_VALUE} if assignment is not possible.
     */
    private int calcAssignableLevel(final Class<?> type, final Class<?> imageType) {
        if (!type.isAssignableFrom(imageType)) {
            return Integer.MAX_VALUE;
        }
        int level = 0;
        if (type.isInterface()) {
            // special case - interfaces
            Class<?> currentClass = imageType;
            // Climbs superclasses while they still implement the interface, adding one per step,
            // so the count ends at the topmost implementing class.
            while (type.isAssignableFrom(currentClass.getSuperclass())) {
                // while object consists the interface, check its predecessor
                level++;
                currentClass = currentClass.getSuperclass();
            }
            // From that topmost class, adds the shortest route through its declared interfaces.
            level += calcAssignableInterfaceLevel(type, currentClass);
            return level;
        } else {
            // other cases - classes
            Class<?> currentClass = imageType;
            while (true) {
                if (type == currentClass) {
                    return level;
                }
                // Object is the root, so the walk stops here.
                if (currentClass == Object.class) {
                    return level;
                }
                currentClass = currentClass.getSuperclass();
                level++;
            }
        }
    }

    /**
     * A depth-first search over declared interfaces. It returns 0 when currentClass is the
     * interface itself, otherwise 1 plus the nearest route. E.g. D extends B gives level(B, D) =
     * 1.
     */
    private int calcAssignableInterfaceLevel(final Class<?> interfaceType, final Class<?> currentClass) {
        if (interfaceType == currentClass) {
            return 0;
        }
        int minLevel = Integer.MAX_VALUE;
        for (Class<?> anInterface : currentClass.getInterfaces()) {
            final int level = calcAssignableInterfaceLevel(interfaceType, anInterface);
            if (level < minLevel) {
                minLevel = level;
            }
        }
        // unreachable interface stays at MAX_VALUE instead of overflowing
        return minLevel == Integer.MAX_VALUE ? Integer.MAX_VALUE : minLevel + 1;
    }
}
