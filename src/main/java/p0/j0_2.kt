package p0

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.ui.ArtResultFragment

/**
 * One of the app's merged result callbacks. Its one case here (3) is ArtResultFragment's storage
 * permission request: like MainFragment's (PermissionResultCallback), it shows one toast when a
 * permission was granted; the user then taps download again.
 */
class j0_2(private val target: Any, private val case: Int) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val fragment = target as ArtResultFragment
        if (result.values.any { it }) {
            fragment.activity?.let {
                Toast.makeText(it, fragment.getString(R.string.permission_granted), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
