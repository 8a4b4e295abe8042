/*
 * Shows a list of category names in a RecyclerView and, when a name is tapped, starts the activity
 * that IntentHelper.subCategoryPage builds for that category. newInstance puts the position into
 * the arguments under "index" and writes the category list into the static field main.
 * onCreateView inflates the RecyclerView. onActivityCreated then gives it a vertical
 * LinearLayoutManager and, when arguments are present, casts the host to SubCategorySliderActivity
 * and attaches an adapter over main. Because main is shared, each instance shows whatever list the
 * latest newInstance call stored before that instance reached onActivityCreated.
 */
package com.lorvilia.prestashop_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.SubCategorySliderActivity;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;

import java.util.List;

public class SubCategorySliderFragment extends BaseFragment {

    /**
     * Read from the "index" argument in onActivityCreated, and stays 0 when no arguments are set.
     */
    int positionOfFragment;
    /**
     * Host activity, set in onActivityCreated and used as the context for each row's click intent;
     * it is null until then.
     */
    SubCategorySliderActivity mContext;
    private RecyclerView recyclerView;
    /**
     * Static, so these lists are shared by every instance. The adapter reads main,
     * which must be non-null before onActivityCreated or getItemCount throws.
     */
    static List<Category> main;
    static List<Category> parentListItems;

    // use Factory method instead of constructor
    public static SubCategorySliderFragment newInstance(int position, List<Category> arrayLisr) {

        Bundle args = new Bundle();
        args.putInt("index", position);
        // This runs before the fragment is built, so creating several fragments in a row leaves
        // main holding the last list passed.
        SubCategorySliderFragment.main = arrayLisr;
        SubCategorySliderFragment fragment = new SubCategorySliderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // the layout's root view is the RecyclerView itself
        recyclerView = (RecyclerView) inflater.inflate(
                R.layout.fragment_sub_category_slider, container, false);
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // Without arguments, for example for a fragment not made by newInstance, no adapter is set
        // and the list stays empty.
        if(getArguments() != null) {
            positionOfFragment = getArguments().getInt("index");
            // Throws ClassCastException if the host is any other activity.
            mContext = (SubCategorySliderActivity)getActivity();
            // The adapter keeps the list object that main points to now; a later newInstance call
            // replaces the static field but not this adapter's list.
            SubCategoryAdapter adapter= new SubCategoryAdapter(main);
            recyclerView.setAdapter(adapter);
        }
    }

    public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.AdapterViewHolder>{

        List<Category> arrayList;

        SubCategoryAdapter(List<Category>arrayList){
            this.arrayList=arrayList;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(AdapterViewHolder holder, int position) {
            holder.category_name.setText(arrayList.get(position).getCatName());
            holder.category_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position passed to this bind, so the row opens the category it
                    // showed when it was last bound; startActivity here is the fragment's own.
                    startActivity(IntentHelper.subCategoryPage(mContext,arrayList.get(position)));
                }
            });
        }

        @Override
        public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_list,parent,false);
            AdapterViewHolder avh=new AdapterViewHolder(v);
            return avh;
        }

        class AdapterViewHolder extends RecyclerView.ViewHolder{

            public TextView category_name;

            AdapterViewHolder(View itemView) {
                super(itemView);
                // The same TextView shows the name and takes the click.
                category_name=(TextView)itemView.findViewById(R.id.category_item_list);
            }
        }
    }
}
