package extensions

import android.view.View

/**
 * The click form AiTaskFragment uses, `view.clicks().bind { ... }`: the block runs on every click of
 * the view (it becomes the view's OnClickListener).
 */
fun View.clicks(): ViewClicks = ViewClicks(this)

class ViewClicks(private val view: View) {
    fun bind(action: () -> Unit) = view.setOnClickListener { action() }
}
