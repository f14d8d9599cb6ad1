/*
 * Collects the attribute index arrays of the custom components in one place, so component code
 * refers to them without going through R.
 */
package util;

import com.telterio.R;

/**
 * The attribute arrays the components hand to obtainStyledAttributes. Each component reads its
 * attributes by index; the order of each array is fixed by its declare-styleable in attrs.xml.
 */
public final class StyleableAttrs {
    /**
     * Each field holds the same array object as R.styleable, since assigning an array does not
     * copy it, so an index from the matching declare-styleable stays valid.
     */
    public static final int[] CenterButton = R.styleable.CenterButton;
    public static final int[] DownloadButton = R.styleable.DownloadButton;
    public static final int[] ExpandableField = R.styleable.ExpandableField;
    public static final int[] Field = R.styleable.Field;
    public static final int[] GenreCard = R.styleable.GenreCard;
    public static final int[] InputBox = R.styleable.InputBox;
    public static final int[] RatingDetails = R.styleable.RatingDetails;
    public static final int[] SectionDivider = R.styleable.SectionDivider;
    public static final int[] Text = R.styleable.Text;
    public static final int[] ThumbnailPreview = R.styleable.ThumbnailPreview;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private StyleableAttrs() {
    }
}
