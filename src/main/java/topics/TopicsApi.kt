/*
 * Wraps a call for callers that cannot suspend: getTopicsAsync runs topicsManager.M(request)
 * inside async on a main-dispatcher scope and converts the Deferred with
 * ProgressDialogHolder.toListenableFuture.
 */
package topics

import androidx.datastore.preferences.protobuf.p_2
import f8.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import util.ProgressDialogHolder
import v1.a_2
import v1.b_2
import v1.f_2

abstract class TopicsApi {

    class TopicsJavaImpl(topicsManager: f_2) : TopicsApi() {
        val topicsManager: p_2 = topicsManager

        fun getTopicsAsync(request: a_2): c_2<b_2> {
            // A new scope is built per call and not stored.
            val scope = CoroutineScope(Dispatchers.Main)
            val future = scope.async {
                topicsManager.M(request)
            }
            return ProgressDialogHolder.toListenableFuture(future)
        }
    }
}
