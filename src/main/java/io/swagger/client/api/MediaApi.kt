/*
 * Retrofit endpoints for media, each as an Rx Single. Single articles and galleries are fetched by
 * id with the language as a header. Paged news, video and video category lists take the language
 * as a query.
 */
package io.swagger.client.api

import io.swagger.client.CollectionFormats
import io.swagger.client.model.Article
import io.swagger.client.model.ArticleProfile
import io.swagger.client.model.GalleryProfile
import io.swagger.client.model.MediaItem
import io.swagger.client.model.VideoCategory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

interface MediaApi {
  @GET("articles/{id}")
  fun article(@Header("Accept-Language") lang: String, @Path("id") id: String): Single<ArticleProfile>

  /**
   * start and count may be null, and Retrofit leaves a null query parameter out of the URL.
   */
  @GET("news")
  fun newsList(@Query("lang") lang: String, @Query("start") start: Int?,
      @Query("count") count: Int?): Single<List<Article>>

  @GET("galleries/{id}")
  fun gallery(@Header("Accept-Language") lang: String, @Path("id") id: String): Single<GalleryProfile>

  /**
   * Unlike newsList, paging here uses offset and count, and both are required.
   */
  @GET("videos")
  fun videoList(@Query("lang") lang: String, @Query("category") category: String,
      @Query("includeLbtvVideos") includeLbtvVideos: Boolean, @Query("offset") offset: Int,
      @Query("count") count: Int): Single<List<MediaItem>>

  /**
   * Of the categories asked for, those that hold videos.
   */
  @GET("videos/categories")
  fun videoCategoryList(@Query("lang") lang: String,
      @Query("categories") categories: CollectionFormats.CSVParams,
      @Query("lbtvAllowed") lbtvAllowed: Boolean): Single<List<VideoCategory>>
}
