package com.jalnenix.common.image.cloudinary;

/**
 * Representation of gravity (focal point) transformations of Cloudinary.
 *
 * @see com.cloudinary.Transformation#gravity(String)
 */
@SuppressWarnings("WeakerAccess")
public enum CloudinaryGravity {
    /**
     * Order matters: createConfig maps the cloudinaryFocalPoint attribute to values()[index], so
     * reordering or inserting entries shifts the mapping.
     */
    NORTH_WEST("north_west"), NORTH("north"), NORTH_EAST("north_east"), WEST("west"), CENTER("center"), EAST("east"),
    SOUTH_WEST("south_west"), SOUTH("south"), SOUTH_EAST("south_east"), FACE("face"), FACES("faces"), AUTO("auto");
    public final String focalPoint;

    CloudinaryGravity(String focalPoint) {
        this.focalPoint = focalPoint;
    }
}
