/*
 * Adapter delegate that draws a StaticCardWithActions into a ConstraintLayout card. It shows the
 * title and description, then adds one button per action, stacked downward from the description.
 * Each button reports its action to the supplied listener. The buttons are tracked on the holder,
 * so a recycled view drops the buttons from its earlier bind before new ones are built.
 */
package com.jalnenix.fiba.screen.statichub

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.convertFromDpToPx
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.resources

import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticCardWithActions

/**
 * The rule ignores its first argument and accepts an item only when it is a StaticCardWithActions.
 */
class StaticCardActionsDelegate(private val onActionClickListener: (StaticCardAction) -> Unit) :
        AbsRecyclerViewAdapterDelegate<StaticCardWithActions, StaticCardActionsDelegate.StaticCardActionsHolder>(com.jalnenix.fiba.R.id.delegate_static_card_actions,
                DelegateRule { _, data ->
                      data is StaticCardWithActions
                }) {

    override fun onBindViewHolder(holder: StaticCardActionsHolder, data: StaticCardWithActions) {
        with(holder) {
            titleTV.text = data.title
            descriptionTV.text = data.description

            // 16dp is converted to pixels and used as the top margin between each button and the
            // view above it.
            val padding = resources.convertFromDpToPx(16)
            // The chain starts at the description, so the first button sits directly below it.
            var previousId = R.id.static_description
            // A recycled holder still has the buttons from its earlier bind; without this removal,
            // buttons would pile up across binds. The cast requires the item layout's root to be a
            // ConstraintLayout, or it throws.
            actionButtons.forEach { (itemView as ConstraintLayout).removeView(it) }
            actionButtons.clear()
            // With three actions, button 1 hangs below the description, button 2 below button 1,
            // and button 3 below button 2. Button 3 is also pinned to static_bottom. With no
            // actions, only the text is set.
            data.actions.forEachIndexed { index, staticCardAction ->
                val button = Button(context)
                // ConstraintSet addresses views by id, so every new button needs a unique id.
                button.id = View.generateViewId()
                button.text = staticCardAction.title
                button.isAllCaps = false
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                button.setTextColor(ContextCompat.getColor(button.context, R.color.primaryTextWhite))
                button.typeface = ResourcesCompat.getFont(button.context, R.font.roboto_bold)
                button.setBackgroundResource(R.drawable.oval_button_background)
                // The click reports the action captured for this button at bind time.
                button.setOnClickListener { staticCardAction.also(onActionClickListener) }
                val layout = itemView as ConstraintLayout
                layout.addView(button)
                actionButtons.add(button)
                val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                // Cloning after addView makes the set include the new button as well as the
                // current constraints of every other child.
                constraintSet.clone(layout)

                constraintSet.constrainWidth(button.id, androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT)
                constraintSet.constrainHeight(button.id, androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT)
                constraintSet.connect(button.id, androidx.constraintlayout.widget.ConstraintSet.TOP, previousId, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, padding)
                constraintSet.connect(button.id, androidx.constraintlayout.widget.ConstraintSet.LEFT, com.jalnenix.fiba.R.id.static_left, androidx.constraintlayout.widget.ConstraintSet.LEFT)
                constraintSet.connect(button.id, androidx.constraintlayout.widget.ConstraintSet.RIGHT, com.jalnenix.fiba.R.id.static_right, androidx.constraintlayout.widget.ConstraintSet.RIGHT)
                if (index == data.actions.size - 1) {
                    // Pin the last button to the bottom of the card
                    constraintSet.connect(button.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, com.jalnenix.fiba.R.id.static_bottom, androidx.constraintlayout.widget.ConstraintSet.BOTTOM)
                }
                // The set is applied on each pass so that the next clone already holds this
                // button's constraints.
                constraintSet.applyTo(layout)

                // The next button is connected below this one.
                previousId = button.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): StaticCardActionsHolder {
        return StaticCardActionsHolder(parent.inflateChildView(R.layout.delegate_static_actions))
    }

    // actionButtons starts empty and holds only the buttons added by the most recent bind.
    class StaticCardActionsHolder(view : View) : RecyclerView.ViewHolder(view) {
        val titleTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.static_title)
        val descriptionTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.static_description)
        val actionButtons = mutableListOf<Button>()
    }
}
