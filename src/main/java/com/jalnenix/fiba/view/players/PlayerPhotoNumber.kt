/*
 * Square frame that shows a player's photo with a shirt-number badge on one side. setPlayer sends
 * the head shot to setPhoto and the number to exactly one of the two labels, hiding the other.
 * Each child view is looked up by id on every access, so the inflated layout must contain those
 * three ids. The per-side setters can also be called on their own.
 */
package com.jalnenix.fiba.view.players

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.percentlayout.widget.PercentFrameLayout

import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R

import io.swagger.client.model.BasePlayer
import io.swagger.client.model.ImageCloudinary

class PlayerPhotoNumber @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        theme: Int = 0
) : PercentFrameLayout(context, attrs, theme) {

    private val player_photo: FrescoModelLoadingImageView
        get() = findViewById(R.id.player_photo)

    private val player_shirtnumber_left: TextView
        get() = findViewById(R.id.player_shirtnumber_left)

    private val player_shirtnumber_right: TextView
        get() = findViewById(R.id.player_shirtnumber_right)

    /**
     * Example: number "7" with numberRight true shows "7" on the right and hides the left label.
     * With false it shows "7" on the left. A null player clears the photo and hides both labels.
     */
    fun setPlayer(player: BasePlayer?, numberRight: Boolean = true) {
        setPhoto(player?.headShot)
        setLeftShirtNumber(
                if (numberRight || player == null) null else player.shirtNumber
        )
        setRightShirtNumber(
                if (numberRight && player != null) player.shirtNumber else null
        )
    }

    fun setPhoto(photo: ImageCloudinary?) {
        if (photo != null) {
            player_photo.load(photo)
            // The failure placeholder is set only on this branch; the null branch below does not
            // touch it.
            player_photo.hierarchy.setFailureImage(com.fiba.bcl.R.drawable.player_photo_placeholder)
        } else {
            player_photo.load(null)
        }
    }

    fun setLeftShirtNumber(shirtNumber: String?) {
        if (shirtNumber != null) {
            player_shirtnumber_left.visibility = View.VISIBLE
            player_shirtnumber_left.text = shirtNumber
            player_shirtnumber_left.setBackgroundResource(com.fiba.bcl.R.drawable.left_shirtnumber_background)
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the photo does not shift when
            // the number is missing.
            player_shirtnumber_left.visibility = View.INVISIBLE
        }
    }

    fun setRightShirtNumber(shirtNumber: String?) {
        if (shirtNumber != null) {
            player_shirtnumber_right.visibility = View.VISIBLE
            player_shirtnumber_right.text = shirtNumber
            player_shirtnumber_right.setBackgroundResource(com.fiba.bcl.R.drawable.right_shirtnumber_background)
        } else {
            player_shirtnumber_right.visibility = View.INVISIBLE
        }
    }

    /**
     * This override lasts only until the next non-null setLeftShirtNumber, which reapplies the
     * default badge drawable; the same holds on the right.
     */
    fun setLeftNumberBackground(background: Int) {
        player_shirtnumber_left.setBackgroundResource(background)
    }

    fun setRightNumberBackground(background: Int) {
        player_shirtnumber_right.setBackgroundResource(background)
    }
}
