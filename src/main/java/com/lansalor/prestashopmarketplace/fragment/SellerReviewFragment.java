/*
 * Lists a seller's reviews in a RecyclerView, reusing the marketplace landing page layout with its
 * toolbar hidden. onViewCreated reads the seller id from the arguments, sets up the list and
 * progress bar and calls connect, which posts the id to the reviews endpoint. The response goes
 * through reviews, which parses the XML into Review objects. The callback then shows them, hides
 * the progress bar and reveals the list.
 */
package com.lansalor.prestashopmarketplace.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.adapter.ReviewAdapter;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.fragment.BaseFragment;
import com.lorvilia.prestashop_app.model.Review;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SellerReviewFragment extends BaseFragment {

    Context mContext;
    String sellerID;
    /**
     * Both are assigned only when arguments exist, and connect's callback uses them, so connect
     * depends on onViewCreated having set them first.
     */
    RecyclerView recyclerView;private ProgressBar progressbar;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_marketplace_landing_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        View toolBar = (Toolbar)view.findViewById(R.id.toolBar);
        // Hidden because this screen reuses the landing page layout, which carries its own
        // toolbar.
        toolBar.setVisibility(View.GONE);

        Bundle bundle = getArguments();
        if (bundle != null) {

            // getString yields null when the key is absent or holds a value of another type.
            sellerID = bundle.getString(BundleConstants.BUNDLE_ID_SELLER);

            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            progressbar = (ProgressBar)view.findViewById(R.id.progressBar);
            // Without arguments no request is sent and the progress bar keeps showing.
            connect();
        }
    }



    public void connect() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id_seller", sellerID);

        VolleyRequest volleyRequest = new VolleyRequest(mContext, this.getClass().getName());
        volleyRequest.setURL(MpAPI.GET_SELLER_REVIEWS)
                .setParams(hashMap)
                .setVolleyCallback(response -> {
                    // Runs even when parsing fails: reviews then returns an empty or partial list,
                    // and the list is shown anyway.
                    ReviewAdapter adapter = new ReviewAdapter(reviews(response));
                    recyclerView.setAdapter(adapter);
                    progressbar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                })
                .callAPI();
    }

    /**
     * Each review here takes customer_email and skips id_customer. Every tag it reads is required,
     * so a missing tag or an unparsable rating throws. The error is printed, and the reviews
     * parsed before it are still returned.
     */
    public List<Review> reviews(String result) {
        List<Review> reviewList = new ArrayList<>();
        try {

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            StringReader responseStringReader = new StringReader(result);
            InputSource is = new InputSource(responseStringReader);
            Document doc = db.parse(is);
            NodeList sellerReviewList = doc.getElementsByTagName("reviews");
            if (sellerReviewList.getLength() > 0) {
                Element reviewElement = (Element) sellerReviewList.item(0);
                NodeList reviewNodeList = reviewElement.getElementsByTagName("review");
                if (reviewNodeList.getLength() > 0) {
                    for (int i = 0; i < reviewNodeList.getLength(); i++) {
                        Element reviewNode = (Element) reviewNodeList.item(i);
                        Review review = new Review();
                        review.setCustomerName(reviewNode.getElementsByTagName("customer_name").item(0).getTextContent());
                        review.setContent(reviewNode.getElementsByTagName("review_content").item(0).getTextContent());
                        review.setDate(reviewNode.getElementsByTagName("date_upd").item(0).getTextContent());
                        review.setEmail(reviewNode.getElementsByTagName("customer_email").item(0).getTextContent());
                        review.setGrade(Float.parseFloat(reviewNode.getElementsByTagName("rating").item(0).getTextContent()));
                        reviewList.add(review);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Never null; the list is empty when there is no reviews element or it has no review
        // children.
        return reviewList;
    }

}
