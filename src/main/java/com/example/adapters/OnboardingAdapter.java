/*
 * Supplies three onboarding pages to a ViewPager, one for each index of three parallel arrays of
 * image, title and text resources. instantiateItem inflates a page, fills it from the arrays at
 * that position, adds it to the container and returns the page view itself as its key.
 * isViewFromObject compares that key by identity, and destroyItem removes it.
 */
package com.example.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.alarmclock.R;

public class OnboardingAdapter extends PagerAdapter {

    Context context;

    int [] onBoardingImages = {
            R.drawable.onboarding_one_img,
            R.drawable.onboarding_one_two,
            R.drawable.onboarding_one_three
    };

    int [] onBoardingTitles = {
            R.string.onboarding_title_one,
            R.string.onboarding_title_two,
            R.string.onboarding_title_three
};

    int [] onBoardingTexts = {
            R.string.desc_one,
            R.string.desc_two,
            R.string.desc_three
    };

    public OnboardingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the titles array, so all three arrays must keep the same length or
        // the other two index out of range.
        return onBoardingTitles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast needs the onboarding layout's root to be a LinearLayout, and destroyItem relies
        // on that too.
        return view == (LinearLayout) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View onboardingLayout = inflater.inflate(R.layout.onboarding_layout, container, false);

        ImageView image = onboardingLayout.findViewById(R.id.image);
        TextView titleTxt = onboardingLayout.findViewById(R.id.titleTxt);
        TextView descTxt = onboardingLayout.findViewById(R.id.descTxt);

        image.setImageResource(onBoardingImages[position]);
        titleTxt.setText(onBoardingTitles[position]);
        descTxt.setText(onBoardingTexts[position]);
        descTxt.setTextColor(Color.parseColor("#626262"));

        // The layout was inflated with attachToRoot false, so it must be added here for the pager
        // to show it.
        container.addView(onboardingLayout);

        return onboardingLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
