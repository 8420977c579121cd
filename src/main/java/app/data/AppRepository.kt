/*
 * Wraps an art service and a chat service, both Retrofit, and turns their responses into app
 * models. Each art method reads the response body and maps its items. A null body or null data
 * gives back an empty mutable list. Image paths are appended to a host string passed through
 * ApiHosts.of. The chat method picks its base URL from ChatUtils flags on every call, so a flag
 * change takes effect on the next request.
 */
package app.data

import android.util.Log
import app.chat.ChatUtils
import art.ArtImage
import styles.ArtStyleItem
import model.ChatMessage
import app.model.InspirationItem
import com.example.funsolchatgpt.api.airArt.CommonAiArt
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.api.airArt.styles.Data
import com.example.funsolchatgpt.api.model.ChatGptRequest
import com.example.funsolchatgpt.api.retrofit.CommonChatGpt
import com.example.funsolchatgpt.api.retrofit.RetrofitServiceChatGpt
import com.example.funsolchatgpt.api.retrofit.ApiHosts

class AppRepository {
    private val chatGptService: RetrofitServiceChatGpt = CommonChatGpt.INSTANCE.service
    private val airArtService = CommonAiArt.INSTANCE.service
    suspend fun getInspirations(headers: String): MutableList<InspirationItem> {
        val response = airArtService.getInspirations(headers)

        val inspirationItems = mutableListOf<InspirationItem>()

        response.body().apply {
            // Only the first image of each item is used. first() throws NoSuchElementException
            // when an item's image list is empty.
            this?.data?.let { data ->
                data.forEach { item ->
                    inspirationItems.add(
                        InspirationItem(
                            item.generationInfo.prompt, ApiHosts.of("https://cognise.art/")+item.images.first().image
                        )
                    )
                }
            }
        }

        return inspirationItems
    }

    suspend fun generateArt(headers: String, body: AiArtBody): MutableList<ArtImage> {
        Log.i("artResultRes", "error 1")
        val response = airArtService.generateArt(headers, body)


        val artImages = mutableListOf<ArtImage>()

        response.body().apply {
            // Each image and its watermark get the same storage host prefix, and the NSFW flag is
            // carried over unchanged.
            this?.data?.images?.let { list ->
                list.forEach { item ->
                    artImages.add(
                        ArtImage(
                           ApiHosts.of("https://storage.cognise.art/") +  item.image,ApiHosts.of("https://storage.cognise.art/") + item.watermark,item.isNsfw
                        )
                    )
                }
            }
        }
        return artImages

    }

    suspend fun getStyles(headers: String): MutableList<ArtStyleItem> {
        val response = airArtService.getStyles(headers)

        // Items are copied into Data objects first so they can be sorted by StyleOrderComparator
        // before ArtStyleItem objects are built from them.
        val data = mutableListOf<Data>()
        val artStyleItems = mutableListOf<ArtStyleItem>()

        response.body().apply {
            this?.data?.let { list ->
                list.forEach { item ->
                    data.add(
                        Data(item.description, item.id, item.image, item.order, item.title)
                    )
                }
            }
        }
        // Zero or one item needs no sorting, because the order cannot change.
        if (data.size > 1) {
            data.sortWith(StyleOrderComparator())
        }
        // The lambda parameter shadows the outer list named data. Inside the loop, data means a
        // single item.
        data.forEach { data ->
            artStyleItems.add(
                ArtStyleItem(data.id, data.title, ApiHosts.of("https://cognise.art/") + data.image)
            )
        }
        return artStyleItems
    }

    suspend fun getChatResponse(headers: String, model: ChatGptRequest): ChatMessage {
        val getUrl = StringBuilder().apply {
            append(
                when {
                    ChatUtils.isChatGpt -> "https://api.openai.com/v1/"
                    ChatUtils.newUrlEnabled -> ChatUtils.baseUrl1
                    else -> ChatUtils.baseUrl2
                }
            )
            append("chat/completions")
        }.toString().let(ApiHosts::of)

        val response = chatGptService.getChat(getUrl, headers, model)

        // Only the first choice is read, so an empty choices list throws
        // IndexOutOfBoundsException.
        return response.choices[0].let { choice ->
            val content = choice.message.content
            val finishReason = choice.finish_reason
            ChatMessage(content, finishReason, false, false)
        }
    }


    suspend fun getSamples(headers: String): MutableList<InspirationItem> {
        val response = airArtService.getSamples(headers)

        val samplingData = mutableListOf<InspirationItem>()

        response.body().apply {
            // The numeric id, turned into a string, fills the first slot and the title fills the
            // second. These are the slots that getInspirations fills with a prompt and an image
            // URL.
            this?.data?.let { list ->
                list.forEach { item ->
                    samplingData.add(
                        InspirationItem(
                            item.id.toString(), item.title
                        )
                    )
                }
            }
        }
        return samplingData

    }


}
