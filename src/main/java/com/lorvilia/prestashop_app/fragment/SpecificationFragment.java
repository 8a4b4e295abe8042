/*
 * Builds a two-column product specification table from an XML string in the "data" argument.
 * extractData collects each feature's name and value into an insertion-ordered map, then adds one
 * TableRow per entry to the layout's table. Any exception adds a "no specifications" message to
 * the table instead, below any rows already added.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.R;

import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Manage Specifications of product
 */
public class SpecificationFragment extends BaseFragment {

	Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.specification_layout, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mContext = getActivity();

		if (getArguments() != null) {
			// When the "data" key is absent this is null. extractData then fails, and its catch
			// shows the message.
			String data = getArguments().getString("data");
			tableLayout = view.findViewById(R.id.table_layout);
			extractData(data);
		}
	}

	/**
	 * Assigned in onViewCreated before extractData runs. Both the row building and the error path
	 * add views to it.
	 */
	TableLayout tableLayout;

	public void extractData(String str) {
		try {
			// A LinkedHashMap keeps the first-seen order of names. A repeated name keeps its first
			// position but takes the last value.
			LinkedHashMap<String, String> map = new LinkedHashMap<>();

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(new InputSource(new StringReader(str)));
			NodeList nodeList = document.getElementsByTagName("features");

			// With no features element, nothing is added, not even the message.
			if (nodeList.getLength() > 0) {
				for (int i = 0; i < nodeList.getLength(); i++) {
					Element first = (Element) nodeList.item(i);
					NodeList orderList = first.getElementsByTagName("feature");

					for (int j = 0; j < orderList.getLength(); j++) {
						Element e = (Element) orderList.item(j);

						// Trimmed, so whitespace around the text does not split one name into two
						// keys.
						map.put(e.getElementsByTagName("name").item(0).getTextContent().trim(),
								e.getElementsByTagName("value").item(0).getTextContent().trim());

					}
				}

				Iterator iterator = map.entrySet().iterator();

				while (iterator.hasNext()) {

					Map.Entry mapElement = (Map.Entry) iterator.next();

					// Create a TableRow for your TableLayout
					TableRow tableRow = new TableRow(mContext);

					// Create a LayoutParams for the TableRow with its width and height
					TableRow.LayoutParams tableRowParams =
							new TableRow.LayoutParams
									(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);

					// Set for your TableRow the LayoutParams that we have just configurated
					tableRow.setLayoutParams(tableRowParams);
					// We add the padding
					tableRow.setPadding(1, 1, 3, 1);
					// Each row gets a grey stroked background, which outlines every entry.
					tableRow.setBackgroundResource(R.drawable.rect_stroke_grey);

					// Name cell. Width 0 with weight 5, against the value cell's weight 2, gives
					// the name 5/7 of the row and the value 2/7.
					TextView textView = new TextView(mContext);
					// We create the LayoutParam for our TextView
					TableRow.LayoutParams textViewParam = new TableRow.LayoutParams
							(0, TableRow.LayoutParams.MATCH_PARENT, 5);
					// We set that LayoutParam
					textView.setLayoutParams(textViewParam);
					textView.setPadding(8, 12, 8, 12);
					textView.setTextSize(16);
					// The name cell uses the accent colour on a primary-colour background, which
					// sets it apart from the plain value cell.
					textView.setTextColor(getResources().getColor(R.color.accent_color));
					textView.setGravity(Gravity.CENTER_VERTICAL);
					textView.setBackgroundResource(R.color.primary_color);
					textView.setText((String) mapElement.getKey());

					tableRow.addView(textView);
					// We create the TextView
					TextView textView1 = new TextView(mContext);
					// We create the LayoutParam before we add it to your TextView.
					TableRow.LayoutParams textViewParam1 = new TableRow.LayoutParams
							(0, TableRow.LayoutParams.WRAP_CONTENT, 2);
					// We set that LayoutParam
					textView1.setLayoutParams(textViewParam1);
					textView1.setPadding(8, 12, 8, 12);
					textView1.setTextSize(16);
					// The value cell takes the remaining 2/7 of the width and wraps its height.
					textView1.setText((String) mapElement.getValue());

					tableRow.addView(textView1);
					// Rows are appended in map order under any views already in the table.
					tableLayout.addView(tableRow);

				}
			}


		} catch (Exception e) {
			// Reached on a parse error, a missing name or value tag, or null input. Rows added
			// before the failure stay above the message.
			e.printStackTrace();
			TextView textView = new TextView(mContext);
			textView.setText(getString(R.string.noSpec));
			tableLayout.addView(textView);
		}
	}
}
