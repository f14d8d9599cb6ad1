/*
 * Stateless UI helpers exposed as static methods for Java, with top-level Kotlin wrappers at the
 * end that only forward to them. The only stored value is the compiled phone regex. The methods
 * delegate to resources, intents, Material Snackbar or Glide, and the message helpers need a
 * fragment that currently has a view.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Patterns
import android.view.Menu
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.telterio.R
import com.telterio.shakib.component.ThumbnailPreview

/**
 * The app's small UI helpers: texts for view models, the input rules, messages, going home, menus,
 * image loads and links. Java calls them statically; Kotlin also has the extensions at the end of
 * this file.
 */
object UiHelpers {
    // An Iranian mobile number: 09 and nine more digits, or +98 in place of the leading 0.
    private val phonePattern = Regex("(0|\\+98)9\\d{9}")

    /**
     * Resolves the string through the Application the view model holds, so no activity or view is
     * needed.
     */
    @JvmStatic
    fun getString(model: AndroidViewModel, @StringRes res: Int): String =
        model.getApplication<Application>().getString(res)

    @JvmStatic
    fun getFormattedString(model: AndroidViewModel, @StringRes res: Int, vararg args: Any?): String =
        model.getApplication<Application>().getString(res, *args)

    @JvmStatic
    fun isEmailValid(email: CharSequence?): Boolean =
        email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * The whole string must match, so "09123456789" and "+989123456789" pass, while "9123456789"
     * with no prefix fails, as does a number with an extra trailing digit.
     */
    @JvmStatic
    fun isPhoneValid(phone: CharSequence?): Boolean = phone != null && phonePattern.matches(phone)

    /**
     * Shows the message in a snackbar over the fragment's view; for a bottom sheet dialog that is
     * inside the sheet. A null message shows an empty bar.
     */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?) {
        // requireView throws IllegalStateException when the fragment has no view yet or no longer
        // has one.
        Snackbar.make(fragment.requireView(), message.orEmpty(), Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showError(fragment: Fragment, message: String?) = showMessage(fragment, message)

    /**
     * Opens the main screen as the only screen of a new task, so Back does not return to the
     * sign-in screens.
     */
    @JvmStatic
    fun navigateToHome(activity: Activity) {
        // Named by class name, so the shared helpers do not depend on the screens.
        val intent = Intent().setClassName(activity, "com.telterio.base.MainActivity")
        // CLEAR_TASK only takes effect together with NEW_TASK, and together they finish every
        // activity in the target task before MainActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * Shows the titles of the activity's options menu in the app font.
     */
    @JvmStatic
    fun attachTo(activity: Activity, menu: Menu) {
        // A null font leaves every title unchanged.
        val font = ResourcesCompat.getFont(activity, R.font.shabnam) ?: return
        // One span instance serves every item, and setting the typeface in both the measure and
        // the draw pass keeps the text width and the drawn glyphs in step.
        val span = object : MetricAffectingSpan() {
            override fun updateMeasureState(paint: TextPaint) {
                paint.typeface = font
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.typeface = font
            }
        }
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            item.title = SpannableString(item.title).apply {
                setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadThumbnail(preview: ThumbnailPreview, url: String?) = loadImage(preview.getImage(), url)

    @JvmStatic
    fun loadResource(view: ImageView, @DrawableRes res: Int) {
        Glide.with(view).load(res).into(view)
    }

    /**
     * Shows the drawable res; 0 clears the view (Glide shows nothing for a null model).
     */
    @JvmStatic
    fun setIcon(view: ImageView, @DrawableRes res: Int) {
        // Resource id 0 is never a real drawable, so it serves as the "no icon" value.
        Glide.with(view).load(if (res == 0) null else res).into(view)
    }

    /**
     * Opens the link outside the app, in whatever handles it (usually the browser).
     */
    @JvmStatic
    fun openLink(context: Context, url: String) {
        // Uri.parse does not validate the text, and if no app handles the intent, startActivity
        // throws ActivityNotFoundException, which is not caught here.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

fun showMessage(fragment: Fragment, message: String?) = UiHelpers.showMessage(fragment, message)

/**
 * Without the JvmName, this extension and the top-level showMessage above would both compile to
 * showMessage(Fragment, String) in the same file class and clash.
 */
@JvmName("showMessageOn")
fun Fragment.showMessage(message: String?) = UiHelpers.showMessage(this, message)

fun Fragment.showError(message: String?) = UiHelpers.showMessage(this, message)

fun Context.openInBrowser(url: String) = UiHelpers.openLink(this, url)
