package app.data.repository

import app.data.api.ContentApi
import app.network.apiCall
import com.telterio.entity.EndPoint
import com.telterio.entity.EndPointRequest
import com.telterio.entity.State
import com.telterio.entity.Threads
import kotlinx.coroutines.withContext

class ContentRepository(
  val api: ContentApi,
  val threads: Threads
) {

  suspend fun getEndPoints(
    movieId: Int, epType: String, handleId: Int, name: String, bypass: Boolean?
  ): State<EndPoint> {
    // The request runs on threads.backgroundThread, and only its result returns to the caller's
    // context.
    val data = withContext(threads.backgroundThread) {
      apiCall { api.getEndPoints(EndPointRequest(movieId, handleId, epType)) }(this)
    }
    // Only a success is rewritten; isFile is true only when epType equals "file". Other states are
    // returned unchanged.
    if (data is State.Success) {
      val endPoint = data.data.copy(isFile = epType == "file",
          subtitle = name,
          browserTag = bypass)
      return State.Success(endPoint)
    }
    return data
  }
}
