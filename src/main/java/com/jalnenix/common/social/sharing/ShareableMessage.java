/*
 * Holds the parts of a share (text, URL, image, image URI and dialog title), exposed through the
 * Shareable getters. Its text, URL and image are filled by a fluent builder that returns the same
 * instance it mutates.
 */
package com.jalnenix.common.social.sharing;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * An model implementation for any social sharing.
 * This implementation is mutable and can be used to craft your desired share.
 */
public final class ShareableMessage implements Shareable {
    String text;
    String url;
    Bitmap image;
    private String dialogTitle;
    private Uri imageUri;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Uri getImageUri() {
        return imageUri;
    }

    @Override
    public Bitmap getImage() {
        return image;
    }

    @Override
    public String getDialogTitle() {
        return dialogTitle;
    }

    /**
     * B is the concrete builder type, so chained calls keep returning the subclass; S lets
     * subclasses build a subclass of the message.
     */
    public abstract static class BaseBuilder<B extends BaseBuilder, S extends ShareableMessage> {
        protected final S message;

        protected BaseBuilder() {
            // createMessage runs from this constructor, before a subclass's own field
            // initializers, so implementations must not depend on their own fields.
            message = createMessage();
        }

        protected abstract S createMessage();

        public final B text(String text) {
            message.text = text;
            //noinspection unchecked
            return (B) this;
        }

        public final B url(String url) {
            message.url = url;
            //noinspection unchecked
            return (B) this;
        }

        public final B image(Bitmap image) {
            message.image = image;
            //noinspection unchecked
            return (B) this;
        }

        public final S build() {
            // Returns the same object each time, so builder calls made after build still change an
            // already-built message.
            return message;
        }
    }

    public static final class Builder extends BaseBuilder<Builder, ShareableMessage> {
        @Override
        protected ShareableMessage createMessage() {
            return new ShareableMessage();
        }
    }
}
