package com.jalnenix.ffcommon.licenses.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Projects are equal when name and url match; description is ignored.
 */
public abstract class Project implements BaseProject {

    /**
     * @param rawProject raw json data of a project
     * @return Project object
     * @throws JSONException if the name is missing
     */
    public static Project create(JSONObject rawProject) throws JSONException {
        // getString throws for a missing name, while optString does not throw for a missing url or
        // description.
        return new AutoValue_Project(
                rawProject.getString("name"),
                rawProject.optString("url"),
                rawProject.optString("description")
        );
    }

    // Projects are compared by name and url only.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Project) {
            Project that = (Project) o;
            String name = name();
            String url = url();
            // Null-safe on both fields, so two projects with null names can still be equal.
            return (name == null ? that.name() == null : name.equals(that.name()))
                    && (url == null ? that.url() == null : url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Must leave out description, exactly as equals does.
        String name = name();
        String url = url();
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        return h;
    }
}
