/*
 * Shows a product's attachments as a list built from an XML string passed in the "data" argument.
 * onViewCreated turns that string into Attachment objects through extractData and hands them to
 * DownloadsAdapter. When the fragment has no arguments, no layout manager or adapter is set.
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
import com.lorvilia.prestashop_app.adapter.DownloadsAdapter;
import com.lorvilia.prestashop_app.model.Attachment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Lists the product's attachments. A tap on a row asks ProductActivity to download it.
 */
public class DownloadFragment extends BaseFragment {

	Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_download, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mContext = getActivity();
		if (getArguments() != null) {
			RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
			recyclerView.setAdapter(new DownloadsAdapter(mContext, extractData(getArguments().getString("data"))));
		}
	}

	/**
	 * Parses the serialized attachments block; an entry missing one of its four values is skipped.
	 */
	public List<Attachment> extractData(String str) {
		List<Attachment> list = new ArrayList<>();
		try {
			// The string is parsed with a new default DocumentBuilder. Malformed or null input is
			// caught by the outer catch, which leaves the list empty.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(str)));
			NodeList nodeList = document.getElementsByTagName("attachment");
			// Matches attachment elements at any depth of the document.
			for (int i = 0; i < nodeList.getLength(); i++) {
				Element e = (Element) nodeList.item(i);
				// For a missing tag, item(0) is null, so getTextContent throws here and only this
				// entry is dropped; the loop goes on with the next one.
				try {
					list.add(new Attachment(e.getElementsByTagName("id_attachment").item(0).getTextContent(),
							e.getElementsByTagName("name").item(0).getTextContent(),
							e.getElementsByTagName("file_size").item(0).getTextContent(),
							e.getElementsByTagName("description").item(0).getTextContent()));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
