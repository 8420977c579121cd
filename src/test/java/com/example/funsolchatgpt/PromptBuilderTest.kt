/*
 * Checks PromptBuilder.buildPrompt as three rules: each task id wraps the input in its own
 * template, task 25 puts selectedLanguage into its template, and any other id gives one fixed
 * request for a topic.
 */
package com.example.funsolchatgpt

import app.chat.PromptBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/** PromptBuilder's rules: one template per AI task id, the translation's language, the fallback. */
class PromptBuilderTest {

    /**
     * JUnit 4 makes a new test class instance for each test, so the language set in one test does
     * not carry into the others, and task 25 below keeps English.
     */
    private val builder = PromptBuilder(null)

    @Test
    fun eachTaskHasItsTemplateAroundTheInput() {
        // The input is "X", placed where each template puts it; the ids come in three groups, 1–7,
        // 11–16 and 21–28.
        val templates = mapOf(
            1 to "Craft compelling twitter post about X",
            2 to "Create memorable post for linkedIn about X",
            3 to "Make a linkedIn cover letter about X",
            4 to "Write an appealing tiktok caption about X",
            5 to "Write a unique facebook post about X",
            6 to "Write an engaging instagram caption about X",
            7 to "Write a killer description for youtube about X",
            11 to "Act as a partner and ask X in detail about their complete day",
            12 to "Act as a lover and send a comforting message to your crush X",
            13 to "Act as a friend and politely tell X, someone that loves you, that you are just a friend",
            14 to "Act as a partner and reply to this message of your partner: X",
            15 to "Complement your friend in detail about X",
            16 to "Act as a lover and ask your crush X, for a coffee",
            21 to "Write a typically structured essay written especially about X",
            22 to "Rewrite this text in authentic way. Test is X",
            23 to "Solve this maths question: X",
            24 to "Check this text for any grammatical mistakes: X",
            25 to "Translate this text into English language: 'X'",
            26 to "Recommend some books related to this topic: X",
            27 to "Tell me the purpose of this programmatic function: X",
            28 to "Balance this chemical equation: X",
        )
        for ((task, prompt) in templates) {
            // The message names the failing id, e.g. "task 25".
            assertEquals("task $task", prompt, builder.buildPrompt(task, "X"))
        }
    }

    @Test
    fun theTranslationTakesTheLanguageTheChipsChose() {
        // The language chips (LanguageListener*) write this field.
        builder.selectedLanguage = "Bengali"
        // Only the language inside task 25's template changes; the rest of the wording stays as in
        // the English case.
        assertEquals("Translate this text into Bengali language: 'hello'", builder.buildPrompt(25, "hello"))
    }

    @Test
    fun anIdWithoutTemplateAsksForATopic() {
        // These ids sit just outside each group: 0 before 1, 8 after 7, 17 after 16, 20 before 21
        // and 29 after 28.
        for (task in listOf(0, 8, 17, 20, 29)) {
            assertEquals("task $task", "Ask me what to write about what topic", builder.buildPrompt(task, "X"))
        }
    }
}
