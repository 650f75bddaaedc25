/*
 * A title bar shown at the top of a screen, backed by a view binding. initView colours it by
 * theme. The other methods set the back area, the title and a row of right-hand buttons that
 * report their position when tapped.
 */
package com.telnolio.myapp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.RIGHT_BUTTON;
import com.telnolio.myapp.databinding.WhiteTitleLayoutBinding;

/**
 * The title bar BaseActivity puts above each titled screen: back button, title and right-hand
 * buttons, coloured by the screen's theme.
 */
public class TitleLayout extends LinearLayout {
    private final WhiteTitleLayoutBinding binding;

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates the binding attached to this layout, so its views become this view's children.
        binding = WhiteTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The status bar is left to the activity, so the bar view is hidden.
     */
    public void initView(Activity activity, APP_THEME theme) {
        // Only THEME_BLUE gives white text on a blue background; every other theme gets dark text
        // on white.
        boolean blue = APP_THEME.THEME_BLUE == theme;
        int text = ContextCompat.getColor(activity, blue ? R.color.cl_white : R.color.cl_333333);
        setBackgroundResource(blue ? R.color.cl_1692DB : R.color.cl_white);
        // The bar view is set to GONE and takes no space.
        binding.bar.setVisibility(GONE);
        binding.tvTitle.setTextColor(text);
        binding.tvBackArrow.setTextColor(text);
        binding.tvBackNoArrow.setTextColor(text);
        // All four text views get the colour now; right-hand text buttons added later copy the
        // title's colour.
        binding.tvRight.setTextColor(text);
    }

    public void setBackClickListener(OnClickListener listener) {
        binding.flBack.setOnClickListener(listener);
    }

    public void setBackStr(String backStr) {
        // Prefixes the text with a single left angle quotation mark as the arrow; for example,
        // "返回" shows as "‹ 返回".
        binding.tvBackArrow.setText("\u2039 " + backStr);
    }

    public void setLeftWithNoArrow(String leftStr) {
        // Swaps the arrowed back text for the plain one; both sit inside flBack, so the click
        // listener still applies.
        binding.tvBackArrow.setVisibility(GONE);
        binding.tvBackNoArrow.setVisibility(VISIBLE);
        binding.tvBackNoArrow.setText(leftStr);
    }

    public void hideBackView() {
        // INVISIBLE keeps the back area's space in the layout, unlike GONE.
        binding.flBack.setVisibility(INVISIBLE);
    }

    public void setTitleName(String titleName) {
        binding.tvTitle.setText(titleName);
    }

    public void setTitleStrWithBold(String titleName) {
        binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvTitle.setText(titleName);
    }

    /**
     * One right-hand button per object: a text, a drawable resource id or a view, as btnType says.
     * A tap reports the button's position.
     */
    public void setRightClickViews(RIGHT_BUTTON btnType, OnRightClickViewsListener listener, Object... icons) {
        // Clears earlier buttons, so each call replaces the whole right-hand row instead of adding
        // to it.
        binding.llRight.removeAllViews();
        binding.llRight.setVisibility(VISIBLE);
        for (int i = 0; i < icons.length; i++) {
            View view;
            if (btnType == RIGHT_BUTTON.BUTTON_STRING) {
                TextView textView = new TextView(getContext());
                textView.setText(String.valueOf(icons[i]));
                // Copies the title's colour at call time, so calling this before initView gives
                // the text buttons the layout's initial colour.
                textView.setTextColor(binding.tvTitle.getCurrentTextColor());
                view = textView;
            } else if (btnType == RIGHT_BUTTON.BUTTON_IMAGE) {
                ImageView imageView = new ImageView(getContext());
                // With BUTTON_IMAGE each object must be an Integer drawable resource id, or the
                // cast throws ClassCastException.
                imageView.setImageResource((Integer) icons[i]);
                view = imageView;
            } else {
                // Any other btnType takes the objects as ready-made views.
                view = (View) icons[i];
            }
            // The position is the object's index in icons, for example 1 for the second button.
            int position = i;
            view.setOnClickListener(v -> listener.onRightClick(position, v));
            binding.llRight.addView(view);
        }
    }

    public interface OnRightClickViewsListener {
        void onRightClick(int position, View view);
    }
}
