package com.jalnenix.ffcommon.licenses.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One library the app is built with, as listed in the licenses asset.
 */
public abstract class Dependency implements Parcelable {

    /**
     * @param rawDependency raw json data of a dependency: group, artifact, version, an optional
     *                      file, its project and its licenses
     * @return Dependency object
     * @throws JSONException if a required field is missing
     */
    public static Dependency create(JSONObject rawDependency) throws JSONException {
        JSONArray rawLicenses = rawDependency.getJSONArray("licenses");
        List<License> licenses = new ArrayList<>(rawLicenses.length());
        for (int i = 0; i < rawLicenses.length(); i++) {
            licenses.add(License.create(rawLicenses.getJSONObject(i)));
        }
        return new AutoValue_Dependency(
                rawDependency.getString("group"),
                rawDependency.getString("artifact"),
                rawDependency.getString("version"),
                rawDependency.optString("file", null),
                Project.create(rawDependency.getJSONObject("project")),
                licenses
        );
    }

    public abstract String group();

    public abstract String artifact();

    public abstract String version();

    @Nullable
    public abstract String file();

    public abstract Project project();

    public abstract List<License> licenses();
}
