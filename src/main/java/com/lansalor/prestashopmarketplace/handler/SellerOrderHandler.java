/*
 * Handles seller dashboard actions: opening one order's details, pushing the full order list
 * fragment, and a bottom sheet where the user picks a from and a to date before the dashboard
 * fragment reloads its data for that range. Both date fields share one listener that reaches the
 * sheet through the dialog field, so onClickChangeGraph must have built the sheet first. Chosen
 * dates are kept as Date tags on the fields.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.activity.SellerOrderDetailsActivity;
import com.lansalor.prestashopmarketplace.fragment.SellerDashboardFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerOrderListFragment;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SellerOrderHandler {
    private Context mContext;
    private BottomSheetDialog dialog;
    private UserDetailsActivity activity;
    private SellerDashboardFragment fragment;

    public SellerOrderHandler(Context mContext, SellerDashboardFragment fragment) {
        this.mContext = mContext;
        // The context is cast once here, so building this handler from anything but a
        // UserDetailsActivity throws ClassCastException.
        this.activity = (UserDetailsActivity) mContext;
        this.fragment = fragment;
    }

    public void viewOrderDetails(String orderId) {
        mContext.startActivity(new Intent(mContext, SellerOrderDetailsActivity.class).putExtra(BundleConstants.BUNDLE_ID_ORDER, orderId));
    }

    public void onClickViewAllOrders(View v) {
        // This local list fragment has nothing to do with the dashboard field of the same name; it
        // is added over content_frame and put on the back stack so Back removes it.
        SellerOrderListFragment fragment = new SellerOrderListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, "orders").addToBackStack("stack").commit();
    }

    /**
     * Shared by both date fields: v tells which one was tapped, and setting its input type to none
     * keeps the soft keyboard from opening over the picker.
     */
    private View.OnClickListener DateSelectorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((EditText) v).setInputType(InputType.TYPE_NULL);
            final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view1, int yyear, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(yyear, monthOfYear, dayOfMonth);

                    // A field's date is known only once picked: the tapped field uses the new
                    // date, the other its tag, or null if it was never set.
                    Date to = null;
                    if (v.getId() == R.id.to) {
                        to = newDate.getTime();
                    } else if (dialog.findViewById(R.id.to).getTag() != null) {
                        to = (Date) dialog.findViewById(R.id.to).getTag();
                    }
                    Date from = null;
                    if (v.getId() == R.id.from) {
                        from = newDate.getTime();
                    } else if (dialog.findViewById(R.id.from).getTag() != null) {
                        from = (Date) dialog.findViewById(R.id.from).getTag();
                    }
                    if (to != null && from != null) {
                        // yyyy-MM-dd strings sort the same way as the days they name, so this
                        // compares by day and ignores time; a to-day earlier than the from-day
                        // compares below zero and the pick is refused.
                        if (DATE_FORMATTER.format(to).compareTo(DATE_FORMATTER.format(from)) < 0) {
                            Toast.makeText(mContext, "From Date should be less than To date", Toast.LENGTH_SHORT).show();
                        } else {
                            ((EditText) v).setText(DATE_FORMATTER.format(newDate.getTime()));
                            // The tag, not the text, is what the other field reads later, so both
                            // are set together.
                            v.setTag(newDate.getTime());
                        }
                    } else {
                        ((EditText) v).setText(DATE_FORMATTER.format(newDate.getTime()));
                        v.setTag(newDate.getTime());
                    }

                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    };

    /**
     * Each call replaces the dialog field with a new sheet; listeners are wired only when the to,
     * from and button views are all found.
     */
    public void onClickChangeGraph(View v) {
        dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.date_selector);
        dialog.setCancelable(true);
        final EditText to = (EditText) dialog.findViewById(R.id.to);
        if (to != null) {
            to.setOnClickListener(DateSelectorListener);
            final EditText from = (EditText) dialog.findViewById(R.id.from);
            if (from != null) {
                from.setOnClickListener(DateSelectorListener);
                Button button = (Button) dialog.findViewById(R.id.button2);
                if (button != null) {
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String fromDate = from.getText().toString().trim();
                            String toDate = to.getText().toString().trim();
                            // Nothing happens unless both fields hold a date and a dashboard
                            // fragment was given; then the sheet closes, the progress bar shows
                            // and the fragment fetches that range, passing the dates as text.
                            if (!fromDate.equals("") && !toDate.equals("")) {
                                if (fragment != null) {
                                    dialog.dismiss();
                                    fragment.binding.mainProgressBar.setVisibility(View.VISIBLE);
                                    fragment.connect(fromDate, toDate);
                                }
                            }
                        }
                    });
                }
            }
        }
        dialog.show();
    }
}
