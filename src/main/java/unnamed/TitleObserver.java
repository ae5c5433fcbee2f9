/*
 * One observer class serves three streams: the constructor overload picks whether values set the
 * title text, its visibility or its typeface style, and accept casts each value to match.
 */
package unnamed;

import java.util.function.Consumer;

/** Applies a title stream to the title view; the tag picks text, visibility or style (a Typeface style). */
public final class TitleObserver implements Consumer<Object> {
    private static final int TEXT = 0;
    private static final int VISIBILITY = 1;
    private static final int STYLE = 2;
    private final TitleController title;
    private final int kind;

    /**
     * The array only selects this overload; its contents are never read.
     */
    public TitleObserver(TitleController title, byte[] textTag) {
        this(title, TEXT);
    }

    public TitleObserver(TitleController title) {
        this(title, VISIBILITY);
    }

    public TitleObserver(TitleController title, char[] styleTag) {
        this(title, STYLE);
    }

    private TitleObserver(TitleController title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == TEXT) {
            title.titleView.setText((CharSequence) value);
        } else if (kind == VISIBILITY) {
            ViewUtils.setVisible(title.titleView, (Boolean) value);
        } else {
            // With a null typeface, Android takes the default typeface for the given style value,
            // such as Typeface.BOLD.
            title.titleView.setTypeface(null, (Integer) value);
        }
    }
}
