/*
 * Lists the names of the filter categories in a single-choice ListView and forwards clicks to the
 * parent fragment through Callbacks. Instance must be called before onCreate, which copies the
 * category names into the list backing the ArrayAdapter. onStart selects the first row each time
 * the fragment starts. updateText rewrites the label of the last clicked row with a count of
 * selected options.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.FilterElement;

import java.util.ArrayList;
import java.util.List;

public class ItemListFragment extends ListFragment {

    /**
     * This is a no-op default until onAttach, which replaces it for this instance only.
     */
    private Callbacks mCallbacks = position -> {

    };
    ArrayList<Integer> mSubCatCount;
    ArrayList<ArrayList<FilterElement>> mSubCategory;
    ListAdapter mAdapter;
    List<FilterElement> filter_categories = new ArrayList<>();
    /**
     * Stays -1 until the first click; updateText ignores calls made before then.
     */
    int selectedPosition = -1;
    /**
     * The adapter's backing list; updateText replaces entries in it by index, which stay aligned
     * with filter_categories.
     */
    List<String> array = new ArrayList<>();
    public void Instance(List<FilterElement> filter_categories,
                         ArrayList<ArrayList<FilterElement>> mSubCategory,
                         ArrayList<Integer> mSubCatCount) {

        this.filter_categories = filter_categories;
        this.mSubCatCount = mSubCatCount;
        this.mSubCategory = mSubCategory;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs once per onCreate; an empty category list gives an empty ListView.
        for (FilterElement filterElement : filter_categories) {
            array.add(filterElement.getName());
        }

        // The adapter is only created while attached to an activity; otherwise the list has no
        // adapter.
        if (getActivity() != null) {
            mAdapter = new ArrayAdapter<>(
                    getActivity(),
                    R.layout.item_filter_list_view,
                    R.id.item_label,
                    array);
            setListAdapter(mAdapter);
        }
    }

    /**
     * A callback interface that the parent fragment of this fragment must
     * implement. This mechanism allows it to be notified of item
     * selections.
     */
    public interface Callbacks {
        /**
         * Callback for when an item has been selected.
         */
        void onItemSelected(int position);
    }


    private static final String STATE_ACTIVATED_POSITION = "activated_position";
    /**
     * Written only by setActivatedPosition; it is saved in onSaveInstanceState and restored in
     * onViewCreated.
     */
    private int mActivatedPosition = ListView.INVALID_POSITION;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the previously serialized activated item position.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            setActivatedPosition(savedInstanceState
                    .getInt(STATE_ACTIVATED_POSITION));
        }

        // Single-choice mode lets setItemChecked highlight exactly one row at a time.
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        onListItemClick(getListView(), getView(), 0, 0);  // Select the first position so its details load
        getListView().setItemChecked(0, true);       //To highlight
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the no-op default; the parent fragment must implement Callbacks or the cast
        // fails.
        mCallbacks = (Callbacks) getParentFragment();
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);

        // Recorded so that updateText knows which row's label to change.
        selectedPosition = position;
        mCallbacks.onItemSelected(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mActivatedPosition != ListView.INVALID_POSITION) {
            outState.putInt(STATE_ACTIVATED_POSITION, mActivatedPosition);
        }
    }

    private void setActivatedPosition(int position) {
        // INVALID_POSITION clears the highlight on the previously activated row instead of
        // checking a new one.
        if (position == ListView.INVALID_POSITION) {
            getListView().setItemChecked(mActivatedPosition, false);
        } else {
            getListView().setItemChecked(position, true);
        }

        mActivatedPosition = position;
    }

    public void updateText(int count){                   //Updates the selected label with the count of checked options
        Log.v("fragmentCallData", selectedPosition + " , " + count);
        // A count arriving before any click cannot be attributed to a row and is dropped.
        if (selectedPosition >= 0) {
            if (count > 0) {
                Log.v("fragmentCallData1", "" + count);
                // For example, category "Color" with count 3 becomes "Color (3)"; a count of 0 or
                // less restores the plain name.
                array.set(selectedPosition, filter_categories.get(selectedPosition).getName() + " (" + count + ")");
            } else
                array.set(selectedPosition, filter_categories.get(selectedPosition).getName());
            ((BaseAdapter) getListAdapter()).notifyDataSetChanged();
        }
    }

}
