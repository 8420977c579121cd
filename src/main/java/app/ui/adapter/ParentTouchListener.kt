/*
 * On each touch-down, stops the art result screen's scroll view from intercepting the gesture,
 * then consumes every touch event by returning true.
 */
package app.ui.adapter

import android.view.MotionEvent
import android.view.View
import com.example.funsolchatgpt.ui.ArtResultFragment

class ParentTouchListener(
    val owner: ArtResultAdapter
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val fragment = owner.fragment as ArtResultFragment
            fragment.binding.scrollView.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }
}
