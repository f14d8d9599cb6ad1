/*
 * Retrofit suspend endpoints. Contents are fetched by movie id in the URL path, and end points are
 * requested by POSTing an EndPointRequest as the body; both return the shared Response wrapper.
 */
package app.data.api

import com.telterio.entity.ContentResponse
import com.telterio.entity.EndPoint
import com.telterio.entity.EndPointRequest
import com.telterio.entity.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ContentApi {

    @GET("movie/{id}/contents")
    suspend fun getContents(@Path("id") movieId: Int): Response<ContentResponse>

    @POST("contents/end-points")
    suspend fun getEndPoints(@Body request: EndPointRequest): Response<EndPoint>
}
