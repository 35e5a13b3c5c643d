package io.swagger.client.model

import android.os.Parcelable

/**
 * interface	description: Basic information about a player
 *
 */
interface BasePlayer : Parcelable {

  /* Player&#39;s first name */
  val firstName: kotlin.String?

  /* Player&#39;s head shot image object */
  val headShot: ImageCloudinary?

  /* Player&#39;s height object */
  val height: PlayerHeight?

  /* Player&#39;s last name */
  val lastName: kotlin.String?

  /* Player&#39;s position profile object */
  val position: PlayerPosition?

  /* Player&#39;s shirt number */
  val shirtNumber: kotlin.String?
}
