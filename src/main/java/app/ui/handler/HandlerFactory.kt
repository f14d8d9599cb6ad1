/*
 * Creates Handlers for a Looper, optionally asynchronous so their messages bypass sync barriers.
 * With async, API 28 and up calls Handler.createAsync reflectively, while older levels try the
 * hidden Looper, Callback, Boolean constructor and then a plain Handler. The initializer builds a
 * main-looper context once.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

/**
 * A factory to create [Handler]s.
 */
object HandlerFactory {

  @Volatile
  private var choreographer: Choreographer? = null

  init {
    // Built on the main looper; a failure yields null and the value is not kept.
    val mainContext: HandlerDispatcher? = runCatching {
      HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()
  }

  @JvmStatic
  @VisibleForTesting
  fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
          .invoke(null, looper) as Handler
      }
      val constructor: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(
          Looper::class.java, Handler.Callback::class.java, Boolean::class.java
        )
      } catch (e: NoSuchMethodException) {
        // Without that constructor, the handler falls back to ordinary synchronous messages.
        return Handler(looper)
      }
      // The true argument marks the handler async, and null sets no callback.
      return constructor.newInstance(looper, null, true)
    }
    return Handler(looper)
  }
}
