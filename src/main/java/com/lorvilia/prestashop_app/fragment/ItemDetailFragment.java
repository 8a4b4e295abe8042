/*
 * Renders the options of one filter category. A range element gets a RangeBar plus a text label,
 * and any other element gets a CheckBox; a "no filters" message is shown when size is zero.
 * Instance must be called before the view is created to supply the elements. User changes are
 * written straight into those FilterElement objects. Checkbox changes keep a running count of
 * selected options, which is reported through OnCheckboxSelectedListener; onAttach takes that
 * listener from the parent fragment.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.fragment.app.Fragment;

import com.appyvet.materialrangebar.RangeBar;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.FilterElement;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailFragment extends BaseFragment {
    /**
     * The list given to Instance is held by reference, so the setSetMin, setSetMax and
     * setIsChecked calls below change the caller's FilterElement objects.
     */
    List<FilterElement> mItem = new ArrayList<>();
    /**
     * Only compared with zero: any nonzero value shows the elements, and the actual element count
     * comes from mItem.
     */
    int size;
    Context mContext;
    /**
     * Reset to 0 on every view creation. It is then rebuilt from checkbox events, including those
     * fired for elements that were already checked.
     */
    int selectedElements = 0;

    OnCheckboxSelectedListener mCallback;

    public ItemDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores references only; it has to run before onCreateView for the elements to appear.
     */
    public void Instance(List<FilterElement> item,
                                 Integer size) {
        mItem=item;

        this.size=size;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_item_detail, container, false);
        mContext = getActivity();
        selectedElements = 0;

        LinearLayout item_detail_layout = (LinearLayout) view.findViewById(R.id.item_detail_layout);

        if (size!=0) {
            item_detail_layout.setGravity(Gravity.NO_GRAVITY);

            for (final FilterElement filterElement : mItem) {
                if (filterElement.isRange()) {
                    RangeBar rangeBar;
                    final TextView rangeValue;
                    rangeBar = (RangeBar) inflater.inflate(
                            R.layout.filter_range, container, false);

                    rangeBar.setTickStart(filterElement.getMin());
                    rangeBar.setTickEnd(filterElement.getMax());
                    float diff = filterElement.getMax() - filterElement.getMin();
                    // A span below 1 uses 0.1 ticks so the bar still has several steps. For
                    // example, min 0.2 and max 0.8 give ticks at 0.2, 0.3 … 0.8; wider spans step
                    // by 1.
                    if(diff<1)rangeBar.setTickInterval(0.1f);
                    else rangeBar.setTickInterval((float) 1.0);
                    // Pins start at the values stored from the last adjustment, so reopening the
                    // filter keeps the chosen range.
                    rangeBar.setRangePinsByValue(filterElement.getSetMin(), filterElement.getSetMax());
                    // The label reads unit, a space, then min-max; for example, a unit of "kg"
                    // with 1 and 5 gives "kg 1-5".
                    String value = filterElement.getUnit() + " " + filterElement.getSetMin() + "-" + filterElement.getSetMax();
                    rangeValue = new TextView(mContext);
                    rangeValue.setText(value);
                    rangeValue.setTextSize(Dimension.SP, 12);
                    rangeValue.setPadding(0, 8, 0, 8);
                    rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
                        @Override
                        public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex,
                                                          int rightPinIndex, String leftPinValue, String rightPinValue) {
                            // Pin values are stored as the bar's strings, exactly as the library
                            // reports them.
                            filterElement.setSetMin(leftPinValue);
                            filterElement.setSetMax(rightPinValue);
                            String value = filterElement.getUnit() + " " + leftPinValue + "-" + rightPinValue;
                            rangeValue.setText(value);

                        }
                        @Override
                        public void onTouchStarted(RangeBar rangeBar) {

                        }

                        @Override
                        public void onTouchEnded(RangeBar rangeBar) {

                        }
                    });

                    item_detail_layout.addView(rangeBar);
                    item_detail_layout.addView(rangeValue);


                } else

                {
                    CheckBox checkBox = new CheckBox(mContext);

                    // The listener is attached before the initial setChecked below. A pre-checked
                    // element therefore fires it and increments selectedElements, while
                    // setChecked(false) on a new box changes nothing and fires nothing.
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {

                            filterElement.setIsChecked(true);
                            selectedElements++;
                            // mCallback must already be set by onAttach; every change reports the
                            // new total, not the difference.
                            mCallback.onOptionSelected(selectedElements);
                            Log.v("fragmentCall 1", "" + selectedElements);

                        } else {
                            filterElement.setIsChecked(false);                                         //To Update Label in ItemList
                            selectedElements--;
                            mCallback.onOptionSelected(selectedElements);
                            Log.v("fragmentCall 2", "" + selectedElements);
                        }

                    });
                    checkBox.setText(filterElement.getName() + "(" + filterElement.getNumber() + " " + getString(R.string.results) + ")");
                    // The setChecked(true) above has already raised the count through the
                    // listener, so this call repeats the current total. With two pre-checked
                    // elements, the reports are 1, 1, 2, 2.
                    if (filterElement.isChecked()){
                        checkBox.setChecked(true);
                        mCallback.onOptionSelected(selectedElements);
                        Log.v("fragmentCall 3", "" + selectedElements);
                    }
                    else{
                        checkBox.setChecked(false);
                        mCallback.onOptionSelected(selectedElements);
                        Log.v("fragmentCall 4", "" + selectedElements);
                    }

                    // matches("0") is true only for the exact string "0", so an option with no
                    // results is shown but cannot be ticked.
                    if (filterElement.getNumber().matches("0")) {
                        checkBox.setEnabled(false); //Disable checkbox
                        checkBox.setTextColor(Color.LTGRAY); //Update the text color
                    } else {
                        checkBox.setEnabled(true); //In case previously disabled.
                        checkBox.setTextColor(Color.BLACK);
                    }

                    item_detail_layout.addView(checkBox);

                }
            }
        }else{

            item_detail_layout.setGravity(Gravity.CENTER);
            TextView textView = new TextView(mContext);
            textView.setText(R.string.no_filters);
            item_detail_layout.addView(textView);
        }

        return view;
    }


    public interface OnCheckboxSelectedListener {
        void onOptionSelected(int count);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Requires this fragment to be a child of a fragment that implements
        // OnCheckboxSelectedListener; otherwise the cast fails.
        mCallback = (OnCheckboxSelectedListener) getParentFragment();

    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }
}
