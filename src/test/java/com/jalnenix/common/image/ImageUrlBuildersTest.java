package com.jalnenix.common.image;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.ViewGroup;

import com.cloudinary.Cloudinary;
import com.cloudinary.Transformation;
import com.jalnenix.common.image.cloudinary.BaseCloudinaryImageUrlBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Image models become the URLs that image views load. */
@RunWith(RobolectricTestRunner.class)
public class ImageUrlBuildersTest {

    interface Picture {
    }

    static class LinkPicture implements Picture {
        final String link;

        LinkPicture(String link) {
            this.link = link;
        }
    }

    static class SizedLinkPicture extends LinkPicture {
        SizedLinkPicture(String link) {
            super(link);
        }
    }

    static class CloudPicture implements Picture {
        final String publicId;
        final String type;

        CloudPicture(String publicId, String type) {
            this.publicId = publicId;
            this.type = type;
        }
    }

    /** Like the app's builder: webp at quality 80, sized to the view. */
    static class CloudBuilder extends BaseCloudinaryImageUrlBuilder<CloudPicture> {
        CloudBuilder() {
            super(new Cloudinary("cloudinary://key:secret@demo"), CloudPicture.class);
        }

        @Override
        protected void fillTransformation(Transformation transformation, CloudPicture model) {
            transformation.fetchFormat("webp").quality("80");
        }

        @Override
        protected boolean isViewSizeNecessary(CloudPicture model) {
            return true;
        }

        @Override
        protected String getType(CloudPicture model) {
            return model.type;
        }

        @Override
        protected String getSource(CloudPicture model) {
            return model.publicId;
        }
    }

    private static ImageUrlBuildersMap builders() {
        ImageUrlBuildersMap map = new ImageUrlBuildersMap();
        map.put(CloudPicture.class, new CloudBuilder());
        map.put(LinkPicture.class, new ImageUrlBuilder() {
            @Override
            public boolean isSizeNecessary(Object imageModel) {
                return false;
            }

            @Override
            public String buildUrl(Object imageModel, int viewWidth, int viewHeight) {
                return ((LinkPicture) imageModel).link;
            }
        });
        map.put(Picture.class, new ImageUrlBuilder() {
            @Override
            public boolean isSizeNecessary(Object imageModel) {
                return false;
            }

            @Override
            public String buildUrl(Object imageModel, int viewWidth, int viewHeight) {
                return "unexpected";
            }
        });
        return map;
    }

    @Test
    public void closestRegisteredTypePicksTheBuilder() {
        ImageUrlBuildersMap map = builders();

        assertEquals("https://cdn.example/a.png", map.buildUrl(new SizedLinkPicture("https://cdn.example/a.png"), -1, -1));
        assertEquals("http://res.cloudinary.com/demo/image/upload/f_webp,h_80,q_80,w_120/v1/teams/logo.png",
                map.buildUrl(new CloudPicture("teams/logo.png", null), 120, 80));
    }

    @Test
    public void cloudinaryUrlLeavesOutUnknownSizesAndNamesTheResourceType() {
        ImageUrlBuildersMap map = builders();

        assertEquals("http://res.cloudinary.com/demo/image/upload/f_webp,h_80,q_80/v1/teams/logo.png",
                map.buildUrl(new CloudPicture("teams/logo.png", null), ViewGroup.LayoutParams.MATCH_PARENT, 80));
        assertEquals("http://res.cloudinary.com/demo/image/fetch/f_webp,q_80,w_50/https://cdn.example/b.png",
                map.buildUrl(new CloudPicture("https://cdn.example/b.png", "fetch"), 50, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Test
    public void cropModeAndFocalPointFromTheViewAttributesGoIntoTheUrl() {
        ImageUrlBuildersMap map = builders();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cloudinaryCropMode, "fill")
                .addAttribute(R.attr.cloudinaryFocalPoint, "face")
                .build();
        Object config = map.createConfig(RuntimeEnvironment.getApplication(), attrs, 0);

        assertEquals("http://res.cloudinary.com/demo/image/upload/c_fill,f_webp,g_face,h_80,q_80,w_120/v1/teams/logo.png",
                map.buildUrl(new ConfigurableImageUrlBuilder.ImageModelWithConfig(
                        new CloudPicture("teams/logo.png", null), config), 120, 80));
    }
}
