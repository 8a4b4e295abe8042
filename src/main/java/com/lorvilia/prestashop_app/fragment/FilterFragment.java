/*
 * Parses catalog navigation XML into filter groups and shows them in two panes: the group names in
 * a child ItemListFragment and, for the tapped group, its options in an ItemDetailFragment.
 * getListData fills three parallel lists: main holds one entry per group, subcategory holds that
 * group's options and subCatCount holds their counts, all at the same index. onItemSelected relies
 * on that shared index. main and subcategory are static, so each parse replaces the data seen by
 * every instance, and option clicks return through onOptionSelected to update the list pane.
 */
package com.lorvilia.prestashop_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.FilterLayoutBinding;
import com.lorvilia.prestashop_app.handler.CatalogActivityHandler;
import com.lorvilia.prestashop_app.model.FilterElement;

import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class FilterFragment extends BaseFragment implements ItemListFragment.Callbacks, ItemDetailFragment.OnCheckboxSelectedListener , Serializable {


    /**
     * Same index as subcategory and subCatCount; only groups with at least one option are added.
     */
    public static List<FilterElement> main = new ArrayList<>();
    public static ArrayList<ArrayList<FilterElement>> subcategory = new ArrayList<>();
    private ArrayList<Integer> subCatCount = new ArrayList<>();
    FilterLayoutBinding binding;
    String data;
    /**
     * Must be set through setHandler before onViewCreated to be bound to the layout; if it is
     * null, the binding gets no handler.
     */
    CatalogActivityHandler handler= null;

    public FilterFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FilterLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getString("data");
            if (handler != null) {
                binding.setHandler(handler);
            }
            getListData();
        }
    }

    public void setHandler(CatalogActivityHandler handler) {
        this.handler = handler;
    }

    public void getListData() {

        main.clear();
        subcategory.clear();
        subCatCount.clear();


        try {
            // Any parse error is printed, and the list pane is still shown with whatever groups
            // were collected before the error.
            Document myDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(data)));
            NodeList nodes = myDocument.getElementsByTagName("navigation_details");

            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                NodeList secondList = element.getElementsByTagName("filters");

                for (int j = 0; j < secondList.getLength(); j++) {

                    Element category = (Element) secondList.item(j);
                    FilterElement filterElement = new FilterElement();

                    filterElement.setName(category.getElementsByTagName("attribute_group_name").item(0).getTextContent());
                    filterElement.setName_rewrite(category.getElementsByTagName("attribute_group_rewrite").item(0).getTextContent());

                    NodeList results = category.getElementsByTagName("slider");

                    ArrayList<FilterElement> range = new ArrayList<>();

                    // Filter Range if set implementation

                    if (results != null && results.getLength() > 0) {

                        FilterElement filter = new FilterElement();
                        String min = category.getElementsByTagName("min").item(0).getTextContent();
                        String max = category.getElementsByTagName("max").item(0).getTextContent();
                        String unit = category.getElementsByTagName("unit").item(0).getTextContent();

                        if (Float.parseFloat(max) > Float.parseFloat(min)) {
                            filter.setIsrange(Float.parseFloat(min), Float.parseFloat(max), unit);
                            range.add(filter);
                        }

                    } else {

                        // Filter Sets implementation

                        NodeList values = category.getElementsByTagName("values");


                        // Otherwise each value element under values becomes one option carrying
                        // its name, count and rewrite name.
                        for (int k = 0; k < values.getLength(); k++) {
                            Element value = (Element) values.item(k);

                            NodeList setList = value.getElementsByTagName("value");

                            for (int l = 0; l < setList.getLength(); l++) {
                                Element sets_value = (Element) setList.item(l);
                                FilterElement filter = new FilterElement();

                                String name = sets_value.getElementsByTagName("name").item(0).getTextContent();
                                String number = sets_value.getElementsByTagName("nbr").item(0).getTextContent();
                                String name_rewrite = sets_value.getElementsByTagName("name_rewrite").item(0).getTextContent();

                                filter.setName(name);
                                filter.setNumber(number);
                                filter.setName_rewrite(name_rewrite);

                                range.add(filter);
                            }

                        }

                    }

                    // Groups with no options are skipped, so all three lists stay aligned.
                    if (range.size() > 0) {
                        subcategory.add(range);
                        main.add(filterElement);
                        subCatCount.add(range.size());
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list fragment replaces whatever is in filter_category, so a repeat call swaps in a
        // new list instead of stacking one on top.
        ItemListFragment fragment = new ItemListFragment();
        fragment.Instance(main, subcategory, subCatCount);
        getChildFragmentManager().beginTransaction().replace(R.id.filter_category, fragment).commit();
    }

    @Override
    public void onItemSelected(int position) {

        ItemDetailFragment itemDetailFragment = new ItemDetailFragment();
        // position is the row index from the list pane; it indexes subcategory and subCatCount
        // directly.
        itemDetailFragment.Instance(subcategory.get(position), subCatCount.get(position));
        getChildFragmentManager().beginTransaction().replace(R.id.item_detail_container, itemDetailFragment).commit();

    }

    /**
     * Passes the new selection count to the list fragment currently held in filter_category.
     */
    @Override
    public void onOptionSelected(int subCatCount) {

        ((ItemListFragment) getChildFragmentManager().findFragmentById(R.id.filter_category)).updateText(subCatCount);

    }
}
