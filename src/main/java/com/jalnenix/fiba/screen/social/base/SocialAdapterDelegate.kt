/*
 * Binds social posts into reusable list rows. The row shows the author, a network icon, rich text
 * with tappable markup links, an optional image and a relative date. Markup offsets are remapped
 * through plain.mapGraphemic() before spans are placed. Below Android N, skin tone modifiers and
 * variation selectors are swapped for zero-width spaces first. Row taps go to itemListener with
 * the whole post, and link taps go to linkListener through ClickableLinkSpan. onViewRecycled
 * clears the bound state so a reused holder shows nothing from its previous post.
 */
package com.jalnenix.fiba.screen.social.base

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.ClickableLinkSpan
import com.jalnenix.fiba.ext.LinkSpanMovementMethod
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.mapGraphemic

import io.swagger.client.model.SocialNetwork
import io.swagger.client.model.SocialPost

/**
 * SocialPostRule decides which list items this delegate handles;
 * com.jalnenix.fiba.R.id.delegate_social is passed to the superclass as its id.
 */
class SocialAdapterDelegate(
	private val itemListener: (SocialPost) -> Unit,
	private val linkListener: (String) -> Unit
) : UpdatingDataRecyclerDelegate<SocialPost, SocialAdapterDelegate.ViewHolder>(com.jalnenix.fiba.R.id.delegate_social, SocialPostRule) {

	override fun bindHolder(holder: ViewHolder, data: SocialPost) {
		with(holder) {
			authorImage.load(data.author.picture)
			authorName.text = data.author.name
			// Both branches set every property they touch, because holders are reused and would
			// otherwise keep the last post's drawable.
			if (data.author.account != null) {
				accountName.visibility = View.VISIBLE
				accountName.text = data.author.account
				if (data.author.isVerified) {
					accountName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.social_verified_icon, 0, 0, 0)
				} else {
					accountName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
				}
			} else {
				// INVISIBLE rather than GONE keeps the row height stable when there is no account
				// name.
				accountName.visibility = View.INVISIBLE
			}

			networkImage.apply {
				// Networks other than the three listed leave the icon as it is; onViewRecycled
				// cleared it to null beforehand.
				when (data.network) {
					SocialNetwork.TWITTER -> setImageResource(R.drawable.twitter_icon)
					SocialNetwork.FACEBOOK -> setImageResource(R.drawable.fb_icon)
					SocialNetwork.INSTAGRAM -> setImageResource(R.drawable.insta_icon)
					else -> {}
				}
			}

			val richText = data.text
			if (richText != null) {
				postText.visibility = View.VISIBLE
				val plain = richText.plain
				val markup = richText.markup
				val color = ContextCompat.getColor(itemView.context, R.color.color_links)

				fun processSurrogatePairs(richText: String): String {
					// Replaces skin tone modifiers and variation selectors with zero-width spaces, keeping the text length
					return richText.replace(Regex("[\\x{1f3fb}-\\x{1f3ff}]"), "\u200b\u200b")
						.replace(Regex("[\\ufe00-\\ufe0f]([\\u20d0-\\u20ff])"), "$1\u200b")
				}

				// Only API levels below N get the replacement pass; lengths stay equal, so markup
				// offsets still index the same text.
				val postTextString = SpannableStringBuilder(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) plain else processSurrogatePairs(plain))
				val normalizedIndexes = plain.mapGraphemic()
				for (markupTag in markup) {
					val startChar = markupTag.location
					val endChar = markupTag.location + markupTag.length
					// Offsets inside the map are translated. A start past its end is kept as is,
					// while an end past its end is clamped to plain.length. For example, with a
					// map of size 10, location 8 and length 5, the span runs from
					// normalizedIndexes[8] to plain.length.
					val normalizedStartChar = if (startChar < normalizedIndexes.size) normalizedIndexes[startChar] else startChar
					val normalizedEndChar = if (endChar < normalizedIndexes.size) normalizedIndexes[endChar] else plain.length
					// SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the
					// link.
					postTextString.setSpan(ClickableLinkSpan(linkListener, markupTag, color), normalizedStartChar, normalizedEndChar, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				postText.text = postTextString
				postText.movementMethod = LinkSpanMovementMethod(postText)
				// These must follow the movement method assignment, because setting a movement
				// method on a TextView turns clickable and long-clickable back on.
				postText.isClickable = false
				postText.isLongClickable = false
			} else {
				postText.visibility = View.INVISIBLE
			}

			val attachment = data.attachment
			if (attachment != null) {
				postImage.visibility = View.VISIBLE
				// The aspect ratio is only set when both sides are positive, which avoids dividing
				// by zero.
				if (attachment.width > 0 && attachment.height > 0) {
					postImage.setAspectRatio(attachment.width.toFloat() / attachment.height.toFloat())
				}
				postImage.load(attachment.picture)
			} else {
				// GONE removes the image's space entirely, unlike the INVISIBLE used for the text
				// fields.
				postImage.visibility = View.GONE
			}

			itemView.setOnClickListener { itemListener.invoke(data) }
			// The text is relative to the clock at bind time, at minute granularity, and only
			// changes on the next bind.
			date.text = DateUtils.getRelativeTimeSpanString(data.date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent.inflateChildView(R.layout.screen_social_item_delegate))

	/**
	 * Drops the click listener, images, text and the holder's tag so the recycled view holds no
	 * reference to the old post.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		with(holder as ViewHolder) {
			itemView.setOnClickListener(null)
			networkImage.setImageDrawable(null)
			postImage.load(null as String?)
			postText.text = ""
			tag = null
		}
	}

	/**
	 * Views are looked up once per holder and reused on every bind.
	 */
	class ViewHolder(itemView: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(itemView) {
		val authorImage = itemView.findViewById(com.jalnenix.fiba.R.id.item_social_post_author_image_view) as FrescoModelLoadingImageView
		val authorName = itemView.findViewById(com.jalnenix.fiba.R.id.item_social_post_author_name) as TextView
		val networkImage = itemView.findViewById(com.jalnenix.fiba.R.id.item_social_post_network_image_view) as ImageView
		val accountName = itemView.findViewById(com.jalnenix.fiba.R.id.item_social_post_author_account) as TextView
		val postText = itemView.findViewById(com.jalnenix.fiba.R.id.item_social_post_rich_text_view) as TextView
		val postImage = itemView.findViewById(com.jalnenix.fiba.R.id.item_social_post_media_image_view) as FrescoModelLoadingImageView
		val date = itemView.findViewById(com.jalnenix.fiba.R.id.item_social_post_date) as TextView
	}
}
