package app.data.repository

/**
 * Returns the postApi.getHomePage result unchanged and untyped, so callers must cast it.
 */
suspend fun SearchRepository.postHomePageCoroutine(): Any? {
  return postApi.getHomePage()
}
