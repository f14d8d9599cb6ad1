package app.data.repository

/**
 * Passes keyword unchanged to postApi.search and returns the result untyped.
 */
suspend fun SearchRepository.postSearchCoroutine(keyword: String): Any? {
  return postApi.search(keyword)
}
