/*
 * Full-screen gallery that pages through photos in a ViewPager and passes close taps, share taps
 * and swipe-to-dismiss on to the presenter. Its Dagger component is built from a configuration
 * read from the launch parcelable or URI. Injection must fill pagerConfiguration and adapter
 * before bindViews, since the lateinit fields throw if read unset. The presenter drives the screen
 * through setGallery, setCurrentImage, showCaption and toggleControlsVisibility. The last of these
 * fades the controls and switches the system bars between immersive and normal.
 */
package com.jalnenix.fiba.screen.gallery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.ui.SwipeToDismissPanel
import com.jalnenix.fiba.activity.FibaActivity
import io.swagger.client.model.GalleryPhoto

class GalleryScreenActivity : FibaActivity(), GalleryScreenContract.View {
	
	/**
	 * Null until bindViews runs, so every view access uses a safe call.
	 */
	private var viewHolder: ViewHolder? = null
	
	lateinit var pagerConfiguration: ViewPagerConfiguration
	
	lateinit var adapter: ListDelegatePagerAdapter<Parcelable>
	
	private var animating: Boolean = false
	
	override fun getContentLayout(): Int = R.layout.screen_gallery
	
	/**
	 * prepareConfiguration gets the URI mapper, and its result is cast to
	 * GalleryScreenConfiguration, so a result of any other type throws ClassCastException here.
	 */
	override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>,
	                                   parcelable: Parcelable?) = (componentBuilder as GalleryScreenComponent.Builder).activityModule(
			GalleryScreenModule(
					this, prepareConfiguration(parcelable, UriToGalleryScreenConfiguration) as GalleryScreenConfiguration)).build()
	
	override fun inject(screenComponent: Any) = (screenComponent as GalleryScreenComponent).injectMembers(this)
	
	override fun bindViews() {
		super.bindViews()
		viewHolder = ViewHolder()
		viewHolder?.apply {
			// The cast is to a nullable type, so a null presenter simply drops the click.
			closeImageView.setOnClickListener { (screenPresenter as GalleryScreenContract.Presenter?)?.close() }
			shareImageView.setOnClickListener { (screenPresenter as GalleryScreenContract.Presenter?)?.share() }
			swipeToDismiss.onPanelSlideListener = object : SwipeToDismissPanel.OnSwipeListener {
				override fun onClosed() {
					(screenPresenter as GalleryScreenContract.Presenter?)?.close()
				}
				
				override fun onRelativePositionChange(percent: Float) {
					// The panel's reported fraction is used directly as the root view's alpha.
					root.alpha = percent
				}
			}
			
			pagerConfiguration.configure(viewPager)
		}
	}
	
	override fun setCurrentImage(index: Int) {
		// Jumps to the page without the scroll animation.
		viewHolder?.viewPager?.setCurrentItem(index, false)
	}
	
	@Suppress("DEPRECATION")
	override fun toggleControlsVisibility() {
		// Taps are ignored while a fade runs: the flag is set in onAnimationStart and cleared in
		// onAnimationEnd.
		if (animating) {
			return
		}
		
		viewHolder?.apply {
			// Controls count as visible only at alpha exactly 1, so if they start from any partial
			// alpha they are treated as hidden and fade in.
			val visible = controlsViewGroup.alpha == 1f
			ObjectAnimator.ofFloat(controlsViewGroup, "alpha", if (visible) 1f else 0f, if (visible) 0f else 1f)
					.apply {
						addListener(object : AnimatorListenerAdapter() {
							override fun onAnimationEnd(animation: Animator) {
								super.onAnimationEnd(animation)
								animating = false
								// The buttons take clicks only after fading in. After fading out
								// they stop taking clicks, though they stay in the layout.
								closeImageView.isClickable = !visible
								shareImageView.isClickable = !visible
							}
							
							override fun onAnimationStart(animation: Animator) {
								super.onAnimationStart(animation)
								animating = true
							}
						})
						duration = 300
					}.start()
			
			// When the controls hide, the status and navigation bars hide too, in sticky immersive
			// mode. The layout flags are set in both branches, so content keeps its full-screen
			// layout whether the bars show or not.
			if (visible) {
				window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
						or View.SYSTEM_UI_FLAG_FULLSCREEN
						or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
			} else {
				window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
			}
		}
	}
	
	override fun showCaption(size: Int, current: Int, description: String?, showShare: Boolean) {
		viewHolder?.apply {
			captionTextView.text = description
			countTextView.text = getString(R.string.gallery_image_count_format, current.toString(), size.toString())
			// INVISIBLE rather than GONE keeps the share button's space in the layout.
			shareImageView.visibility = if (showShare) View.VISIBLE else View.INVISIBLE
		}
	}
	
	override fun setGallery(items: List<GalleryPhoto>) {
		adapter.setItems(items)
	}
	
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		viewHolder?.apply {
			// Swipe-to-dismiss is locked in landscape and unlocked in any other orientation.
			swipeToDismiss?.setLocked(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		}
	}
	
	/**
	 * Finds every view when constructed, so it can only be built once the content layout is in
	 * place.
	 */
	private inner class ViewHolder {
		val viewPager: ViewPager = findViewById(com.jalnenix.fiba.R.id.screen_gallery_view_pager)
		
		val shareImageView: ImageView = findViewById(com.jalnenix.fiba.R.id.screen_gallery_controls_share)
		
		val countTextView: TextView = findViewById(com.jalnenix.fiba.R.id.screen_gallery_controls_count)
		
		val captionTextView: TextView = findViewById(com.jalnenix.fiba.R.id.screen_gallery_controls_description)
		
		val closeImageView: ImageView = findViewById(com.jalnenix.fiba.R.id.screen_gallery_controls_close)
		
		val controlsViewGroup: FrameLayout = findViewById(com.jalnenix.fiba.R.id.screen_gallery_controls)
		
		val swipeToDismiss: SwipeToDismissPanel = findViewById(com.jalnenix.fiba.R.id.screen_gallery_swipe_to_dismiss)
		
		/**
		 * root is the view with id loading_view, and the swipe listener changes its alpha.
		 */
		val root: View = findViewById(com.jalnenix.fiba.R.id.loading_view)
	}
}
