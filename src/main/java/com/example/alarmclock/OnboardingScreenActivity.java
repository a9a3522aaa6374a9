/*
 * Steps through an onboarding pager with a progress bar and next, previous and skip controls, then
 * hands off to MainActivity. With three pages, the page-change listener sets the bar to 33, 66 or
 * 100 for pages 0, 1 and 2, and shows the previous button only after the first page. Next advances
 * one page until index 2, where it registers six InterstitialManager interactions before opening
 * MainActivity; skip opens MainActivity without them.
 */
package com.example.alarmclock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.annas.admobads.InterstitialManager;
import com.example.adapters.OnboardingAdapter;
import com.example.alarmclock.databinding.ActivityOnboardingScreenBinding;

public class OnboardingScreenActivity extends AppCompatActivity {

    ActivityOnboardingScreenBinding binding;

    OnboardingAdapter onboardingAdapter;

    /**
     * Integer division gives progress1 = 100 / 3 = 33 and progress2 = 33 * 2 = 66.
     */
    int totalProgress = 100;
    int progress1, progress2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progress1 = totalProgress / 3;
        progress2 = (totalProgress / 3) * 2;

        binding.progressBar.setMax(totalProgress);
        // The bar starts at one third for the first page.
        binding.progressBar.setProgress(progress1);

        onboardingAdapter = new OnboardingAdapter(this);
        binding.viewpager.setAdapter(onboardingAdapter);
        binding.viewpager.addOnPageChangeListener(viewPagerListener);

        // Skip leaves without the interaction calls that next makes on the last page; finish
        // removes onboarding from the back stack.
        binding.skipTxt.setOnClickListener(view -> {
            startActivity(new Intent(OnboardingScreenActivity.this, MainActivity.class));
            finish();
        });

        binding.nextBtn.setOnClickListener(view -> {
            // getItem(0) is the current index, so pages 0 and 1 advance to getItem(1), the next
            // index, while index 2 or higher ends onboarding. The limit is fixed at 2 rather than
            // read from the adapter.
            if (getItem(0) < 2) {
                binding.viewpager.setCurrentItem(getItem(1), true);
            } else {
                // Six interactions are counted with InterstitialManager before MainActivity opens.
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                startActivity(new Intent(OnboardingScreenActivity.this, MainActivity.class));
                finish();
            }
        });

        binding.previousBtn.setOnClickListener(v -> {
            int currentItem = binding.viewpager.getCurrentItem();
            int maxItemCount = binding.viewpager.getAdapter().getCount() - 1; // Assuming 0-based index
            // Math.max keeps the target at 0 when previous is pressed on the first page.
            int previousItem = Math.max(currentItem - 1, 0);

            // setCurrentItem fires onPageSelected, which then overwrites this value. With 3 pages,
            // returning to page 1 gives 1/2 * 100 = 50 here, and then 66.
            binding.progressBar.setProgress((int) (((float) previousItem / maxItemCount) * 100));
            binding.viewpager.setCurrentItem(previousItem);
        });
    }

    ViewPager.OnPageChangeListener viewPagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            int targetProgress;
            int maxItemCount = onboardingAdapter.getCount() - 1;
            // With 3 pages (max index 2): page 0 gives 0, which the else branch below resets to
            // 33. Page 1 gives 66. Page 2 gives 66 + 34 = 100.
            if (position == 0) {
                // Progress for the first item (0 to progress1)
                targetProgress = (int) (((float) position / maxItemCount) * progress1);
            } else if (position == 1) {
                // Progress for the second item (progress2)
                targetProgress = progress2;
            } else {
                // Progress for the third item and beyond (progress2 to totalProgress)
                targetProgress = progress2 + (int) (((float) position / maxItemCount) * (totalProgress - progress2));
            }
            binding.progressBar.setProgress(targetProgress);

            // The previous button is visible only from page 1 onward.
            if (position > 0) {
                binding.previousBtn.setVisibility(View.VISIBLE);
            } else {
                binding.previousBtn.setVisibility(View.GONE);
                binding.progressBar.setProgress(progress1);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Returns the current page index plus the offset i, so 0 gives the current page and 1 the
     * next.
     */
    public int getItem(int i) {
        return binding.viewpager.getCurrentItem() + i;
    }
}
