// Stand-in for the push SDK's tag set (the SDK is not served): named values sent with the device.
package com.pushwoosh.tags;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagsBundle {
    private final Map<String, Object> tags;

    private TagsBundle(Map<String, Object> tags) {
        this.tags = tags;
    }

    public Object get(String key) {
        return tags.get(key);
    }

    public static class Builder {
        private final Map<String, Object> tags = new HashMap<>();

        public Builder putList(String key, List<?> value) {
            tags.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            tags.put(key, value);
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(new HashMap<>(tags));
        }
    }
}
