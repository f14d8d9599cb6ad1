package app.profile.ui

import com.telterio.entity.Threads

/**
 * The signed-in user's account; the *RepoTask classes call its api.
 */
class UserRepository(
    val dispatchers: Threads,
    val api: UserApiService
)
