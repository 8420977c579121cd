package w4

import com.example.funsolchatgpt.api.airArt.aiArtModel.AiArtResponseModel
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.api.airArt.inspirationModel.AiArtInspirationModel
import com.example.funsolchatgpt.api.airArt.samples.SamplingModel
import com.example.funsolchatgpt.api.airArt.styles.StylesResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The AI-art web API: the four calls AppRepository makes, each taking the caller's header value.
 * The tree names no paths, verbs or header name for them; these are the ones the local server of
 * stubs/ answers, relative to RetrofitAirArtClient.BASE_URL.
 */
interface AiArtService {

    @GET("api/mobile/inspirations")
    suspend fun getInspirations(@Header("Authorization") header: String): Response<AiArtInspirationModel>

    @POST("api/mobile/generate")
    suspend fun generateArt(@Header("Authorization") header: String, @Body body: AiArtBody): Response<AiArtResponseModel>

    @GET("api/mobile/styles")
    suspend fun getStyles(@Header("Authorization") header: String): Response<StylesResponseModel>

    @GET("api/mobile/samplers")
    suspend fun getSamples(@Header("Authorization") header: String): Response<SamplingModel>
}
