/*
 * Stores a prompt by wrapping it in an ArtPromptEntity, with 0 as the first field.
 */
package app.ui.handlers

import app.chat.storage.ArtPromptEntity

suspend fun addPromptToDb(fragment: AiArtFragment, prompt: String) {
    fragment.dbViewModel.addArtPrompt(
        ArtPromptEntity(
            0,
            prompt
        )
    )
}
