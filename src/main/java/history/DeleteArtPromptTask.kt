package history

import com.example.funsolchatgpt.db.DbViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes one saved art prompt (artPromptTable) by its id, as ActionClickListener case 0 launches it
 * from Java on the view model's scope: a launch block on (viewModel, id); the third constructor
 * argument is the continuation slot the call passes as null.
 */
class DeleteArtPromptTask(
    private val viewModel: DbViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dao.deleteArtPrompt(id)
    }
}
