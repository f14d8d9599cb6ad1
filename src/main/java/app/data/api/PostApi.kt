/*
 * Retrofit suspend endpoints for the catalogue, all returning the shared Response wrapper.
 * getPosts serves every paged list. With encoded = true, path is inserted without escaping, so a
 * multi-segment path keeps its slashes. page becomes the page query parameter, and each map entry
 * is added as one more query parameter.
 */
package app.data.api

import com.telterio.entity.Details
import com.telterio.entity.GroupList
import com.telterio.entity.HomePage
import com.telterio.entity.Page
import com.telterio.entity.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PostApi {

    @GET("mobile-app/home-page")
    suspend fun getHomePage(): Response<HomePage>

    /** path is a category path such as "movies" or "mobile-app/home-page-group-movies". */
    @GET("{path}")
    suspend fun getPosts(
        @Path(value = "path", encoded = true) path: String,
        @Query("page") page: Int,
        @QueryMap query: Map<String, Int>
    ): Response<Page>

    /**
     * Retrofit URL-encodes the keyword as a query value, so spaces and symbols in user input need
     * no escaping here.
     */
    @GET("search")
    suspend fun search(@Query("keyword") keyword: String): Response<Page>

    @GET("categories")
    suspend fun getCategories(): Response<GroupList>

    @GET("movie/{id}")
    suspend fun getDetails(@Path("id") id: Int): Response<Details>
}
