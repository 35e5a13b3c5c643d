/*
 * Parcelable screen configuration holding an article id. It turns into a uri with authority
 * "article" and the id as its only path segment, matching how ArticleScreenActivity reads the id
 * back from the first segment.
 */
package com.jalnenix.fiba.screen.article

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

data class ArticleScreenConfiguration(val articleId: String) : Parcelable, FibaConfiguration {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleScreenConfiguration> {
            override fun createFromParcel(source: Parcel): ArticleScreenConfiguration = ArticleScreenConfiguration(source)
            override fun newArray(size: Int): Array<ArticleScreenConfiguration?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the single string that writeToParcel writes.
     */
    private constructor(source: Parcel) : this(source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleId)
    }

    override fun describeContents(): Int = 0

    override val authority: String get() = "article"

    override fun applyParams(builder: Uri.Builder) = builder.appendPath(articleId)


}
