package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.ui.PremiumFragment
import kotlinx.coroutines.delay

class PremiumBackButtonTask(
    private val fragment: PremiumFragment
)  {
    suspend fun run() {
        // The back button stays hidden for the first 2.3 seconds.
        delay(2300)
        fragment.binding.ivBack.visibility = View.VISIBLE

    }
}
