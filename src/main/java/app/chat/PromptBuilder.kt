/*
 * Holds the language and chip selection of a prompt screen, restyles its filter chips to mark the
 * selected one, and turns a task code plus user input into a prompt sentence. The chip listeners
 * set selectedView and selectedLanguage, updateChipStyles reads them through selectedChip, and
 * buildPrompt reads language for its translation template. The activity passed in is kept under
 * both activity and context.
 */
package app.chat

import android.app.Activity
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.aski.chatgpt.ai.chatbotx.R
import com.google.android.material.chip.Chip
import app.databinding.ChipFilterBinding

class PromptBuilder(
    activity: FragmentActivity?
) {

    val activity: Activity? = activity
    @JvmField var selectedView: Chip? = null
    /**
     * Defaults to "English", so translation prompts built before any language is picked name
     * English.
     */
    @JvmField var selectedLanguage: String = "English"

    // The language chips (LanguageListener*) set selectedView and selectedLanguage from Java;
    // these are the names the styling and the templates read.
    var selectedChip: Chip?
        get() = selectedView
        set(value) {
            selectedView = value
        }
    var language: String
        get() = selectedLanguage
        set(value) {
            selectedLanguage = value
        }

    // The submit listeners read the activity as context.
    @JvmField
    val context: Activity? = activity

    fun updateLanguageSelection(binding: ChipFilterBinding) = updateChipStyles(binding)

    /**
     * Walks every child of chipGroup and casts each one to Chip, so a child of any other type
     * throws; when selectedChip is null, every chip takes the unselected style.
     */
    fun updateChipStyles(binding: ChipFilterBinding) {

        for (i in 0 until binding.chipGroup.childCount) {

            (binding.chipGroup.getChildAt(i) as Chip).run {

                if (this == selectedChip) {

                    // The selected chip gets buttonColor, and its text turns white only when
                    // (uiMode and UI_MODE_NIGHT_MASK) differs from UI_MODE_NIGHT_YES.
                    setChipBackgroundColorResource(R.color.buttonColor)

                    // In night mode the selected chip keeps its current text colour
                    if (binding.root.context.resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
                    ) {
                        setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                    }

                } else {

                    // chipAll is unchecked once for each chip that is not the selected one, so if
                    // the group has any other chip, chipAll ends unchecked even when chipAll
                    // itself is selected.
                    binding.chipAll.isChecked = false

                    setChipBackgroundColorResource(R.color.chipBackgroundColor)
                    setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.textColor
                        )
                    )
                }
            }
        }

    }

    /**
     * Codes 1–7 are social-post templates, 11–16 are message templates and 21–28 are writing and
     * study tasks. Codes 0, 8–10, 17–20 and anything above 28 fall to the default request, and a
     * null myInput is interpolated as the text "null".
     */
    fun buildPrompt(
        arg: Int,
        myInput: String?
    ): String {

        return when (arg) {

            1 -> "Craft compelling twitter post about $myInput"
            2 -> "Create memorable post for linkedIn about $myInput"
            3 -> "Make a linkedIn cover letter about $myInput"
            4 -> "Write an appealing tiktok caption about $myInput"
            5 -> "Write a unique facebook post about $myInput"
            6 -> "Write an engaging instagram caption about $myInput"
            7 -> "Write a killer description for youtube about $myInput"
            11 -> "Act as a partner and ask $myInput in detail about their complete day"
            12 -> "Act as a lover and send a comforting message to your crush $myInput"
            13 -> "Act as a friend and politely tell $myInput, someone that loves you, that you are just a friend"
            14 -> "Act as a partner and reply to this message of your partner: $myInput"
            15 -> "Complement your friend in detail about $myInput"
            16 -> "Act as a lover and ask your crush $myInput, for a coffee"
            21 -> "Write a typically structured essay written especially about $myInput"
            22 -> "Rewrite this text in authentic way. Test is $myInput"
            23 -> "Solve this maths question: $myInput"
            24 -> "Check this text for any grammatical mistakes: $myInput"
            // Uses the current language; with language "French" and input "Hola" this yields
            // Translate this text into French language: 'Hola'.
            25 -> "Translate this text into $language language: '$myInput'"
            26 -> "Recommend some books related to this topic: $myInput"
            27 -> "Tell me the purpose of this programmatic function: $myInput"
            28 -> "Balance this chemical equation: $myInput"

            else -> "Ask me what to write about what topic"
        }

    }
}
