package com.jalnenix.fiba.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A touch on the list hides the soft keyboard (e.g. of the search field); the touch itself still
 * reaches the list.
 */
@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.hideKeyBoardOnTouch() {
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
        }
        false
    }
}
