/*
 * Builds a thumbnail card in code: a rounded MaterialCardView holding a cropped image, a one-line
 * title and a faded subtitle below it, and a tag and a bookmark icon pinned to the card's
 * bottom-start corner. The init block creates each view, reads its settings from the styled
 * attributes, and assigns size last. The size setter resizes the card and moves the tag and
 * bookmark, so all of them must exist first. Callers then change the content through setTitle,
 * setText and setChecked, or reach the image and tag directly.
 */
package com.telterio.shakib.component

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.telterio.R

import util.StyleableAttrs
import app.view.dpToPx
import app.view.dpToPxF
import app.view.font
import app.view.setTextSize

import widget.BookmarkButton
import widget.TagView

class ThumbnailPreview(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * All values are in dp and are converted to pixels in the size setter. Free uses 0 for width
     * and height, which ConstraintLayout treats as match-constraint, so the card spans the
     * parent's width and takes its height from the 4:5.77 ratio. The other entries fix both
     * dimensions, so the ratio is not applied. Only Small's 120 by 173 matches the ratio (120 ×
     * 5.77 / 4 ≈ 173).
     */
    enum class Size(val radius: Float, val width: Int, val height: Int, val margin: Int) {
        Tiny(5.0f, 64, 96, 2),
        Small(5.0f, 120, 173, 4),
        Large(10.0f, 160, 224, 8),
        Huge(13.0f, 200, 322, 10),
        Free(5.0f, 0, 0, 2);
    }

    private lateinit var cardView: MaterialCardView
    private lateinit var image: AppCompatImageView
    private lateinit var title: AppCompatTextView
    private lateinit var text: AppCompatTextView
    private lateinit var tag: TagView
    private lateinit var bookmark: BookmarkButton

    /**
     * The initializer sets the field without running the setter. The card radius in init therefore
     * comes from Small until init assigns size at the end.
     */
    var size = Size.Small
        set(value) {
            field = value
            val cardLayout = cardView.layoutParams
            cardLayout.width = cardView.dpToPx(field.width)
            cardLayout.height = cardView.dpToPx(field.height)
            cardView.layoutParams = cardLayout
            cardView.radius = cardView.dpToPxF(field.radius)
            cardView.invalidate()
            // The tag is attached to the card's start and bottom, so this margin pulls it in from
            // that corner. The cast relies on the view having been added to this ConstraintLayout.
            tag.layoutParams = (tag.layoutParams as LayoutParams).apply {
                val margin = tag.dpToPx(field.margin)
                setMargins(margin, margin, margin, margin)
            }
            tag.invalidate()

            bookmark.layoutParams = (bookmark.layoutParams as LayoutParams).apply {
                val margin = bookmark.dpToPx(field.margin)
                setMargins(margin, margin, margin, margin)
            }
            bookmark.invalidate()
        }

    init {
        val ta = context.obtainStyledAttributes(attributeSet, StyleableAttrs.ThumbnailPreview)

        val cardParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            dimensionRatio = "4:5.77"
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
        }
        cardView = MaterialCardView(context).apply {
            id = ViewCompat.generateViewId()
            // View.elevation exists only from Lollipop on; setting it to zero removes the card's
            // shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = 0f
            }
            // Resolves the theme's selectableItemBackground to a drawable, so the card shows the
            // platform's press feedback over its content.
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
            radius = dpToPxF(size.radius)
        }
        addView(cardView, cardParam)


        val imageParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        image = ShapeableImageView(context).apply {
            id = ViewCompat.generateViewId()
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageDrawable(ta.getDrawable(2))
        }
        cardView.addView(image, imageParam)


        // A width of 0 with both sides bound to the card makes the title as wide as the card,
        // minus 2 dp on each side, ellipsized on one line.
        val titleParam = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = cardView.id
            topMargin = this@ThumbnailPreview.dpToPx(8)
            startToStart = cardView.id
            endToEnd = cardView.id
            marginStart = this@ThumbnailPreview.dpToPx(2)
            marginEnd = this@ThumbnailPreview.dpToPx(2)
        }
        title = AppCompatTextView(context).apply {
            text = ta.getText(5)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            ellipsize = TextUtils.TruncateAt.END
            // Inside apply, text is the view's own text that was just set, so a missing attribute
            // hides the title.
            visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
            id = ViewCompat.generateViewId()
            font = R.font.shabnam
            isSingleLine = true
            setTextSize(14)
        }
        addView(title, titleParam)


        val textParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = title.id
            startToStart = title.id
            endToEnd = title.id
        }
        text = AppCompatTextView(context).apply {
            text = ta.getText(4)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            ellipsize = TextUtils.TruncateAt.END
            visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
            id = ViewCompat.generateViewId()
            font = R.font.shabnam
            setTextSize(12)
            maxLines = 1
            alpha = 0.5f
        }
        addView(text, textParam)


        val tagParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = cardView.id
            bottomToBottom = cardView.id
        }
        tag = TagView(context, attributeSet, 0).apply {
            id = ViewCompat.generateViewId()
            visibility = if (ta.getBoolean(1, false)) View.VISIBLE else View.GONE
        }
        addView(tag, tagParam)


        val bookmarkParam = LayoutParams(dpToPx(24), dpToPx(24)).apply {
            startToEnd = tag.id
            bottomToBottom = cardView.id
        }
        bookmark = BookmarkButton(context).apply {
            id = ViewCompat.generateViewId()
            setIconResource(R.drawable.ic_star)
        }
        // Called only after bookmark is assigned, because it changes that view's visibility.
        setChecked(ta.getBoolean(0, false))
        addView(bookmark, bookmarkParam)

        // The attribute is used as an ordinal, so 0 gives Tiny and 4 gives Free. An absent
        // attribute gives Tiny, not the field's Small, and a value above 4 throws.
        size = Size.values()[ta.getInt(3, 0)]
        ta.recycle()
    }

    /**
     * A null or empty title is hidden so that it takes no space.
     */
    fun setTitle(title: String?) {
        this.title.text = title
        this.title.visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setText(text: String?) {
        this.text.text = text
        this.text.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun getImage(): AppCompatImageView = image

    fun getTagView(): TagView = tag

    /**
     * Unchecked hides the bookmark entirely instead of showing an empty icon.
     */
    fun setChecked(checked: Boolean) {
        bookmark.visibility = if (checked) View.VISIBLE else View.GONE
    }
}
