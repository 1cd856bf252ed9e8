// Small working replacement of SimpleRatingBar: five stars as text; a touch picks the rating.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/** Shows the rating rounded to whole stars; a touch at x sets ceil(5 * x / width). */
public class SimpleRatingBar extends TextView {

    private static final int STARS = 5;

    private float rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(0xFFFFB300);
        setRating(0);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < STARS; i++) stars.append(i < Math.round(this.rating) ? '★' : '☆');
        setText(stars);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(STARS * event.getX() / getWidth()));
            performClick();
        }
        return true;
    }
}
