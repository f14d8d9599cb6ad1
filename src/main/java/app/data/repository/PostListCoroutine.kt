/*
 * Builds the query from the builder, then requests one category page of posts.
 */
package app.data.repository

import com.telterio.data.util.Query

suspend fun PostRepository.postListCoroutine(
  category: String,
  page: Int,
  queries: Query.Builder
): Any? {
  val query = queries.build()
  return postApi.getPosts(category, page, query)
}
