package com.jalnenix.ffcommon.licenses.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class License implements Parcelable {

    /**
     * @param rawLicense raw json data of a license
     * @return License object
     * @throws JSONException if the name is missing
     */
    public static License create(JSONObject rawLicense) throws JSONException {
        return new AutoValue_License(
                rawLicense.getString("name"),
                rawLicense.optString("url")
        );
    }

    public abstract String name();

    @Nullable
    public abstract String url();
}
