/*
 * Lists catalog products one page at a time, from one of three sources given in the arguments: a
 * category, a home product block or a search text. onViewCreated picks a grid or list layout, adds
 * a scroll listener and asks for page one. connect builds the request from that source plus the
 * current filter, sort, page and screen width. The first page's response builds the whole screen
 * through loadMainUI, and each later page is appended to the same adapter. The scroll listener and
 * the response callback share pageNumber, totalPages and loading, so only one next-page request
 * runs at a time, and a filter or sort change starts again from page one.
 */
package com.lorvilia.prestashop_app.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.BuildConfig;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.CatalogPageCategoryAdapter;
import com.lorvilia.prestashop_app.adapter.CatalogPageProductAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.FragmentCatalogBinding;
import com.lorvilia.prestashop_app.handler.CatalogActivityHandler;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Products of a category, a home product block or a search, a page at a time: the next page is
 * asked for when the last product is shown. The chosen filter and sort go back to the server.
 */
public class CatalogFragment extends BaseFragment {

    public FragmentCatalogBinding binding;
    /**
     * Null until the first page has arrived, so the scroll listener cannot ask for more pages
     * before then.
     */
    public CatalogPageProductAdapter productCatalogAdapter;
    private Context mContext;
    /**
     * Empty means no filter: connect sends "filter" only when this is non-empty, and removeFilter
     * sets it back to empty.
     */
    private String filterSelected = "";
    /**
     * Null until a sort is chosen, so until then no "sort" parameter is sent.
     */
    private String sortSelected;
    /**
     * The 1-based page to request. The scroll listener raises it before its request, and it is
     * lowered again if that page's response is not XML.
     */
    private int pageNumber = 1;
    /**
     * Set from each response's "pages" value. It starts at 1, so the scroll listener cannot page
     * before the first answer.
     */
    private int totalPages = 1;
    /**
     * True while a next page is loading, which stops the scroll listener from requesting it twice;
     * the response handling clears it.
     */
    private boolean loading = false;

    /**
     * @param category the category to list, or null
     * @param block    extras holding BUNDLE_ID_BLOCK and BUNDLE_BLOCK_TYPE of a home product block, or null
     * @param query    the search text, or null
     */
    public static CatalogFragment newInstance(Category category, Bundle block, String query) {
        // More than one source may be set; connect checks the category first, then the block, and
        // otherwise uses the search text.
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();
        if (category != null)
            args.putSerializable("category", category);
        if (block != null)
            args.putAll(block);
        if (query != null)
            args.putString(SearchManager.QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCatalogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // The grid's column count comes from the product_grids integer resource, so it can differ
        // between resource configurations.
        if (PreferenceHelper.isGridview(mContext)) {
            binding.productsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, getResources().getInteger(R.integer.product_grids)));
        } else {
            binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        // The subcategory strip scrolls sideways, separately from the product list.
        binding.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.productsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager is a LinearLayoutManager too, so the grid and the list both fit.
                int lastItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Example: 20 products are loaded, position 19 is visible, this is page 1 of 3 and
                // no load is running, so page 2 is requested. Once the last page is reached, or
                // while loading is true, scrolling to the end does nothing.
                if (productCatalogAdapter != null && lastItemPos == productCatalogAdapter.getItemCount() - 1 && pageNumber < totalPages && !loading) {
                    loading = true;
                    binding.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    // The page number is raised before connect because connect reads pageNumber to
                    // build the request.
                    pageNumber++;
                    connect();
                }
            }
        });
        // The first request uses pageNumber 1, so its response goes through loadMainUI.
        connect();
    }

    // Cancelled with the view rather than at stop, so a page still loading when the screen is
    // left is not lost.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
    }

    public void connect() {
        // Without arguments there is no category or block key, so the search branch is taken.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        HashMap<String, String> params = new HashMap<>();
        if (args.containsKey("category")) {
            params.put("id_category", ((Category) args.getSerializable("category")).getCatCode());
        } else if (args.containsKey(BundleConstants.BUNDLE_ID_BLOCK)) {
            params.put("id_block", args.getString(BundleConstants.BUNDLE_ID_BLOCK));
            params.put("block_type", args.getString(BundleConstants.BUNDLE_BLOCK_TYPE));
        } else {
            try {
                // Values are not encoded by VolleyRequest, so the search text is encoded here.
                params.put("search", URLEncoder.encode(String.valueOf(args.getString(SearchManager.QUERY)), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (!filterSelected.isEmpty())
            params.put("filter", filterSelected);
        if (sortSelected != null)
            params.put("sort", sortSelected);
        params.put("page", String.valueOf(pageNumber));
        // The screen width in pixels goes with every page request.
        params.put("width", String.valueOf(getScreenWidth(getActivity())));
        new VolleyRequest(mContext, getClass().getName())
                .setURL(API.GET_CATALOG)
                .setParams(params)
                .setVolleyCallback(response -> {
                    // Closes the dialog that reload opened. On the first load the layout's own
                    // progressBar is shown instead, and loadMainUI hides it.
                    MyProgressDialog.dismiss();
                    Document document = getDocument(response);
                    if (document == null) {
                        // A later page that fails rolls back pageNumber and clears loading, so
                        // scrolling to the end again retries the same page. A first page that
                        // fails leaves the screen unchanged.
                        if (pageNumber > 1) {
                            binding.loadMoreProgressBar.setVisibility(View.GONE);
                            pageNumber--;
                            loading = false;
                        }
                        return;
                    }
                    // A response without "pages" keeps the previous total.
                    if (!getValueFromDocument(document, "pages").isEmpty())
                        totalPages = Integer.parseInt(getValueFromDocument(document, "pages"));
                    // Page one rebuilds the whole screen; later pages are only appended to the
                    // existing adapter.
                    if (pageNumber == 1) {
                        loadMainUI(document);
                    } else {
                        binding.loadMoreProgressBar.setVisibility(View.GONE);
                        // The new products go after the ones already shown, and the whole list is
                        // then redrawn.
                        productCatalogAdapter.addAll(items(document));
                        productCatalogAdapter.notifyDataSetChanged();
                        loading = false;
                    }
                })
                .callAPI();
    }

    private void loadMainUI(Document document) {
        // The wishlist module counts as enabled only when its value is exactly "1".
        boolean isWishlistEnabled = getValueFromDocument(document, "module_blockwishlist").equals("1");
        // Labels in the order the server lists them, each mapped to the code sent back as "sort".
        LinkedHashMap<String, String> sortMap = new LinkedHashMap<>();
        NodeList sortNodes = document.getElementsByTagName("sort_option");
        for (int i = 0; i < sortNodes.getLength(); i++) {
            Element sort = (Element) sortNodes.item(i);
            // Each sort_option must have label and value children. If a label repeats, the later
            // value replaces the earlier one, but the label keeps its first position, because
            // LinkedHashMap keeps the original insertion order on re-put.
            sortMap.put(sort.getElementsByTagName("label").item(0).getTextContent(), sort.getElementsByTagName("value").item(0).getTextContent());
        }
        // FilterFragment parses the navigation_details element itself; without filters there is no filter menu.
        String filterXml = document.getElementsByTagName("filters").getLength() > 0
                ? ((BaseActivity) mContext).getXmlStringFromDocumentNode(document, "navigation_details") : null;
        // A new handler is bound on every first page, so a reload after a filter or sort change
        // brings in fresh sort options and filter XML.
        binding.setHandler(new CatalogActivityHandler(mContext, this, sortMap, filterXml));

        List<Category> subCategories = Category.listFrom(document);
        // The subcategory strip is shown only when the build flag is on and the response has at
        // least one subcategory.
        if (BuildConfig.CATALOG_HEADER && subCategories.size() > 0) {
            binding.categoriesRecyclerView.setAdapter(new CatalogPageCategoryAdapter(mContext, subCategories));
            binding.categoriesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.categoriesRecyclerView.setVisibility(View.GONE);
        }

        // The adapter is rebuilt on every first page, which replaces the whole list after a
        // reload.
        productCatalogAdapter = new CatalogPageProductAdapter(mContext, items(document), isWishlistEnabled);
        binding.productsRecyclerView.setAdapter(productCatalogAdapter);
        boolean empty = productCatalogAdapter.getItemCount() == 0;
        // The empty flag goes to the layout's binding, and the product list is hidden when there
        // are no products.
        binding.setVisibility(empty);
        binding.productsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.loadMoreProgressBar.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        // Cleared here as well, because a reload can start while a next page is still loading.
        loading = false;
    }

    /* the products element's product entries, read like the home page's product blocks */
    private List<Product> items(Document document) {
        List<Product> productList = new ArrayList<>();
        // getElementsByTagName matches product elements at any depth. Each match needs id_product,
        // name, price and id_product_attribute children; quantity and image_link are optional.
        NodeList productNodes = document.getElementsByTagName("product");
        for (int i = 0; i < productNodes.getLength(); i++) {
            Element element = (Element) productNodes.item(i);
            Product product = new Product(
                    element.getElementsByTagName("id_product").item(0).getTextContent().trim(),
                    element.getElementsByTagName("name").item(0).getTextContent().trim(),
                    element.getElementsByTagName("quantity").getLength() > 0 ? element.getElementsByTagName("quantity").item(0).getTextContent().trim() : null,
                    null,
                    element.getElementsByTagName("image_link").getLength() > 0 ? element.getElementsByTagName("image_link").item(0).getTextContent().trim() : "",
                    element.getElementsByTagName("price").item(0).getTextContent().trim(),
                    element.getElementsByTagName("id_product_attribute").item(0).getTextContent().trim(),
                    null,
                    null);
            // A discount is read only when there is also an old price.
            if (element.getElementsByTagName("old_price").getLength() > 0) {
                if (element.getElementsByTagName("reduction_amount").getLength() > 0)
                    product.setDiscount(element.getElementsByTagName("reduction_amount").item(0).getTextContent());
                product.setOldPrice(element.getElementsByTagName("old_price").item(0).getTextContent());
            }
            if (element.getElementsByTagName("show_price").getLength() > 0)
                product.setShowPrice(element.getElementsByTagName("show_price").item(0).getTextContent());
            // A product is marked as in the wishlist only when added_in_wishlist is exactly "1".
            if (element.getElementsByTagName("added_in_wishlist").getLength() > 0)
                product.setAddedInWishlist(element.getElementsByTagName("added_in_wishlist").item(0).getTextContent().equals("1"));
            productList.add(product);
        }
        return productList;
    }

    /* a new filter, sort or no filter lists the products again from the first page */
    private void reload() {
        // Requests under this class's tag are cancelled first, so a page still in flight is
        // dropped before page one is requested.
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
        MyProgressDialog.getProgressDialog(mContext);
        // Going back to page one sends the response through loadMainUI, which rebuilds the adapter
        // and resets loading.
        pageNumber = 1;
        connect();
    }

    public void setFilterSelected(String filterSelected) {
        this.filterSelected = filterSelected;
        reload();
    }

    public void removeFilter() {
        filterSelected = "";
        reload();
    }

    public String getSortSelected() {
        return sortSelected;
    }

    public void setSortSelected(String sortSelected) {
        this.sortSelected = sortSelected;
        reload();
    }
}
