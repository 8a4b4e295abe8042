/*
 * Shows a product's reviews parsed from an XML string passed in the "data" argument. extractData
 * turns each review element into a Review for a RecyclerView adapter, and nested scrolling is
 * turned off on the list.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.ReviewAdapter;
import com.lorvilia.prestashop_app.model.Review;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Manage Review section of product
 */
public class ReviewFragment extends BaseFragment {

	Context mContext;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.review_fragment_layout, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mContext = getActivity();
		if (getArguments() != null) {
			String data = getArguments().getString("data");
			RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			ReviewAdapter adapter = new ReviewAdapter(extractData(data));
			recyclerView.setAdapter(adapter);
			// With nested scrolling off, the list does not scroll on its own inside a scrolling
			// parent.
			recyclerView.setNestedScrollingEnabled(false);
		}
	}

	/**
	 * Parses the XML and walks every reviews element and each review under it. Each review needs
	 * customer_name, content, grade, title and date_add. Any failure returns null instead of a
	 * partial list, including a parse error, a missing tag, a non-numeric grade, or null input
	 * rejected by StringReader.
	 */
	public List<Review> extractData(String str) {
		try {
			List<Review> list = new ArrayList<>();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(new InputSource(new StringReader(str)));
			NodeList nodeList = document.getElementsByTagName("reviews");
			if (nodeList.getLength() > 0) {
				for (int i = 0; i < nodeList.getLength(); i++) {
					Element first = (Element) nodeList.item(i);
					NodeList orderList = first.getElementsByTagName("review");
					for (int j = 0; j < orderList.getLength(); j++) {
						Review review = new Review();
						Element e = (Element) orderList.item(j);

						review.setCustomerName(e.getElementsByTagName("customer_name").item(0).getTextContent());
						review.setContent(e.getElementsByTagName("content").item(0).getTextContent());
						// The grade is read as a float, so "4" becomes 4.0, while non-numeric text
						// throws NumberFormatException.
						review.setGrade(Float.parseFloat(e.getElementsByTagName("grade").item(0).getTextContent()));
						review.setTitle(e.getElementsByTagName("title").item(0).getTextContent());
						String date = (e.getElementsByTagName("date_add").item(0).getTextContent());
						review.setDate(date);
						list.add(review);
					}
				}
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only after an exception, so the adapter receives null.
		return null;
	}
}
