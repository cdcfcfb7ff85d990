/*
 * Shows text in which markers like [img src=name/] are drawn as drawable images. Every setText
 * passes the text through getTextWithImages, which wraps it in a Spannable and lets addImages lay
 * an ImageSpan over each marker. Images take their size from imageWidth and imageHeight as they
 * stand at that setText call, so the setters must run before the text is set. Both sizes are 0
 * until set, and changing them later leaves images already drawn as they were.
 */
package vn.com.cyretro.roombooking.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.com.cyretro.roombooking.common.MISACommon;

public class TextViewWithImages extends android.support.v7.widget.AppCompatTextView {
    /**
     * Shared by all instances and used to wrap any CharSequence in a new Spannable.
     */
    public static final Spannable.Factory spannableFactory = Spannable.Factory
            .getInstance();
    public int imageWidth;
    public int imageHeight;

    public TextViewWithImages(android.content.Context context,
                              android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextViewWithImages(android.content.Context context,
                              android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(android.content.Context context) {
        super(context);
    }

    // Replaces markers of the form [img src=drawable_name/] with the matching drawable resource
    public static boolean addImages(Context context,
                                    Spannable spannable, int widthOfImage, int heightOfImage) {
        boolean hasChanges = false;
        try {
            Pattern refImg = Pattern
                    .compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
            Matcher matcher = refImg.matcher(spannable);
            // ImageSpans lying wholly inside a marker are removed, so running this again replaces
            // the image instead of stacking a second one. If any span reaches outside the marker,
            // that marker is skipped.
            while (matcher.find()) {
                boolean set = true;
                for (ImageSpan span : spannable.getSpans(matcher.start(),
                        matcher.end(), ImageSpan.class))
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end())
                        spannable.removeSpan(span);
                    else {
                        set = false;
                        break;
                    }
                // Group 1 holds only letters, digits and underscores, so for "[img src=ic_room/]"
                // the name is "ic_room". An unknown name makes getIdentifier return 0, and the
                // marker then stays as plain text.
                String resname = spannable.subSequence(matcher.start(1),
                        matcher.end(1)).toString().trim();
                int id = context.getResources().getIdentifier(resname,
                        "drawable", context.getPackageName());
                if (set && id != 0) {
                    hasChanges = true;
                    Drawable dw = context.getResources().getDrawable(id);
                    dw.setBounds(0, 0, widthOfImage, heightOfImage);

                    // The span covers the whole marker, so its characters are drawn as the image.
                    spannable.setSpan(new ImageSpan(dw), matcher.start(),
                            matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

            // True only when at least one image was placed; on an exception, the flag reached so
            // far is returned after the error is handed to MISACommon.
            return hasChanges;

        } catch (Exception ex) {
            MISACommon.handleException(ex, "TextViewWithImages addImages");
        }
        return hasChanges;
    }

    public static Spannable getTextWithImages(Context context,
                                              CharSequence text, int widthOfImage, int heightOfImage) {
        // Null becomes empty text, so setText(null) still yields a Spannable.
        if (text == null)
            text = "";
        Spannable s = spannableFactory.newSpannable(text);
        addImages(context, s, widthOfImage, heightOfImage);

        return s;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The requested buffer type is ignored; the text is always stored as SPANNABLE so the
        // image spans are kept.
        super.setText(getTextWithImages(getContext(), text, imageWidth, imageHeight), BufferType.SPANNABLE);
    }
}
