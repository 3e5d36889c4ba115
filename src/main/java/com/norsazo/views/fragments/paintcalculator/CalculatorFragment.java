/*
 * Hosts the paint calculator: a two-page view pager (total area, height and width), a shared
 * keypad and a result hand-off. Each key press becomes a CalculatorEvent on calculationSubject,
 * tagged with the current page. Page view holders subscribe to that subject and emit a finished
 * area on resultSubject. This fragment turns that area into a PaintCalculatorFragment carrying it
 * in its arguments. The result subscription lives in disposables and ends with the view.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentPaintCalculatorBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CalculatorFragment extends BaseEcommerceFragment implements MarkerInterface, KeypadListener {

    public FragmentPaintCalculatorBinding binding;

    public final String tag = CalculatorFragment.class.getName();

    public String[] tabTitles = new String[2];
    /**
     * Created afresh in onViewCreated and shared with the pager adapter, so a recreated view gets
     * new subjects.
     */
    public io.reactivex.subjects.PublishSubject<CalculatorEvent> calculationSubject;
    public io.reactivex.subjects.PublishSubject<String> resultSubject;
    public CompositeDisposable disposables = new CompositeDisposable();

    public Products product;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Requires a "product" parcelable in the arguments; its name is shown on the calculator
        // pages.
        product = bundle.getParcelable("product");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paint_calculator, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the result subscription so a destroyed view cannot open the result screen.
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.setAdapter(new CalculatorPagerAdapter(product.getName(), calculationSubject = io.reactivex.subjects.PublishSubject.create(), resultSubject = io.reactivex.subjects.PublishSubject.create()));
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.grey_color), ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        binding.backButton.setOnClickListener(v -> ((MainActivity) getActivity()).onBackPressed());
        // Titles must be loaded before attach, because the mediator configures each tab right away
        // and reads tabTitles by position.
        loadTabTitles();
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(tabTitles[position])).attach();
        // Posted so the keypad container has been laid out and its measured height, which
        // KeypadAdapter splits among the key rows, is known.
        binding.keypadContainer.post(() -> {
            setupKeypad();
        });

        Disposable resultSubscription = resultSubject.subscribe(result -> {
            // Blank results are ignored, so a calculation that failed validation opens nothing.
            if (result == null || result.trim().isEmpty())
                return;
            showResultDialog(result);
        });
        FirebaseTracker.getInstance().trackScreen("Calculator Result", CalculatorFragment.class);
        disposables.add(resultSubscription);
    }

    /**
     * Reuses this fragment's own arguments Bundle, so the "Total Area" entry is added to it as
     * well. Request code 100 is recorded with this fragment as the result screen's target.
     */
    public final void showResultDialog(String result) {
        Fragment paintCalculatorFragment = new PaintCalculatorFragment();
        Bundle b = getArguments();
        b.putString("Total Area", result);
        // Logged with a square-metre suffix, so "7.50" is logged as "7.50m²".
        AnalyticsEvents.logCalculate(result + "m\u00b2");
        paintCalculatorFragment.setArguments(b);
        paintCalculatorFragment.setTargetFragment(CalculatorFragment.this, 100);
        ((MainActivity) getActivity()).attachFragmentWithTag(paintCalculatorFragment, PaintCalculatorFragment.class.getName());
    }

    // Called from PaintCalculatorFragment, which has this fragment as its target
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the extras received from the result screen to this fragment's own target, as
        // RESULT_OK with its stored request code. Nothing is forwarded when there are no extras.
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bData = data.getExtras();
        if (bData != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bData));
        }
    }

    @Override
    public void onKeyPressed(String value) {
        // Page index 1 is the height-and-width page. These section strings must match the ones the
        // page observers compare against.
        String section = binding.viewPager.getCurrentItem() == 1 ? "Height & Width" : "Total Area";
        CalculatorEvent event = new CalculatorEvent();
        event.setValue(value);
        event.setSection(section);
        calculationSubject.onNext(event);
    }

    /**
     * Twelve keys in this order: 1 to 9, the localized separator, 0, then the localized calculate
     * label. KeypadAdapter treats index 11 as the calculate key, so the order must be kept.
     */
    public final ArrayList<String> buildKeypadKeys() {
        ArrayList<String> keypadKeys = new ArrayList<>();

        for (int i = 1; i <= 9; i++) {
            keypadKeys.add(i + "");
        }
        keypadKeys.add(LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_measurementseparator"));
        keypadKeys.add("0");
        keypadKeys.add(LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_calculate"));
        return keypadKeys;
    }

    public final void setupKeypad() {
        KeypadAdapter adapter = new KeypadAdapter(this,
                buildKeypadKeys(), binding.keypadContainer.getMeasuredHeight());
        binding.keypadGrid.setAdapter(adapter);
    }

    public final void loadTabTitles() {
        tabTitles[0] = LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_total_area_title");
        tabTitles[1] = LocalizerUtils.getLocalizedString(getContext(), "paintcalculator_height_width_title");
    }

}
