/*
 * Loads a seller's dashboard from the marketplace API and shows its recent orders and a chart of
 * daily totals. onViewCreated calls connect with no range, connect sends the seller id (plus a
 * from/to range when both are given) through VolleyRequest, and the response arrives in
 * loadMainUI. loadMainUI parses the XML into Order objects for the list, and it fills the shared
 * date_values map and the cal_from/cal_to range, which setGraph and setData then turn into one
 * chart point per day. The chart listener callbacks only log, except that any gesture other than a
 * single tap clears the highlight.
 */
package com.lansalor.prestashopmarketplace.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.adapter.SellerOrderListAdapter;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.databinding.DashboardLayoutBinding;
import com.lansalor.prestashopmarketplace.handler.SellerOrderHandler;
import com.lorvilia.prestashop_app.fragment.BaseFragment;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SellerDashboardFragment extends BaseFragment implements OnChartGestureListener, OnChartValueSelectedListener {
    /**
     * Maps a day, keyed by Date.toString() of midnight on that day, to its total_paid value. The
     * map is only ever added to, so keys from an earlier response stay in it, and a repeated day
     * overwrites the earlier value.
     */
    HashMap<String, Float> date_values = new HashMap<>();
    public DashboardLayoutBinding binding;
    Context mContext;
    /**
     * First and last day of the chart range, both set from graph_data before setGraph runs.
     * setData advances cal_from in place.
     */
    Calendar cal_from, cal_to;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DashboardLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // With both arguments null, the request carries only id_seller.
        connect(null, null);
    }

    public void connect(String from, String to) {
        HashMap<String, String> params = new HashMap<>();
        // A range is sent only when both bounds are present, so passing only one of them behaves
        // like passing neither.
        if (from != null && to != null) {
            params.put("from", from);
            params.put("to", to);
        }
        params.put("id_seller", String.valueOf(PreferenceHelper.getSellerID(mContext)));
        // The request is tagged with the class name, so a cancel made with the same tag can find
        // it.
        new VolleyRequest(mContext, getClass().getName())
                .setURL(MpAPI.GET_SELLER_DASHBOARD)
                .setParams(params)
                .setVolleyCallback(this::loadMainUI)
                .callAPI();
    }

    /**
     * Parses the dashboard XML and fills the order list and chart. A required tag that is absent
     * throws inside the try, so the main layout stays hidden, the progress bar is hidden and an
     * error message is shown.
     */
    public void loadMainUI(String response) {
        List<Order> list = new ArrayList<>();
        Document doc;
        try {
            doc = getDocument(response);
            // If no orders element exists, item(0) is null and the next call throws, which sends
            // control to the catch block.
            NodeList nl = doc.getElementsByTagName("orders");
            Element ele = (Element) nl.item(0);
            nl = ele.getElementsByTagName("order");
            if (nl.getLength() > 0) {
                for (int i = 0; i < nl.getLength(); i++) {
                    Element e = (Element) nl.item(i);
                    Order order = new Order(
                            e.getElementsByTagName("id_order").item(0).getTextContent(),
                            e.getElementsByTagName("reference").item(0).getTextContent(),
                            e.getElementsByTagName("date_add").item(0).getTextContent(),
                            e.getElementsByTagName("order_status").item(0).getTextContent(),
                            e.getElementsByTagName("total_paid").item(0).getTextContent(),
                            e.getElementsByTagName("payment_mode").item(0).getTextContent(),
                            null);
                    // customer_name is required here, and a missing one aborts the whole parse.
                    // order_status_color is optional and is only read when present.
                    order.setCustomer_name(e.getElementsByTagName("customer_name").item(0).getTextContent());
                    if (e.getElementsByTagName("order_status_color").getLength() > 0)
                        order.setStatusColor(e.getElementsByTagName("order_status_color").item(0).getTextContent());
                    list.add(order);
                }
            }
            nl = doc.getElementsByTagName("graph_data");
            if (nl.getLength() > 0) {
                Element element = (Element) nl.item(0);
                // Dates are expected as year-month-day. A value with fewer than three parts throws
                // an index error that the catch block handles.
                String temp[] = element.getElementsByTagName("from").item(0).getTextContent().split("-");
                String temp_[] = element.getElementsByTagName("to").item(0).getTextContent().split("-");
                cal_from = getDateCalendar(temp[0], temp[1], temp[2]);
                cal_to = getDateCalendar(temp_[0], temp_[1], temp_[2]);
                nl = element.getElementsByTagName("data");
                for (int i = 0; i < nl.getLength(); i++) {
                    Element e = (Element) nl.item(i);
                    temp = e.getElementsByTagName("date_add").item(0).getTextContent().split("-");
                    Calendar calendar = getDateCalendar(temp[0], temp[1], temp[2]);
                    String value = e.getElementsByTagName("total_paid").item(0).getTextContent();
                    // The key is built the same way setData builds its day keys. Calendar
                    // milliseconds are not reset, but Date.toString() has only second precision,
                    // so keys for the same day still match.
                    date_values.put(calendar.getTime().toString(), Float.parseFloat(value));
                }
                // The chart is only configured when graph_data exists. Otherwise the chart is left
                // as the layout created it.
                setGraph();
            }
            // An empty order list hides the whole order section instead of showing an empty list.
            if (list.size() > 0) {
                binding.orderView.setLayoutManager(new LinearLayoutManager(mContext));
                binding.orderView.setNestedScrollingEnabled(false);
                binding.orderView.setAdapter(new SellerOrderListAdapter(mContext, list));
            } else
                binding.orderLayout.setVisibility(View.GONE);
            binding.setHandler(new SellerOrderHandler(getContext(), this));
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.mainProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            binding.mainProgressBar.setVisibility(View.GONE);
            Toast.makeText(mContext, mContext.getString(R.string.error_please_try_again), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns midnight of the given day. Calendar months are zero-based, so a month of "03"
     * becomes index 2. A non-numeric part throws NumberFormatException.
     */
    public Calendar getDateCalendar(String year, String month, String day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day), 0, 0, 0);
        return calendar;
    }

    private LineData setData() {
        ArrayList<String> xVals = new ArrayList<>();
        List<String> temp = new ArrayList<>();
        // This is the same object as cal_from, not a copy. The loop moves cal_from itself forward,
        // so after it ends cal_from holds the day after cal_to.
        Calendar cal_from_temp = cal_from;
        while (!cal_from_temp.after(cal_to)) {
            temp.add(cal_from_temp.getTime().toString());
            String tmp[] = cal_from_temp.getTime().toString().split(" ");
            // Date.toString() reads as day-of-week, month, day, time, zone, year. Parts 2, 1 and 5
            // therefore give a "day month year" label. For example, "Tue Mar 05 00:00:00 GMT 2024"
            // gives "05 Mar 2024".
            xVals.add(tmp[2] + " " + tmp[1] + " " + tmp[5]);
            cal_from_temp.add(Calendar.DATE, 1);
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // Each day in the range gets one point at its x index. Days missing from date_values get
        // 0. For example, over three days with data only on the middle one, the points are 0, v
        // and 0 at indexes 0, 1 and 2. If cal_from is after cal_to, both lists stay empty.
        for (int i = 0; i < temp.size(); i++) {
            boolean FLAG = false;
            for (Map.Entry<String, Float> entry : date_values.entrySet()) {
                if (entry.getKey().equals(temp.get(i))) {
                    // BarEntry is a subclass of Entry, so it can be placed in a LineDataSet. Its
                    // constructor takes the value first and the x index second.
                    yVals1.add(new BarEntry(entry.getValue(), i));
                    FLAG = true;
                    break;
                }
            }
            if (!FLAG) {
                yVals1.add(new BarEntry(0, i));
            }
        }
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setValueTextColor(Color.WHITE);
        set1.setHighLightColor(Color.rgb(255, 255, 255));
        LineData d = new LineData(xVals, set1);
        d.setValueTextSize(9);
        d.setDrawValues(false);
        return d;
    }

    public void setGraph() {
        binding.barChart.setOnChartGestureListener(this);
        binding.barChart.setOnChartValueSelectedListener(this);
        binding.barChart.setDrawGridBackground(false);
        binding.barChart.setNoDataTextDescription("You need to provide data for the chart.");
        binding.barChart.setTouchEnabled(true);
        // Dragging is off, but scaling and pinch zoom are on. A zoomed-in chart therefore cannot
        // be panned by dragging.
        binding.barChart.setDragEnabled(false);
        binding.barChart.setScaleEnabled(true);
        binding.barChart.setPinchZoom(true);
        binding.barChart.setDescription("");
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setEnabled(true);
        // Rotating the labels by 290 degrees tilts the long "day month year" labels so that
        // neighbouring labels overlap less.
        xAxis.setLabelRotationAngle(290);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setLabelCount(12, false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineColor(Color.LTGRAY);
        // Totals are drawn from zero upward. The label count of 12 is not forced (false), so the
        // chart may choose a different number of labels.
        leftAxis.setAxisMinValue(0f);
        YAxis rightAxis = binding.barChart.getAxisRight();
        rightAxis.setEnabled(false);
        // setData must run after cal_from and cal_to are set, and it advances cal_from. Calling
        // setGraph twice without a new parse would therefore give an empty range.
        binding.barChart.setData(setData());
        binding.barChart.getLegend().setEnabled(false);
        binding.barChart.invalidate();
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "START, x: " + me.getX() + ", y: " + me.getY());
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "END, lastGesture: " + lastPerformedGesture);
        // Any gesture other than a single tap, such as a scale or fling, removes the current
        // highlight.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            binding.barChart.highlightValues(null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart longpressed.");
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.i("DoubleTap", "Chart double-tapped.");
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.i("SingleTap", "Chart single-tapped.");
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.i("Fling", "Chart flinged. VeloX: " + velocityX + ", VeloY: " + velocityY);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.i("Scale / Zoom", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.i("Translate / Move", "dX: " + dX + ", dY: " + dY);
    }

    /**
     * Only logs the selected entry, the visible x index range and the chart's value extents. The
     * UI does not change.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        Log.i("Entry selected", e.toString());
        Log.i("LOWHIGH", "low: " + binding.barChart.getLowestVisibleXIndex() + ", high: " + binding.barChart.getHighestVisibleXIndex());
        Log.i("MIN MAX", "xmin: " + binding.barChart.getXChartMin() + ", xmax: " + binding.barChart.getXChartMax() + ", ymin: " + binding.barChart.getYChartMin() + ", ymax: " + binding.barChart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
